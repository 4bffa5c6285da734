/*
 * Checks MainActivity's home tab against the backend's sliders, products, demands and purchases.
 * home finds the tab's fragment and waits for its data, and each test starts from it. The first
 * test covers the banner, the lists and the shortcuts, each with the screen it starts. The others
 * cover a pull while offline and a refresh after the slider, demand and purchase tables are
 * emptied; that last test puts the rows back at its end.
 */
package com.draletro.mulu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;
import com.draletro.mulu.ui.activity.CompanyHomeActivity;
import com.draletro.mulu.ui.activity.CompanyListActivity;
import com.draletro.mulu.ui.activity.DemandDetailActivity;
import com.draletro.mulu.ui.activity.DemandListActivity;
import com.draletro.mulu.ui.activity.ProductDetailActivity;
import com.draletro.mulu.ui.activity.ProductListActivity;
import com.draletro.mulu.ui.activity.PurchaseListActivity;
import com.draletro.mulu.ui.activity.ScreenSteps;
import com.draletro.mulu.ui.activity.SearchActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTestCase {

    private static View home(MainActivity main) {
        // The tag is the one FragmentPagerAdapter builds from the pager id and the position, so
        // this is page 0 of vp_main.
        View home = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":0").getView();
        // Waits for one product title and one demand title, so the tab's data has arrived before
        // any test taps it.
        waitUntil(() -> shows(home, "华建智能马桶 X1") && shows(home, "酒店项目求购智能马桶"));
        return home;
    }

    @Test
    public void theHomePageShowsBannerProductsAndTheToggledListAndItsShortcutsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        // The banner's first child is its ViewPager; here it should hold two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.home_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // The first slide opens company 1101, passed in the commpanyId extra.
        assertEquals("1101", ScreenSteps.started(main, CompanyHomeActivity.class).getStringExtra("commpanyId"));
        // The first product row opens product 2003, and the first demand row opens demand 3002.
        ScreenSteps.row(home.findViewById(R.id.home_product), 0).performClick();
        assertEquals("2003", ScreenSteps.started(main, ProductDetailActivity.class).getStringExtra("productId"));
        ((ViewGroup) home.findViewById(R.id.home_xuqiu_list)).getChildAt(0).performClick();
        assertEquals("3002", ScreenSteps.started(main, DemandDetailActivity.class).getStringExtra("demandId"));

        // The second radio button swaps the list from demands to purchases. home_list_more opens
        // the list screen for whichever kind is shown, so each more-tap follows its radio button.
        ScreenSteps.click(home.findViewById(R.id.fragment_home_rb_2));
        assertTrue(shows(home, "办公楼装修瓷砖采购"));
        assertFalse(shows(home, "酒店项目求购智能马桶"));
        ScreenSteps.click(home.findViewById(R.id.home_list_more));
        ScreenSteps.started(main, PurchaseListActivity.class);
        ScreenSteps.click(home.findViewById(R.id.fragment_home_rb_1));
        ScreenSteps.click(home.findViewById(R.id.home_list_more));
        ScreenSteps.started(main, DemandListActivity.class);

        // ids and screens are paired by index: each click must start the screen at the same index.
        int[] ids = {R.id.home_type_2, R.id.home_type_3, R.id.home_type_4, R.id.home_commpany_more, R.id.home_product_more, R.id.home_search};
        Class<?>[] screens = {CompanyListActivity.class, DemandListActivity.class, PurchaseListActivity.class, CompanyListActivity.class,
                ProductListActivity.class, SearchActivity.class};
        for (int i = 0; i < ids.length; i++) {
            ScreenSteps.click(home.findViewById(ids[i]));
            ScreenSteps.started(main, screens[i]);
        }
        // home_type_1 starts no screen; it switches the pager to page 1.
        ScreenSteps.click(home.findViewById(R.id.home_type_1));
        assertEquals(1, main.vpMain.getCurrentItem());
    }

    @Test
    public void aPullWithoutNetworkSaysSo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the pull is expected to end with the 网络不可用 toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        ViewGroup refresh = home.findViewById(R.id.smartRefreshLayout);
        ScreenSteps.pull(refresh, 400);
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        // The refresh header (the layout's second child) closes again.
        assertEquals(View.GONE, refresh.getChildAt(1).getVisibility());
    }

    @Test
    public void aRefreshWithNoSlidesDemandsOrPurchasesLeavesNoneOfTheOldOnes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        // Copies of the three tables are taken before clearing, so the seeded rows can be restored
        // at the end.
        List<List<JsonObject>> kept = new ArrayList<>();
        for (String table : new String[]{"sliders", "demands", "purchases"}) {
            kept.add(new ArrayList<>(BackendServer.table(table)));
            BackendServer.table(table).clear();
        }
        ViewGroup refresh = home.findViewById(R.id.smartRefreshLayout);
        ScreenSteps.pull(refresh, 400);
        // Waits until the refresh header is hidden again, which marks the end of the refresh.
        waitUntil(() -> refresh.getChildAt(1).getVisibility() == View.GONE);
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.home_banner)).getChildAt(0);
        // Empty replies must clear the earlier slides and rows rather than leave them in place.
        assertEquals(0, banner.getAdapter().getCount());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.home_xuqiu_list)).getChildCount());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.home_caigou_list)).getChildCount());
        BackendServer.table("sliders").addAll(kept.get(0));
        BackendServer.table("demands").addAll(kept.get(1));
        BackendServer.table("purchases").addAll(kept.get(2));
    }
}
