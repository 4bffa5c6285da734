/*
 * These Robolectric tests drive ProductListActivity against the in-process BackendServer, after
 * growing its "products" table with deep copies of seeded rows. Each user action is followed by a
 * waitUntil on the adapter's count or on a row's title, because list loads finish asynchronously.
 * The first test covers paging, a failed page and its retry, price sorting in both directions, a
 * first-level category filter, the switch to rows, row taps and search. The second opens the
 * screen on a second-level category with sibling tabs and filters by spec option across pages.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProductListActivityTest extends AppTestCase {

    /**
     * Clicks the parent of the tab's custom view rather than the custom view itself; i counts from
     * 0 in the tab layout's order.
     */
    private static void tab(ProductListActivity activity, int i) {
        XTabLayout tabs = activity.findViewById(R.id.product_tab_layout);
        ((View) tabs.getTabAt(i).getCustomView().getParent()).performClick();
    }

    private static String first(RecyclerView list) {
        return ScreenSteps.text(list, 0, R.id.tv_title);
    }

    /**
     * Seven copies of the product at index 4 keep every field except their id and name, so they
     * land in the same category as that row. For example, i = 3 gives productId "2903". deepCopy
     * keeps edits to a copy off the seeded row.
     */
    private static void addPaints() {
        for (int i = 0; i < 7; i++) {
            JsonObject copy = BackendServer.table("products").get(4).deepCopy();
            copy.addProperty("productId", "290" + i);
            copy.addProperty("productName", "加样涂料 " + i);
            BackendServer.table("products").add(copy);
        }
    }

    @Test
    public void theListPagesSortsByPriceBothWaysFiltersByFirstLevelCategoryAndTurnsIntoRows() {
        // The seeded rows plus these seven make more than one page, so the first load fills
        // exactly 10 rows.
        addPaints();
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy);
        View layout = activity.findViewById(R.id.smartRefreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Page 2 fails while the backend is down; the next load more asks for it again.
        BackendServer.stop();
        // A negative pull asks for the next page.
        ScreenSteps.pull(layout, -400);
        waitUntil(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The copies are added again after the restart so that the retried page has rows to
        // return.
        startBackend();
        addPaints();
        ScreenSteps.pull(layout, -400);
        // The retried page 2 brings 2 rows, so the count goes from 10 to 12.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // A positive pull refreshes, which drops back to the first page of 10.
        ScreenSteps.pull(layout, 400);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        tab(activity, 3);
        // X1 also leads the newest-first list already shown: the price order's own second row tells its answer.
        waitUntil(() -> first(list).equals("华建智能马桶 X1") && ScreenSteps.text(list, 1, R.id.tv_title).equals("南山恒温花洒套装"));
        // Tapping the same price tab again reverses the order, so a different product leads.
        tab(activity, 3);
        waitUntil(() -> first(list).equals("华建仿古砖 600x600"));
        // Leaving the price order puts X1 back at the top.
        tab(activity, 2);
        waitUntil(() -> first(list).equals("华建智能马桶 X1"));

        // Tab 4 opens the filter popup. Row 1 of its category list is chosen and confirmed, and
        // only 2 products match.
        tab(activity, 4);
        View popup = ScreenSteps.popup(activity);
        popup.findViewById(R.id.popwin_pro_type_ll).performClick();
        ScreenSteps.row(popup.findViewById(R.id.popwin_pro_type_recy), 1).performClick();
        popup.findViewById(R.id.popwin_supplier_queding).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // product_right switches the list to rows that show each product's company. Row 1's button
        // opens the company home, carrying the id under the extra key "commpanyId" exactly as
        // spelled. Tapping a row opens the product detail with its productId.
        activity.findViewById(R.id.product_right).performClick();
        assertEquals("华建建材旗舰店", ScreenSteps.text(list, 0, R.id.tv_company));
        assertEquals("南山装饰材料店", ScreenSteps.text(list, 1, R.id.tv_company));
        ScreenSteps.row(list, 1).findViewById(R.id.tv_btn).performClick();
        assertEquals("1103", ScreenSteps.started(activity, CompanyHomeActivity.class).getStringExtra("commpanyId"));
        ScreenSteps.row(list, 0).performClick();
        assertEquals("2003", ScreenSteps.started(activity, ProductDetailActivity.class).getStringExtra("productId"));

        EditText search = activity.findViewById(R.id.product_search);
        search.setText("花洒");
        // The search is sent by an Enter key-down event, with no button involved.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("南山恒温花洒套装", first(list));
    }

    @Test
    public void aSecondLevelCategoryFiltersBySiblingAndBySpecOptionOnEveryPage() {
        // 抛光砖 gets 11 more 800x800 tiles and 3 newer 600x600 ones (for this test only): 15 in all, 12 of them 800x800.
        List<JsonObject> added = new ArrayList<>();
        // For i below 11 the copy is of product 0, otherwise of product 1. Ids run from "2910" to
        // "2923", so i = 11 gives "2921" named "加样仿古砖 11". Every copy is moved into second-level
        // category 111.
        for (int i = 0; i < 14; i++) {
            JsonObject copy = BackendServer.table("products").get(i < 11 ? 0 : 1).deepCopy();
            copy.addProperty("productId", "29" + (10 + i));
            copy.addProperty("productName", (i < 11 ? "加样抛光砖 " : "加样仿古砖 ") + i);
            copy.addProperty("categoryId2", "111");
            added.add(copy);
        }
        // The same list is removed at the end of the test, so later tests see the table without
        // these rows.
        BackendServer.table("products").addAll(added);
        // The two beans become the sibling tabs: 111 and 112.
        List<ProductTypeBean> siblings = new ArrayList<>();
        for (String[] c : new String[][]{{"111", "抛光砖"}, {"112", "仿古砖"}}) {
            ProductTypeBean type = new ProductTypeBean();
            type.setCategoryId(c[0]);
            type.setCategoryName(c[1]);
            siblings.add(type);
        }
        // The intent carries the first-level title, the sibling list as a Serializable, and 111 as
        // the starting second-level category.
        Intent intent = new Intent().putExtra("categoryId1Title", "瓷砖").putExtra("proTypeBeanList", (java.io.Serializable) siblings)
                .putExtra("categoryId2", "111");
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy);
        // The three 600x600 copies are the newest, so one of them leads a first page of 10.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && first(list).startsWith("加样仿古砖"));

        tab(activity, 4);
        View popup = ScreenSteps.popup(activity);
        View spec = popup.findViewById(R.id.popwin_pro_other_2);
        // The spec panel holds 2 children.
        assertEquals(2, ((android.view.ViewGroup) spec).getChildCount());
        // Choosing spec option 1 and confirming keeps only 抛光砖 rows; the next page then brings the
        // total to 12, which is all of the 800x800 tiles.
        ScreenSteps.row(spec.findViewById(R.id.popwin_pro_spesc_recy), 1).performClick();
        popup.findViewById(R.id.popwin_supplier_queding_2).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && first(list).contains("抛光砖"));
        ScreenSteps.pull(activity.findViewById(R.id.smartRefreshLayout), -400);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        tab(activity, 4);
        View bottom = ScreenSteps.popup(activity);
        // Spec option 0 followed by the bottom button leaves 3 rows: 15 tiles in 111 less the 12
        // 800x800 ones.
        ScreenSteps.row(bottom.findViewById(R.id.popwin_pro_other_2).findViewById(R.id.popwin_pro_spesc_recy), 0).performClick();
        bottom.findViewById(R.id.popwin_supplier_bottom).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        tab(activity, 4);
        View again = ScreenSteps.popup(activity);
        // Sibling row 1 switches the list to category 112, where the seeded 600x600 tile leads.
        ScreenSteps.row(again.findViewById(R.id.popwin_pro_type_recy_2), 1).performClick();
        again.findViewById(R.id.popwin_supplier_queding_2).performClick();
        waitUntil(() -> first(list).equals("华建仿古砖 600x600"));
        BackendServer.table("products").removeAll(added);
    }
}
