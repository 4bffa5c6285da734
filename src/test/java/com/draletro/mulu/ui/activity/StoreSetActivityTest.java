/*
 * Checks the store settings screen reached from 我的. Each of its five rows must start its own
 * screen. Recharge asks for an amount and leads to an order that stays unpaid. The transaction
 * records list the company's seeded orders.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.draletro.mulu.R;

import org.junit.Test;

public class StoreSetActivityTest extends StoreTestCase {

    @Test
    public void storeSettingsReachEachOfTheirScreens() {
        StoreSetActivity set = openFromMine(SUPPLIER, R.id.my_store_set, StoreSetActivity.class);
        assertTrue(shows(set, "店铺设置"));
        // rows and screens are paired by index: rows[i] must start screens[i].
        int[] rows = {R.id.store_product_type, R.id.store_info, R.id.store_chongzhi, R.id.store_chongzhi_jilu, R.id.store_fapiao};
        Class<?>[] screens = {StoreProductTypeActivity.class, StoreInfoActivity.class, StoreChongZhiActivity.class,
                StoreJiaoYiJiluActivity.class, StoreFapiaoActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(set, rows[i]);
            // Only the started component is checked; none of the screens is built.
            assertEquals(screens[i].getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rechargeAsksForAnAmountAndTheOrderStaysUnpaid() {
        StoreSetActivity set = openFromMine(SUPPLIER, R.id.my_store_set, StoreSetActivity.class);
        click(set, R.id.store_chongzhi);
        StoreChongZhiActivity recharge = next(set, StoreChongZhiActivity.class);
        click(recharge, R.id.store_chongzhi_confirm);
        assertEquals("请输入充值金额", toast());
        type(recharge, R.id.store_chongzhi_money, "200");
        click(recharge, R.id.store_chongzhi_confirm);
        // The amount entered, 200, must show on the order screen as ¥200.
        Activity order = next(recharge, OrderSubmit_1Activity.class);
        assertTrue(shows(order, "¥200"));
        click(order, R.id.order_submit_pay);
        assertEquals("当前版本暂不支持微信支付，订单未支付", toast());
    }

    @Test
    public void transactionRecordsListTheCompanysOrders() {
        // The records screen is reached here from its own 我的 row, not through the store settings.
        StoreJiaoYiJiluActivity records = openFromMine(SUPPLIER, R.id.my_recharge_record, StoreJiaoYiJiluActivity.class);
        waitUntil(() -> shows(records, "店铺年费充值"));
        assertTrue(shows(records, "推广服务费"));
        assertTrue(shows(records, "2024-05-01 10:00:00") && shows(records, "¥1000.00"));
    }
}
