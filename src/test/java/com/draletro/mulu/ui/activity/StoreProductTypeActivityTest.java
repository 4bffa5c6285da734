/*
 * Checks the store's product categories. openTilesGroup goes 我的 → 店铺设置 → 产品分类 and opens the
 * first-level row 瓷砖系列, which lists its second-level categories. The tests search those categories
 * by name, delete one after confirmation, add one and see it under its parent, and rename one
 * while turning it off. group reads the saved row from BackendServer's "storeGroups" table by
 * name, or null.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StoreProductTypeActivityTest extends StoreTestCase {

    /** 我的 → 店铺设置 → 产品分类 → the first-level row 瓷砖系列. */
    private static StoreProductTypeSecondActivity openTilesGroup() {
        StoreSetActivity set = openFromMine(SUPPLIER, R.id.my_store_set, StoreSetActivity.class);
        click(set, R.id.store_product_type);
        StoreProductTypeActivity first = next(set, StoreProductTypeActivity.class);
        waitUntil(() -> shows(first, "瓷砖系列"));
        // The first level lists only top categories; a second-level name must not appear there.
        assertFalse(shows(first, "抛光砖"));
        click(row(first, "瓷砖系列"));
        StoreProductTypeSecondActivity second = next(first, StoreProductTypeSecondActivity.class);
        waitUntil(() -> shows(second, "抛光砖") && shows(second, "仿古砖"));
        return second;
    }

    private static JsonObject group(String name) {
        return BackendServer.table("storeGroups").stream().filter(g -> g.get("groupName").getAsString().equals(name)).findFirst().orElse(null);
    }

    @Test
    public void secondLevelCategoriesAreSearchedByName() {
        StoreProductTypeSecondActivity second = openTilesGroup();
        assertTrue(shows(second, "瓷砖系列"));
        type(second, R.id.product_type_name_et, "仿古");
        // The search runs on an Enter key-down, as on the search screen.
        second.findViewById(R.id.product_type_name_et).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView list = second.findViewById(R.id.recy);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(second, "仿古砖"));
    }

    @Test
    public void deletingACategoryAsksFirst() {
        StoreProductTypeSecondActivity second = openTilesGroup();
        click(row(second, "抛光砖").findViewById(R.id.iv_delete));
        tap(dialogWith("确定要删除此分类吗?"), "确定");
        // Both the toast and the row's removal are awaited, since either may come later.
        waitUntil(() -> "删除成功".equals(toast()) && !shows(second, "抛光砖"));
        assertEquals(null, group("抛光砖"));
    }

    @Test
    public void anAddedCategoryNeedsANameAndIsListedUnderItsParent() {
        StoreProductTypeSecondActivity second = openTilesGroup();
        click(second, R.id.tv_right);
        ProductTypeEditActivity add = next(second, ProductTypeEditActivity.class);
        assertTrue(shows(add, "添加分类"));
        click(add, R.id.pro_type_confirm);
        assertEquals("请输入分类名称", toast());
        type(add, R.id.pro_type_name, "木纹砖");
        click(add, R.id.pro_type_confirm);
        waitUntil(() -> "添加成功".equals(successText(add)));
        // The new category gets its parent's id 6501 as parentId, level 2 and state 1.
        assertEquals("6501 2 1", String.join(" ", group("木纹砖").get("parentId").getAsString(),
                group("木纹砖").get("groupLevel").getAsString(), group("木纹砖").get("groupState").getAsString()));

        // Rebuilt from the same intent so that it fetches the list again and must now include the
        // new row.
        StoreProductTypeSecondActivity again = Robolectric.buildActivity(StoreProductTypeSecondActivity.class, second.getIntent()).setup().get();
        waitUntil(() -> shows(again, "木纹砖"));
    }

    @Test
    public void editingACategoryRenamesAndDisablesIt() {
        StoreProductTypeSecondActivity second = openTilesGroup();
        click(row(second, "抛光砖"));
        ProductTypeEditActivity edit = next(second, ProductTypeEditActivity.class);
        assertTrue(shows(edit, "编辑分类") && shows(edit, "抛光砖"));
        // An enabled category opens with the box checked; clicking it saves groupState "0".
        assertTrue(((CheckBox) edit.findViewById(R.id.pro_type_cb)).isChecked());
        type(edit, R.id.pro_type_name, "抛光砖二代");
        click(edit, R.id.pro_type_cb);
        click(edit, R.id.pro_type_confirm);
        waitUntil(() -> "修改成功".equals(successText(edit)));
        assertEquals("0", group("抛光砖二代").get("groupState").getAsString());
    }
}
