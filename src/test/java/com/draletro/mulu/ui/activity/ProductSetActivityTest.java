/*
 * These tests exercise the supplier's own product list, ProductSetActivity, opened from the Mine
 * screen. Each one edits product 2001 in BackendServer's "products" table before or after opening,
 * works the buttons on TILE's row and their confirm dialogs or the visibility popup, and then
 * reads the same table row to check what was stored. chooseVisibility wraps the visibility steps
 * and returns the popup's view for the two options that open one.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProductSetActivityTest extends StoreTestCase {
    private static final String TILE = "华建抛光砖 800x800";

    /**
     * The wait for TILE means row(products, TILE) can find the row as soon as this returns.
     */
    private static ProductSetActivity openMyProducts() {
        ProductSetActivity products = openFromMine(SUPPLIER, R.id.my_product_set, ProductSetActivity.class);
        waitUntil(() -> shows(products, TILE));
        return products;
    }

    /**
     * A linear scan over the table by productId. It returns null when no row matches, which the
     * delete test relies on.
     */
    private static JsonObject product(String id) {
        return BackendServer.table("products").stream().filter(p -> p.get("productId").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** Taps 可见设置 on the row and picks the option (0 公开, 1 部分可见, 2 不给谁看); returns the popup's view. */
    private static View chooseVisibility(ProductSetActivity products, int option) {
        click(row(products, TILE).findViewById(R.id.tv_look));
        pickInDialog("部分可见", option);
        // Option 0 opens no popup, so null is returned and the caller must not use the result.
        return option == 0 ? null : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aProductGoesOffAndOnLineAfterConfirming() {
        // With onLineState "0" the row shows no on/off toggle.
        product("2001").addProperty("onLineState", "0");
        ProductSetActivity products = openMyProducts();
        assertEquals(View.GONE, row(products, TILE).findViewById(R.id.tv_updown).getVisibility());
        product("2001").addProperty("onLineState", "1");
        // After the state becomes "1", a positive pull reloads the list so the toggle appears.
        ScreenSteps.pull(products.findViewById(R.id.smartRefreshLayout), 400);
        waitUntil(() -> find(row(products, TILE), "已上架") != null);
        RecyclerView list = products.findViewById(R.id.recy);
        // Only the row views currently attached to the RecyclerView are checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.tv_updown).getVisibility());
        }
        // The first toggle takes the product off line and stores "2"; the second puts it back on
        // line and stores "1".
        click(row(products, TILE).findViewById(R.id.tv_updown));
        tap(dialogWith("確定要上架/下架该商品吗?"), "确定");
        waitUntil(() -> "下架成功".equals(toast()) && find(row(products, TILE), "未上架") != null);
        assertEquals("2", product("2001").get("onLineState").getAsString());
        click(row(products, TILE).findViewById(R.id.tv_updown));
        tap(dialogWith("確定要上架/下架该商品吗?"), "确定");
        waitUntil(() -> "上架成功".equals(toast()));
        assertEquals("1", product("2001").get("onLineState").getAsString());
    }

    @Test
    public void aDeletedProductLeavesTheList() {
        ProductSetActivity products = openMyProducts();
        click(row(products, TILE).findViewById(R.id.tv_delete));
        tap(dialogWith("確定要删除该商品吗?"), "确定");
        waitUntil(() -> "删除成功".equals(toast()) && !shows(products, TILE));
        assertNull(product("2001"));
    }

    @Test
    public void partlyVisibleNeedsAChoiceAndSendsRolesLabelGroupsAndCompanies() {
        ProductSetActivity products = openMyProducts();
        View popup = chooseVisibility(products, 1);
        assertTrue(shows(popup, "部分可见"));
        // Finishing with nothing chosen shows the prompt and sends nothing.
        tap(popup, "完成");
        assertEquals("请选择用户类型、企业标签或填写企业名称", toast());
        click(row(popup.findViewById(R.id.recy1), "设计师"));
        click(row(popup.findViewById(R.id.recy2), "合作伙伴"));
        ((TextView) popup.findViewById(R.id.company_et)).setText("深圳南山装饰材料有限公司");
        // add_btn moves the typed company name into the list that is sent.
        click(popup.findViewById(R.id.add_btn));
        tap(popup, "完成");
        waitUntil(() -> "设置成功".equals(toast()));
        // The stored visibleType is the option index plus one: option 1 stores "2", option 2
        // stores "3", and option 0 stores "1".
        assertEquals("2", product("2001").get("visibleType").getAsString());
        // "comapnyNames" is the key exactly as stored. The label picked is stored by its group id,
        // "6002".
        assertEquals("{\"roles\":[\"DESIGNER\"],\"groups\":[\"6002\"],\"comapnyNames\":[\"深圳南山装饰材料有限公司\"]}",
                product("2001").get("visibleConfig").getAsString());
    }

    @Test
    public void hiddenFromStartsFromTheStoredChoiceAndPublicClearsIt() {
        product("2001").addProperty("visibleType", "2");
        product("2001").addProperty("visibleConfig", "{\"roles\":[\"USER\"],\"groups\":[],\"comapnyNames\":[]}");
        ProductSetActivity products = openMyProducts();
        // The popup opens pre-filled from the stored config, so finishing without changes keeps
        // roles ["USER"] and stores type "3".
        View popup = chooseVisibility(products, 2);
        assertTrue(shows(popup, "不给谁看"));
        tap(popup, "完成");
        waitUntil(() -> "3".equals(product("2001").get("visibleType").getAsString()));
        assertEquals("{\"roles\":[\"USER\"],\"groups\":[],\"comapnyNames\":[]}", product("2001").get("visibleConfig").getAsString());

        // Choosing public resets the config to "{}".
        chooseVisibility(products, 0);
        waitUntil(() -> "1".equals(product("2001").get("visibleType").getAsString()));
        assertEquals("{}", product("2001").get("visibleConfig").getAsString());
    }
}
