/*
 * Walks the search screen as a user would: a keyword typed and sent with Enter starts a list
 * screen of the chosen type, and product keywords are kept as a history in PreUtils under
 * "HISTORY_NAME_PRO", newest first. The search and type helpers stand for the key press and the
 * type popup. The test runs them on one activity, then builds a second screen to see the history
 * read back, trimmed and cleared. It then switches the type to companies and to demands.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchActivityTest extends AppTestCase {

    /**
     * Sends only an Enter key-down, with no key-up, so the screen must start its search on that
     * single event.
     */
    private static void search(SearchActivity activity, String keyWord) {
        EditText field = activity.findViewById(R.id.search_name_et);
        field.setText(keyWord);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Opens the type popup from the left label, checks the radio child at index and confirms.
     * Index 1 is expected to give companies and index 2 demands. The popup is found as the last
     * window shown.
     */
    private static void type(SearchActivity activity, int index) {
        ScreenSteps.click(activity.findViewById(R.id.search_left));
        View popup = ScreenSteps.popup(activity);
        ((RadioGroup) popup.findViewById(R.id.pop_search_type_rg)).getChildAt(index).performClick();
        popup.findViewById(R.id.pop_search_type_qd).performClick();
    }

    @Test
    public void aSearchListsItsKeyWordsProductsAndTheHistoryKeepsLosesAndClearsKeyWords() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("searchType", 0)).setup().get();
        // A keyword of two spaces must start no screen at all.
        search(activity, "  ");
        assertNull(shadowOf(activity).getNextStartedActivity());
        search(activity, "砖");
        // next both checks the started component and builds the list screen from that very intent,
        // so the keyword arrives as the search screen sent it.
        ProductListActivity list = ScreenSteps.next(activity, ProductListActivity.class);
        RecyclerView products = list.findViewById(R.id.recy);
        waitUntil(() -> products.getAdapter().getItemCount() == 2);
        assertTrue(shows(list, "华建抛光砖 800x800") && shows(list, "华建仿古砖 600x600"));
        // A keyword with a plus sign in it is expected to match exactly one product.
        search(activity, "恒温+节水");
        RecyclerView found = ScreenSteps.next(activity, ProductListActivity.class).findViewById(R.id.recy);
        waitUntil(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("南山恒温花洒套装", ScreenSteps.text(found, 0, R.id.tv_title));
        search(activity, "马桶");
        // Only the intent is checked here; no list screen is built.
        assertEquals("马桶", ScreenSteps.started(activity, ProductListActivity.class).getStringExtra("keyWord"));
        // Newest first: the last search heads the list, and the blank search was never stored.
        assertEquals(List.of("马桶", "恒温+节水", "砖"), PreUtils.getList("HISTORY_NAME_PRO"));

        // Built without extras; the keywords it shows can only come from what the first screen
        // stored.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rearch_history_recy);
        assertTrue(shows(again, "马桶") && shows(again, "砖"));
        // Row 1 is the middle keyword. Deleting it keeps the other two in their order.
        ScreenSteps.row(history, 1).findViewById(R.id.item_search_delete).performClick();
        assertEquals(List.of("马桶", "砖"), PreUtils.getList("HISTORY_NAME_PRO"));
        ScreenSteps.row(history, 0).performClick();
        assertEquals("马桶", ScreenSteps.started(again, ProductListActivity.class).getStringExtra("keyWord"));
        // click idles the main looper, so the clearing has run before both the stored list and the
        // adapter are checked.
        ScreenSteps.click(again.findViewById(R.id.search_his_empty));
        assertEquals(List.of(), PreUtils.getList("HISTORY_NAME_PRO"));
        assertEquals(0, history.getAdapter().getItemCount());

        type(again, 1);
        assertEquals("企业", ((TextView) again.findViewById(R.id.search_left)).getText().toString());
        assertEquals("搜索企业", ((TextView) again.findViewById(R.id.search_name_et)).getHint().toString());
        search(again, "南山");
        CompanyListActivity companies = ScreenSteps.next(again, CompanyListActivity.class);
        RecyclerView shops = companies.findViewById(R.id.recy);
        // The test waits for any row and then asserts exactly one, so a wrong count fails at once
        // instead of leaving the wait to run on.
        waitUntil(() -> shops.getAdapter().getItemCount() > 0);
        assertEquals(1, shops.getAdapter().getItemCount());
        assertEquals("深圳南山装饰材料有限公司", ScreenSteps.text(shops, 0, R.id.commpany_title));
        type(again, 2);
        search(again, "马桶");
        RecyclerView demands = ScreenSteps.next(again, DemandListActivity.class).findViewById(R.id.recy);
        waitUntil(() -> demands.getAdapter().getItemCount() > 0);
        assertEquals(1, demands.getAdapter().getItemCount());
    }
}
