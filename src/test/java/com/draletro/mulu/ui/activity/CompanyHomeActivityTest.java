/*
 * Tests a shop's home screen, opened by the commpanyId extra, across its three tab pages: newest
 * products, products sorted by price, and the intro web page. It also covers dialling, search,
 * sharing, collecting into a new group, recreation, and reloading after the backend is stopped and
 * started again. Results are checked on screen, in the intents started and in the server's
 * collections table.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.base.Constants;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.fragment.CompanyHome_1Fragment;
import com.draletro.mulu.ui.fragment.CompanyHome_2Fragment;
import com.draletro.mulu.ui.fragment.CompanyHome_3Fragment;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class CompanyHomeActivityTest extends AppTestCase {

    private static CompanyHomeActivity open(String companyId) {
        CompanyHomeActivity shop = Robolectric.buildActivity(CompanyHomeActivity.class, new Intent().putExtra("commpanyId", companyId)).setup().get();
        // The shop title filling in marks the first answer from the server, so callers start from
        // a loaded screen.
        waitUntil(() -> ((TextView) shop.findViewById(R.id.company_title)).getText().length() > 0);
        return shop;
    }

    private static View page(CompanyHomeActivity shop, int index, Class<?> type) {
        ((XTabLayout) shop.findViewById(R.id.commpany_tab)).getTabAt(index).select();
        // The tab was selected just above; the first fragment of the requested class in the
        // manager is returned, and the test fails if there is none.
        for (Fragment fragment : shop.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type);
    }

    private static List<JsonObject> collections(String targetId) {
        return BackendServer.table("collections").stream().filter(c -> c.get("targetId").getAsString().equals(targetId))
                .collect(Collectors.toList());
    }

    @Test
    public void aShopShowsItsNewestProductsItsProductsByPriceBothWaysItsIntroAndDialsItsNumber() {
        CompanyHomeActivity shop = open("1101");
        assertTrue(shows(shop, "华建建材旗舰店") && shows(shop, "瓷砖、卫浴、涂料"));
        View newest = page(shop, 0, CompanyHome_1Fragment.class).findViewById(R.id.commpany_product);
        waitUntil(() -> ScreenSteps.text(newest, 0, R.id.tv_title).equals("华建智能马桶 X1"));
        assertEquals(3, ((RecyclerView) newest).getAdapter().getItemCount());

        View products = page(shop, 1, CompanyHome_2Fragment.class);
        View list = products.findViewById(R.id.recy);
        XTabLayout sorts = products.findViewById(R.id.product_tab_layout);
        // Once all three products have loaded, the price sort is toggled by clicking the parent of
        // the fourth tab's custom view: the first click gives one order, and the second reverses
        // it and puts a different product on top.
        waitUntil(() -> ((RecyclerView) list).getAdapter().getItemCount() == 3);
        ((View) sorts.getTabAt(3).getCustomView().getParent()).performClick();
        // X1 also leads the newest-first list already shown: the price order's own second row tells its answer.
        waitUntil(() -> ScreenSteps.text(list, 0, R.id.tv_title).equals("华建智能马桶 X1")
                && ScreenSteps.text(list, 1, R.id.tv_title).equals("华建抛光砖 800x800"));
        ((View) sorts.getTabAt(3).getCustomView().getParent()).performClick();
        waitUntil(() -> ScreenSteps.text(list, 0, R.id.tv_title).equals("华建仿古砖 600x600"));
        ScreenSteps.row(list, 0).performClick();
        assertEquals("2002", ScreenSteps.started(shop, ProductDetailActivity.class).getStringExtra("productId"));

        WebView intro = page(shop, 2, CompanyHome_3Fragment.class).findViewById(R.id.wv_content);
        // The intro arrives through loadDataWithBaseURL, so the wait watches that call rather than
        // a URL load.
        waitUntil(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("华建建材专注瓷砖与卫浴二十年"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, intro.getSettings().getMixedContentMode());

        ScreenSteps.click(shop.findViewById(R.id.commpany_phone));
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone button opens the dialler with the shop's number and does not place a call
        // itself.
        assertEquals("tel:020-88886666", dial.getDataString());
        ScreenSteps.click(shop.findViewById(R.id.commpany_search));
        Intent search = ScreenSteps.started(shop, SearchActivity.class);
        // The search button opens SearchActivity with searchType 1; 0 is the default the assertion
        // would see if the extra were absent.
        assertEquals(1, search.getIntExtra("searchType", 0));
    }

    @Test
    public void aShopsNewestProductsAfterAFailedRefreshLoadFromTheFirstPage() {
        CompanyHomeActivity shop = open("1101");
        View home = page(shop, 0, CompanyHome_1Fragment.class);
        RecyclerView newest = home.findViewById(R.id.commpany_product);
        waitUntil(() -> newest.getAdapter().getItemCount() == 3);
        // Stopping the server makes the pull-down refresh fail with the fixed toast; startBackend
        // then restarts it on the same port, so the app's client reaches it again.
        BackendServer.stop();
        ScreenSteps.pull(home.findViewById(R.id.smartRefreshLayout), 400);
        waitUntil(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        startBackend();
        // A copy of the first stored product under a new id and name raises the expected count
        // from three to four.
        JsonObject copy = BackendServer.table("products").get(0).deepCopy();
        copy.addProperty("productId", "2901");
        copy.addProperty("productName", "华建新品");
        BackendServer.table("products").add(copy);
        // Scrolling to the end and pulling up by 400 starts a load-more; the awaited count of four
        // shows that the list was loaded from its first page again after the failed refresh.
        home.findViewById(R.id.scrollview).scrollTo(0, 10000);
        ScreenSteps.pull(home.findViewById(R.id.smartRefreshLayout), -400);
        waitUntil(() -> newest.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aRecreatedShopScreenShowsTheSameShop() {
        ActivityController<CompanyHomeActivity> controller = Robolectric.buildActivity(CompanyHomeActivity.class,
                new Intent().putExtra("commpanyId", "1103")).setup();
        // The intro tab is opened before recreate, so the test also covers restoring while that
        // fragment is present.
        page(controller.get(), 2, CompanyHome_3Fragment.class);
        CompanyHomeActivity shop = controller.recreate().get();
        WebView intro = page(shop, 2, CompanyHome_3Fragment.class).findViewById(R.id.wv_content);
        waitUntil(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("南山装饰材料，卫浴与涂料"));
        View newest = page(shop, 0, CompanyHome_1Fragment.class).findViewById(R.id.commpany_product);
        waitUntil(() -> ScreenSteps.text(newest, 0, R.id.tv_title).startsWith("南山"));
    }

    @Test
    public void aShopWithoutANumberSaysSoAndIsSharedButNotCollectedWithoutLogin() {
        CompanyHomeActivity shop = open("1103");
        ScreenSteps.click(shop.findViewById(R.id.commpany_kefu));
        // Shop 1103 has no contact number, so the customer-service button only shows a toast.
        assertEquals("暂无联系方式！", ShadowToast.getTextOfLatestToast());
        ScreenSteps.click(shop.findViewById(R.id.commpany_shard));
        ScreenSteps.popup(shop).findViewById(R.id.pop_shard_circle).performClick();
        // The share attempt ends in a failure toast here; the first UMShare log entry records the
        // target and the store share URL followed by the shop id.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("UMShare").get(0).msg.startsWith("WEIXIN_CIRCLE: " + Constants.SHARD_STORE_URL + "1103 ("));
        ScreenSteps.click(shop.findViewById(R.id.commpany_collect));
        // Collecting without a login opens the login dialog, found by its LOGIN fragment tag,
        // instead of the group popup.
        assertNotNull(shop.getSupportFragmentManager().findFragmentByTag("LOGIN"));
    }

    @Test
    public void aUserCollectsAShopIntoANewGroupAndUncollectsIt() {
        loginAs(USER);
        CompanyHomeActivity shop = open("1101");
        View collect = shop.findViewById(R.id.commpany_collect);
        ScreenSteps.click(collect);
        ScreenSteps.popup(shop).findViewById(R.id.pop_queding).performClick();
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());

        ScreenSteps.click(collect);
        View popup = ScreenSteps.popup(shop);
        RecyclerView groups = popup.findViewById(R.id.pop_recy);
        popup.findViewById(R.id.pop_btn).performClick();
        // An empty group name is refused; a new group is then created and becomes the popup list's
        // only row.
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.pop_edit)).setText("常去的店");
        popup.findViewById(R.id.pop_btn).performClick();
        waitUntil(() -> groups.getAdapter().getItemCount() == 1);
        ScreenSteps.row(groups, 0).performClick();
        popup.findViewById(R.id.pop_queding).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject collected = collections("1101").get(0);
        assertEquals("ProdShop", collected.get("targetEntity").getAsString());
        assertEquals(1, collected.getAsJsonArray("groupIds").size());

        ImageView icon = shop.findViewById(R.id.commpany_collect);
        // The icon is compared by the resource it was created from, which changes once the shop
        // shows as collected; a second click then uncollects it without a popup and removes the
        // server row.
        waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ico_34);
        ScreenSteps.click(collect);
        waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collections("1101").isEmpty());
    }
}
