/*
 * Drives the product detail screen, reached from the home page's recommended list the way a user
 * gets there, and checks what it shows, where its buttons lead and what ends up in the server's
 * tables. The tests cover a visitor who is not logged in, an ordinary user who collects and
 * un-collects, a designer who stocks a SKU, and a chat that must then appear in the messages tab.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.Constants;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;
import com.google.gson.JsonObject;
import com.liuzq.imagepreview.GPreviewActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ProductDetailActivityTest extends AppTestCase {

    /**
     * Clicks the tab at this index inside the tab layout's first child, then finds that page's
     * fragment by the android:switcher:<pagerId>:<index> tag that a FragmentPagerAdapter gives its
     * pages, and returns the fragment's view.
     */
    private static View tab(MainActivity main, int index) {
        ScreenSteps.click(((ViewGroup) main.tlMain.getChildAt(0)).getChildAt(index));
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + index).getView();
    }

    /** The detail of the home page's recommended product in this row, as a user opens it. */
    private static ProductDetailActivity open(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = tab(main, 0);
        // Both the home product and the place list must have loaded before a product row is
        // tapped.
        waitUntil(() -> shows(home, "华建智能马桶 X1") && !Constants.placeList.isEmpty());
        ScreenSteps.row(home.findViewById(R.id.home_product), row).performClick();
        ProductDetailActivity detail = ScreenSteps.next(main, ProductDetailActivity.class);
        // A non-empty title is the sign that the product detail has arrived from the server.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.pro_detail_title)).getText().length() > 0);
        return detail;
    }

    /**
     * Polls until the latest toast has exactly this text, for toasts that only appear after a
     * server reply.
     */
    private static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns every row of the table whose value under this key, read as a string, equals the
     * given value.
     */
    private static List<JsonObject> rows(String table, String key, String value) {
        return BackendServer.table(table).stream().filter(o -> o.get(key).getAsString().equals(value)).collect(Collectors.toList());
    }

    @Test
    public void aProductShowsItsDetailParametersShopAndDescriptionAndIsSharedButNotCollectedWithoutLogin() {
        ProductDetailActivity detail = open(1);
        for (String text : new String[]{"华建抛光砖 800x800", "星光系列", "华建", "广东佛山", "A级", "7天", "请选择规格", "华建建材旗舰店"}) {
            // Each expected text is passed as the assertion message, so a failure names the text
            // that is missing.
            assertTrue(text, shows(detail, text));
        }
        WebView description = detail.findViewById(R.id.pro_detail_wv);
        // The description is loaded as HTML through loadDataWithBaseURL, and mixed http content is
        // never allowed in it.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("一级品抛光砖"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, description.getSettings().getMixedContentMode());
        // The banner's ViewPager is its first child and holds two images; tapping the first opens
        // the image preview.
        ViewPager banner = (ViewPager) ((ViewGroup) detail.findViewById(R.id.pro_detail_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        ScreenSteps.started(detail, GPreviewActivity.class);

        ScreenSteps.click(detail.findViewById(R.id.pro_detail_canshu));
        // The parameters popup lists each attribute with its values, and it is closed before the
        // next step.
        View parameters = ScreenSteps.popup(detail);
        assertTrue(shows(parameters, "厚度：") && shows(parameters, "11mm"));
        assertEquals(View.VISIBLE, parameters.findViewById(R.id.pop_guige).getVisibility());
        assertTrue(shows(parameters, "表面工艺：") && shows(parameters, "抛光  哑光  "));
        parameters.findViewById(R.id.pop_diss).performClick();
        ScreenSteps.click(detail.findViewById(R.id.pro_detail_store));
        // The shop button opens the company home with this product's company id, 1101.
        assertEquals("1101", ScreenSteps.started(detail, CompanyHomeActivity.class).getStringExtra("commpanyId"));

        ScreenSteps.click(detail.findViewById(R.id.pro_detail_shard));
        ScreenSteps.popup(detail).findViewById(R.id.pop_shard_wx).performClick();
        // The WeChat share reports failure here, but the UMShare log shows what it tried to send:
        // the platform, then the share URL made of SHARD_PRO_URL plus the product id, then the
        // product title.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("UMShare").get(0).msg.startsWith(
                "WEIXIN: " + Constants.SHARD_PRO_URL + detail.getIntent().getStringExtra("productId") + " (华建抛光砖 800x800"));
        ScreenSteps.click(detail.findViewById(R.id.pro_detail_collect));
        // Without a login, the collect button opens the login fragment tagged LOGIN instead of
        // collecting.
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("LOGIN"));
    }

    @Test
    public void aUserCollectsAProductIntoANewGroupAndUncollectsIt() {
        loginAs(USER);
        // A product that is gone: its detail never arrives, and collecting it does nothing.
        ProductDetailActivity gone = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("productId", "2999")).setup().get();
        waitUntil(() -> shows(gone, "网络异常，点击重试"));
        ScreenSteps.click(gone.findViewById(R.id.pro_detail_collect));
        assertTrue(shows(gone, "网络异常，点击重试"));

        ProductDetailActivity detail = open(0);
        View collect = detail.findViewById(R.id.pro_detail_collect);
        ScreenSteps.click(collect);
        ScreenSteps.popup(detail).findViewById(R.id.pop_queding).performClick();
        // Confirming with no group ticked is refused with a toast, and nothing is stored.
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());

        ScreenSteps.click(collect);
        View popup = ScreenSteps.popup(detail);
        RecyclerView groups = popup.findViewById(R.id.pop_recy);
        popup.findViewById(R.id.pop_btn).performClick();
        // Making a group with an empty name is refused before any request is sent.
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.pop_edit)).setText("卫浴");
        popup.findViewById(R.id.pop_btn).performClick();
        // Two rows means the user's existing group plus the new one; row 1 is the new group that
        // gets ticked.
        waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        ScreenSteps.row(groups, 1).performClick();
        popup.findViewById(R.id.pop_queding).performClick();
        toast("收藏成功");
        String group = rows("groups", "groupName", "卫浴").get(0).get("groupId").getAsString();
        JsonObject collected = rows("collections", "targetId", "2003").get(0);
        assertEquals("ProdProduct", collected.get("targetEntity").getAsString());
        // The collection's group ids must be a JSON array holding only the new group's id.
        assertEquals("[\"" + group + "\"]", collected.get("groupIds").toString());

        ImageView icon = detail.findViewById(R.id.pro_detail_collect_iv);
        // Icon ico_115 marks the product as collected, so the second tap below un-collects it.
        waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ico_115);
        ScreenSteps.click(collect);
        toast("已取消收藏");
        assertTrue(rows("collections", "targetId", "2003").isEmpty());
        ScreenSteps.click(detail.findViewById(R.id.pro_detail_guige));
        // For an ordinary user, the spec button only answers with a toast and opens no stocking
        // popup.
        assertEquals("暂无可入库商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDesignerPutsTickedSkusIntoTheMaterialLibrary() {
        loginAs(DESIGNER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the last tab loads the profile, which stores the user type; the test waits for
        // DESIGNER so the detail opens with the designer type already stored.
        tab(main, 4);
        waitUntil(() -> PreUtils.getString("userType", "").equals("DESIGNER"));
        ProductDetailActivity detail = open(1);
        ScreenSteps.click(detail.findViewById(R.id.pro_detail_guige));
        View skus = ScreenSteps.popup(detail);
        skus.findViewById(R.id.btn_queren).performClick();
        // Confirming with no SKU ticked is refused.
        assertEquals("请选择入库商品", ShadowToast.getTextOfLatestToast());
        ScreenSteps.row(skus.findViewById(R.id.recy), 1).performClick();
        skus.findViewById(R.id.btn_queren).performClick();
        toast("入库成功");
        // Exactly one materials row is stored for user 1003, and it holds SKU 2102, the one in the
        // ticked row 1.
        List<JsonObject> stocked = rows("materials", "userId", "1003");
        assertEquals(1, stocked.size());
        assertEquals("2102", stocked.get(0).get("skuId").getAsString());
    }

    @Test
    public void aChatWithTheShopShowsInTheMessagesTab() {
        loginAs(USER);
        ProductDetailActivity detail = open(1);
        // The customer service button starts a chat with the shop, and a freshly built main
        // screen's messages tab (index 3) must then list the shop's conversation.
        ScreenSteps.click(detail.findViewById(R.id.pro_detail_kefu));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View messages = tab(main, 3);
        waitUntil(() -> shows(messages, "华建供应商"));
    }
}
