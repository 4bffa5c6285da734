/*
 * Drives the demand screens against the in-process BackendServer, seeding rows straight into its
 * tables and then checking both what the screens show and what the tables hold. All three tests
 * work on the same demands, so the ascending name order that the j-prefixes fix decides which data
 * each one sees.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowConnectivityManager;

/** J22–J25: the demand list and detail, collecting a demand, managing my demands (last: it deletes). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DemandJobsTest extends TradeTestCase {

    /**
     * Puts a demand straight into the server's demands table, owned by user 1003 and marked on
     * line with visible type "1", so list screens that query the server show it without going
     * through any publish flow.
     */
    private static void addDemand(String id, String title, String categoryId) {
        JsonObject d = new JsonObject();
        d.addProperty("demandId", id);
        d.addProperty("userId", "1003");
        d.addProperty("categoryId", categoryId);
        d.addProperty("demandTitle", title);
        d.addProperty("publishDate", "2024-01-01");
        d.addProperty("onLineState", 1);
        d.addProperty("visibleType", "1");
        BackendServer.table("demands").add(d);
    }

    /**
     * J22 and J23: pages of ten (a load-more that failed while the server was down is asked again), title search,
     * category filter, refresh (one refused while offline), then a row's detail.
     */
    @Test
    public void j22ListSearchesFiltersPagesAndOpensADemand() {
        // Ten seeded demands fill one page of ten, so the first load shows exactly 10 rows and the
        // remaining rows need a load-more.
        for (int i = 0; i < 10; i++) addDemand("39" + i, "批量需求" + i, "103");
        DemandListActivity list = fromTab("首页", R.id.home_type_3, DemandListActivity.class);
        waitUntil(() -> rows(list) == 10);
        BackendServer.stop();
        // A negative pull drags the list upward, which asks for the next page while the server is
        // stopped, so that request fails.
        ScreenSteps.pull(list.findViewById(R.id.smartRefreshLayout), -1000);
        // The wall-clock wait acts as a pause, giving the failed load-more two seconds to settle
        // before the server comes back.
        long failed = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > failed);
        startBackend();
        // The same ten demands are seeded again after startBackend, so the server holds them when
        // the load-more is asked again.
        for (int i = 0; i < 10; i++) addDemand("39" + i, "批量需求" + i, "103");
        ScreenSteps.pull(list.findViewById(R.id.smartRefreshLayout), -1000);
        // 12 is the ten seeded rows plus the two further rows the repeated load-more brings, so
        // this count is reached only if the failed page is requested a second time.
        waitUntil(() -> rows(list) == 12);
        assertFalse(shows(list, "内墙乳胶漆采购"));

        EditText search = list.findViewById(R.id.demand_search);
        search.setText("求购");
        // Pressing Enter in the search box submits the title search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> rows(list) == 2);
        // These steps open the filter panel, pick a category and confirm it, which narrows the two
        // search hits to one.
        tap(list, R.id.buy_right);
        click("分类");
        click("卫浴");
        click("确定");
        waitUntil(() -> rows(list) == 1);
        ConnectivityManager manager = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // With no active network, the screen's connectivity check fails, so the refresh below is
        // refused with a toast instead of reaching the server.
        network.setActiveNetworkInfo(null);
        ScreenSteps.pull(list.findViewById(R.id.smartRefreshLayout), 1000);
        assertEquals("网络不可用", toast());
        // The saved network info is put back so that the next refresh reaches the server again.
        network.setActiveNetworkInfo(online);
        // The new title contains the search text and uses category 122, so it passes both the
        // search and the category filter, and the list grows from 1 to 2 rows.
        addDemand("3990", "求购淋浴花洒", "122");
        ScreenSteps.pull(list.findViewById(R.id.smartRefreshLayout), 1000);
        waitUntil(() -> rows(list) == 2);

        click("酒店项目求购智能马桶");
        DemandDetailActivity detail = ScreenSteps.next(list, DemandDetailActivity.class);
        waitUntil(() -> shows(detail, "已发布"));
        assertTrue(shows(detail, "卫浴") && shows(detail, "13800000003") && shows(detail, "2028-10-01"));
    }

    /** J24: the groups I have are offered; no group ticked is refused; a new group, collect into it, then un-collect. */
    @Test
    public void j24CollectsADemandIntoANewGroupAndUncollectsIt() {
        loginAs(SUPPLIER);
        // Gives the supplier (user 1001) an existing demand group, so the collect popup has a
        // group to offer before any new one is made.
        BackendServer.table("groups").add(JsonParser.parseString("{groupId:'6090',userId:'1001',targetEntity:'BusDemand',groupName:'酒店项目'}").getAsJsonObject());
        DemandListActivity list = fromTab("首页", R.id.home_type_3, DemandListActivity.class);
        waitUntil(() -> find("酒店项目求购智能马桶") != null);
        click("酒店项目求购智能马桶");
        DemandDetailActivity detail = ScreenSteps.next(list, DemandDetailActivity.class);
        waitUntil(() -> shows(detail, "已发布"));
        ImageView collect = detail.findViewById(R.id.iv_right);
        tap(detail, R.id.iv_right);
        waitUntil(() -> find("酒店项目") != null);
        click("确定");
        // Confirming with no group ticked is refused with a toast, and nothing is collected.
        assertEquals("请选择分组", toast());

        tap(detail, R.id.iv_right);
        ((EditText) find("新建分组").getRootView().findViewById(R.id.pop_edit)).setText("地砖");
        click("新建分组");
        waitUntil(() -> find("地砖") != null);
        click("地砖");
        click("确定");
        // The collect icon switching to ico_34 is the sign that the collect call came back.
        waitUntil(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.ico_34);
        assertEquals("收藏成功", toast());
        // The stored collection must target demand 3002 and list the new group's id as its first
        // group id.
        JsonObject collection = row("collections", "targetId", "3002");
        assertEquals("BusDemand", collection.get("targetEntity").getAsString());
        assertEquals(row("groups", "groupName", "地砖").get("groupId"), collection.getAsJsonArray("groupIds").get(0));

        tap(detail, R.id.iv_right);
        // Tapping the icon again on a collected demand removes the collection, so its row is gone
        // from the table.
        waitUntil(() -> "已取消收藏".equals(toast()));
        assertNull(row("collections", "targetId", "3002"));
    }

    /** J25: edit mode, select all and take off line, one back on line, delete all, then the empty-list message. */
    @Test
    public void j25ManagesMyDemands() {
        loginAs(USER);
        DemandSetActivity set = fromTab("我的", R.id.my_demand_set, DemandSetActivity.class);
        waitUntil(() -> rows(set) == 2);
        // The right-hand icon enters edit mode; the round button ticks every row and the off-line
        // button applies to all ticked rows.
        tap(set, R.id.iv_right2);
        tap(set, R.id.demand_set_rb);
        tap(set, R.id.demand_set_down);
        click("确定");
        waitUntil(() -> "下架成功".equals(toast()));
        // Both demands, 3001 and 3003, must be stored as off line (state 0).
        assertEquals(0, row("demands", "demandId", "3001").get("onLineState").getAsInt());
        assertEquals(0, row("demands", "demandId", "3003").get("onLineState").getAsInt());

        // Waiting for the published label to disappear makes sure the list has reloaded before
        // edit mode is entered again.
        waitUntil(() -> !shows(set, "已发布"));
        tap(set, R.id.iv_right2);
        // Only one demand is ticked this time, so only 3001 goes back on line and 3003 stays off.
        click("求购800x800抛光砖500平");
        tap(set, R.id.demand_set_up);
        click("确定");
        waitUntil(() -> shows(set, "已发布"));
        assertEquals(1, row("demands", "demandId", "3001").get("onLineState").getAsInt());
        assertEquals(0, row("demands", "demandId", "3003").get("onLineState").getAsInt());

        tap(set, R.id.iv_right2);
        tap(set, R.id.demand_set_rb);
        tap(set, R.id.demand_set_delete);
        click("确定");
        waitUntil(() -> rows(set) == 0);
        // No demand of user 1002 is left, which shows the delete reached the server for both rows.
        assertNull(row("demands", "userId", "1002"));
        tap(set, R.id.iv_right2);
        // Edit mode on an empty list is refused with a toast.
        assertEquals("暂无可操作的需求", toast());
    }
}
