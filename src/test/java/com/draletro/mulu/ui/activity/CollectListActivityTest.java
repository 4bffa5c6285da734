/*
 * Tests the collection list screen, which shows one kind of collection for each collectType extra,
 * against rows written directly into the server's collections and groups tables. It also holds
 * find, row and confirm, which other screen tests use to locate rows by their visible text and to
 * accept confirmation dialogs.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CollectListActivityTest extends AppTestCase {

    /** The shown view under root whose text is this, or null. */
    public static View find(View root, String text) {
        // Depth-first search that skips hidden subtrees and returns the first match, so when two
        // views show the same text the earlier child in layout order wins.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list that shows this text. */
    public static View row(RecyclerView list, String text) {
        // Only rows currently attached to the RecyclerView are searched, so a row scrolled out of
        // view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Clicks the positive button of the latest alert dialog, after checking its message is shown. */
    public static void confirm(String message) {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Fails the test if the latest dialog's message differs, so the wrong dialog is never
        // accepted by accident.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void collect(String userId, String entity, String targetId) {
        JsonObject c = new JsonObject();
        // The collection id joins the entity name with the target id, which keeps ids of different
        // kinds apart.
        c.addProperty("colleconId", entity + targetId);
        c.addProperty("userId", userId);
        c.addProperty("targetEntity", entity);
        c.addProperty("targetId", targetId);
        c.add("groupIds", new JsonArray());
        c.addProperty("createTime", "2024-07-01 10:00:00");
        BackendServer.table("collections").add(c);
    }

    private static Activity open(int collectType) {
        Intent intent = new Intent().putExtra("collectType", collectType);
        return Robolectric.buildActivity(CollectListActivity.class, intent).setup().get();
    }

    @Test
    public void productsAreListedSearchedFilteredOpenedAndDeleted() {
        loginAs(USER);
        // Rows go straight into the server tables before the screen opens, so its first load
        // already includes the second product and the new group.
        collect("1002", "ProdProduct", "2002");
        JsonObject group = new JsonObject();
        group.addProperty("groupId", "6003");
        group.addProperty("userId", "1002");
        group.addProperty("targetEntity", "ProdProduct");
        group.addProperty("groupName", "卫浴");
        BackendServer.table("groups").add(group);
        Activity activity = open(0);
        waitUntil(() -> shows(activity, "华建抛光砖 800x800") && shows(activity, "常用材料") && shows(activity, "华建仿古砖 600x600"));
        assertTrue(shows(activity, "收藏的产品"));

        EditText search = activity.findViewById(R.id.collect_type_et);
        search.setText("马桶");
        // Only an Enter key-down is dispatched; the test relies on that key alone to start the
        // search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> !shows(activity, "华建抛光砖 800x800") && !shows(activity, "华建仿古砖 600x600"));
        // Clearing the text and pressing Enter again brings back the full list.
        search.setText("");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> shows(activity, "华建抛光砖 800x800") && shows(activity, "华建仿古砖 600x600"));

        RecyclerView list = activity.findViewById(R.id.recy);
        find(row(list, "华建仿古砖 600x600"), "设置").performClick();
        // The group picker opens as a popup window; idling lets its list lay out its rows before
        // one of them is clicked.
        View pop = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        row(pop.findViewById(R.id.popwin_recy), "卫浴").performClick();
        pop.findViewById(R.id.popwin_queding).performClick();
        waitUntil(() -> "收藏成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitUntil(() -> shows(list, "卫浴"));

        activity.findViewById(R.id.collect_type_tv).performClick();
        ListView groups = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 selects a group that the second product is not in: that product disappears
        // while the seeded product stays.
        assertEquals(3, groups.getAdapter().getCount());
        groups.performItemClick(null, 1, 1);
        waitUntil(() -> !shows(activity, "华建仿古砖 600x600"));
        assertTrue(shows(activity, "华建抛光砖 800x800"));

        View row = ((RecyclerView) activity.findViewById(R.id.recy)).getChildAt(0);
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The seeded collection points at product 2001; its row passes both the id and the title
        // to the detail screen.
        assertEquals("2001", detail.getStringExtra("productId"));
        assertEquals("华建抛光砖 800x800", detail.getStringExtra("productTitle"));

        find(row, "删除").performClick();
        confirm("确定要删除此收藏吗?");
        waitUntil(() -> "已取消收藏".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitUntil(() -> !shows(activity, "华建抛光砖 800x800"));
        // After the delete, the seeded collection with id 6101 is gone from the server table.
        assertFalse(BackendServer.table("collections").stream().anyMatch(c -> c.get("colleconId").getAsString().equals("6101")));
    }

    @Test
    public void shopsDemandsAndPurchasesOpenTheirDetail() {
        loginAs(SUPPLIER);
        collect("1001", "ProdShop", "1103");
        collect("1001", "BusDemand", "3001");
        collect("1001", "BusPurchase", "4001");
        // Each row pairs a collectType value with the detail screen its row must open, the extra
        // that screen reads and the target id written above.
        String[][] expected = {
                {"1", CompanyHomeActivity.class.getName(), "commpanyId", "1103"},
                {"2", DemandDetailActivity.class.getName(), "demandId", "3001"},
                {"3", PurchaseDetailActivity.class.getName(), "purchaseId", "4001"}};
        for (String[] e : expected) {
            Activity activity = open(Integer.parseInt(e[0]));
            RecyclerView list = activity.findViewById(R.id.recy);
            // Exactly one row is awaited for each kind, matching the single collection written for
            // it.
            waitUntil(() -> list.getChildCount() == 1);
            list.getChildAt(0).performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(e[1], detail.getComponent().getClassName());
            assertEquals(e[3], detail.getStringExtra(e[2]));
        }
    }

    @Test
    public void aRecreatedScreenListsItsKindAgain() {
        loginAs(USER);
        ActivityController<CollectListActivity> screen = Robolectric.buildActivity(CollectListActivity.class,
                new Intent().putExtra("collectType", 0)).setup();
        waitUntil(() -> shows(screen.get(), "华建抛光砖 800x800"));
        // recreate rebuilds the activity; the second wait shows that the collectType extra still
        // selects the product list.
        screen.recreate();
        waitUntil(() -> shows(screen.get(), "华建抛光砖 800x800"));
    }

    @Test
    public void aFailedLoadShowsTheFixedMessage() {
        // No one is logged in before the screen opens here; the expected result is the fixed
        // failure toast.
        Activity activity = open(0);
        waitUntil(() -> "数据加载失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
