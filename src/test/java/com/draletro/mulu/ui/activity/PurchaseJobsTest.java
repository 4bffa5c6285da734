package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.draletro.common.utils.PreUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;

/** J26–J34: the purchase list and detail, collecting and quoting, my purchases, quotations received and sent. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PurchaseJobsTest extends TradeTestCase {

    /**
     * Waits for the title in the list before clicking it, then waits for it on the detail before
     * returning.
     */
    private static PurchaseDetailActivity openPurchase(String title) {
        PurchaseListActivity list = fromTab("首页", R.id.home_type_4, PurchaseListActivity.class);
        waitUntil(() -> find(title) != null);
        click(title);
        PurchaseDetailActivity detail = ScreenSteps.next(list, PurchaseDetailActivity.class);
        waitUntil(() -> shows(detail, title));
        return detail;
    }

    /**
     * The search is sent by an Enter key-down event on buy_search.
     */
    private static void search(PurchaseListActivity list, String title) {
        EditText search = list.findViewById(R.id.buy_search);
        search.setText(title);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** J26 and J27: pages, refresh, title search, category and purchase-type filters reach the server; a row's detail. */
    @Test
    public void j26ListPagesSearchesFiltersAndOpensAPurchase() {
        // Ten extra purchases with ids "490" to "499", all in category 101 and purchase type 1,
        // with empty detail lists. Together with the seeded rows they make the first page 10 rows
        // and the second page 2.
        for (int i = 0; i < 10; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("purchaseId", "49" + i);
            p.addProperty("userId", "1004");
            p.addProperty("categoryId", "101");
            p.addProperty("purchaseTitle", "批量采购" + i);
            p.addProperty("purchaseType", "1");
            p.addProperty("publishDate", "2024-01-01");
            p.addProperty("solveState", "1");
            p.add("detailsList", new JsonArray());
            BackendServer.table("purchases").add(p);
        }
        PurchaseListActivity list = fromTab("首页", R.id.home_type_4, PurchaseListActivity.class);
        waitUntil(() -> rows(list) == 10);
        // A negative pull loads the next page; the positive pull below refreshes back to 10 rows.
        ScreenSteps.pull(list.findViewById(R.id.smartRefreshLayout), -1000);
        waitUntil(() -> rows(list) == 12);
        ScreenSteps.pull(list.findViewById(R.id.smartRefreshLayout), 1000);
        waitUntil(() -> rows(list) == 10);

        search(list, "学校");
        waitUntil(() -> rows(list) == 1);
        tap(list, R.id.buy_right);
        click("分类");
        // With the title search in place, category 瓷砖 matches none of the rows.
        click("瓷砖");
        click("确定");
        waitUntil(() -> rows(list) == 0);
        tap(list, R.id.buy_right);
        // 重置 clears the category choice before the purchase-type filter is set, and one row
        // matches.
        click("重置");
        click("采购类型");
        click("邀请采购");
        click("确定");
        waitUntil(() -> rows(list) == 1);

        click("学校墙面涂料采购");
        PurchaseDetailActivity detail = ScreenSteps.next(list, PurchaseDetailActivity.class);
        waitUntil(() -> shows(detail, "福州闽建贸易有限公司"));
        assertTrue(shows(detail, "学校墙面涂料采购") && shows(detail, "允许部分物料报价") && shows(detail, "增值税普通发票"));
    }

    /** J28: no collecting before the detail has loaded; a group needs a name; collect into a new group and un-collect, with one entity name the whole way. */
    @Test
    public void j28CollectsAPurchaseAndUncollectsIt() {
        loginAs(DESIGNER);
        Robolectric.buildActivity(MainActivity.class).setup();
        click("我的");
        // The wait holds until PreUtils stores "DESIGNER" under "userType" after the Mine tab has
        // loaded.
        waitUntil(() -> "DESIGNER".equals(PreUtils.getString("userType", "")));
        // Purchase 4999 is not in the table, so the detail shows its retry message, and the
        // collect button opens no group popup.
        PurchaseDetailActivity failed = Robolectric.buildActivity(PurchaseDetailActivity.class, new Intent().putExtra("purchaseId", "4999")).setup().get();
        waitUntil(() -> shows(failed, "网络异常，点击重试"));
        tap(failed, R.id.iv_right2);
        assertNull(find("新建分组"));
        PurchaseDetailActivity detail = openPurchase("学校墙面涂料采购");
        ImageView collect = detail.findViewById(R.id.iv_right2);
        tap(detail, R.id.iv_right2);
        // The first 新建分组 has an empty name and only shows the message. The second creates the
        // group typed into pop_edit.
        click("新建分组");
        assertEquals("请输入分组名称", toast());
        ((EditText) find("新建分组").getRootView().findViewById(R.id.pop_edit)).setText("学校项目");
        click("新建分组");
        waitUntil(() -> find("学校项目") != null);
        click("学校项目");
        click("确定");
        waitUntil(() -> "收藏成功".equals(toast()));
        JsonObject collection = row("collections", "targetId", "4002");
        // The stored collection links purchase 4002 as entity "BusPurchase", and its first group
        // id is that of the new group.
        assertEquals("BusPurchase", collection.get("targetEntity").getAsString());
        assertEquals(row("groups", "groupName", "学校项目").get("groupId"), collection.getAsJsonArray("groupIds").get(0));

        // Once the collection is stored, the icon switches to ico_34; the next tap removes the
        // collection row.
        waitUntil(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.mipmap.ico_34);
        tap(detail, R.id.iv_right2);
        waitUntil(() -> "已取消收藏".equals(toast()));
        assertNull(row("collections", "targetId", "4002"));
    }

    /** J29: the three fields' messages, no line, the count limit, live totals (exact, a lone "." not yet a price), a recycled row, then the quotation stored. */
    @Test
    public void j29QuotesOnAPurchase() {
        loginAs(USER);
        PurchaseDetailActivity detail = openPurchase("办公楼装修瓷砖采购");
        tap(detail, R.id.buy_detail_user_phone_btn);
        PurchaseOfferActivity offer = ScreenSteps.next(detail, PurchaseOfferActivity.class);
        waitUntil(() -> shows(offer, "踢脚线"));
        // The three fields are checked in order: company, phone, description. After them, at least
        // one line with both a count and a price is required.
        tap(offer, R.id.purchase_offer_confirm);
        assertEquals("请输入公司名称", toast());
        type(offer, R.id.purchase_offer_username, "深圳建材贸易");
        tap(offer, R.id.purchase_offer_confirm);
        assertEquals("请输入联系电话", toast());
        type(offer, R.id.purchase_offer_userphone, "13800000002");
        tap(offer, R.id.purchase_offer_confirm);
        assertEquals("请输入报价说明", toast());
        type(offer, R.id.purchase_offer_desc, "含运费");
        tap(offer, R.id.purchase_offer_confirm);
        assertEquals("至少填写一组报价的数量和价格！", toast());

        EditText count = rowView("抛光砖").findViewById(R.id.purchase_offer_count);
        count.requestFocus();
        // 600 is above the line's limit. Moving focus to the price shows the message and clamps
        // the count to 500.
        count.setText("600");
        ((EditText) rowView("抛光砖").findViewById(R.id.purchase_offer_price)).requestFocus();
        assertEquals("数量不能超过500", toast());
        assertEquals("500", count.getText().toString());
        ((EditText) rowView("抛光砖").findViewById(R.id.purchase_offer_price)).setText(".");
        ((EditText) rowView("踢脚线").findViewById(R.id.purchase_offer_count)).setText("3");
        ((EditText) rowView("踢脚线").findViewById(R.id.purchase_offer_price)).setText("0.1");
        // A lone "." is not yet a price, so only the second line counts: 1 line, with 3 × 0.1 =
        // 0.30.
        assertTrue(shows(offer, "1") && shows(offer, "￥0.30"));
        ((EditText) rowView("抛光砖").findViewById(R.id.purchase_offer_price)).setText("80");
        ((EditText) rowView("踢脚线").findViewById(R.id.purchase_offer_count)).setText("100");
        ((EditText) rowView("踢脚线").findViewById(R.id.purchase_offer_price)).setText("12.5");
        // 500 × 80 = 40000, plus 100 × 12.5 = 1250, gives 41250.00 across 2 lines.
        assertTrue(shows(offer, "2") && shows(offer, "￥41250.00"));

        RecyclerView lines = offer.findViewById(R.id.purchase_offer_recy);
        RecyclerView.ViewHolder first = lines.getChildViewHolder(rowView("抛光砖"));
        lines.getAdapter().bindViewHolder(first, 1);
        EditText recycled = first.itemView.findViewById(R.id.purchase_offer_price);
        assertEquals("12.5", recycled.getText().toString());
        recycled.setText("13");
        assertTrue(shows(offer, "￥41300.00"));
        lines.getAdapter().bindViewHolder(first, 0);
        assertEquals("80", recycled.getText().toString());
        tap(offer, R.id.purchase_offer_confirm);
        waitUntil(() -> find("报价提交成功") != null);
        JsonObject quotation = row("quotations", "companyName", "深圳建材贸易");
        assertEquals("41300.00", quotation.get("amount").getAsString());
        // The quotation is stored as the total with two decimals, under userId "1002".
        assertEquals("1002", quotation.get("userId").getAsString());
    }

    /** J30 and J31: put back on line, visibility through LookSetPopWindow, delete; a row's detail and its quotations. */
    @Test
    public void j30ManagesMyPurchases() {
        loginAs(SUPPLIER);
        PurchaseSetActivity set = fromTab("我的", R.id.my_buy_set, PurchaseSetActivity.class);
        waitUntil(() -> rows(set) == 2);
        ImageView picture = rowView("办公楼装修瓷砖采购").findViewById(R.id.iv_img);
        // The wait holds until the row picture has left the default image.
        waitUntil(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.mipmap.img_default);
        // The two-argument click taps the named button in the row with that title. Purchase 4003
        // goes back on line with solveState "1".
        click("卫浴五金采购", "上架/下架");
        click("确定");
        waitUntil(() -> "上架成功".equals(toast()));
        assertEquals("1", row("purchases", "purchaseId", "4003").get("solveState").getAsString());

        click("卫浴五金采购", "可见设置");
        click("不给谁看");
        click("普通用户");
        click("完成");
        waitUntil(() -> "设置成功".equals(toast()));
        JsonObject purchase = row("purchases", "purchaseId", "4003");
        // 不给谁看 is stored as visibleType "3", with the chosen 普通用户 role sent as "USER".
        assertEquals("3", purchase.get("visibleType").getAsString());
        assertTrue(purchase.get("visibleConfig").getAsString().contains("\"roles\":[\"USER\"]"));

        click("卫浴五金采购", "删除");
        click("确定");
        waitUntil(() -> rows(set) == 1);
        assertNull(row("purchases", "purchaseId", "4003"));

        click("办公楼装修瓷砖采购");
        MinePurchaseDetailActivity detail = ScreenSteps.next(set, MinePurchaseDetailActivity.class);
        // The owner's detail screen shows the audit state and the purchase lines, and tv_right
        // opens the quoting companies.
        waitUntil(() -> shows(detail, "已审核"));
        assertTrue(shows(detail, "办公楼装修瓷砖采购") && shows(detail, "踢脚线"));
        tap(detail, R.id.tv_right);
        QuotationCompanyListActivity companies = ScreenSteps.next(detail, QuotationCompanyListActivity.class);
        waitUntil(() -> shows(companies, "福州闽建贸易有限公司"));
    }

    /** J32: the quotations on my purchase, then one quotation's detail. */
    @Test
    public void j32ShowsTheQuotationsReceived() {
        loginAs(SUPPLIER);
        PurchaseSetActivity set = fromTab("我的", R.id.my_buy_set, PurchaseSetActivity.class);
        waitUntil(() -> find("办公楼装修瓷砖采购") != null);
        click("办公楼装修瓷砖采购", "查看报价");
        QuotationCompanyListActivity companies = ScreenSteps.next(set, QuotationCompanyListActivity.class);
        waitUntil(() -> shows(companies, "福州闽建贸易有限公司"));
        // The list shows each company's total with two decimals, and the detail shows the unit
        // price and the line total.
        assertTrue(shows(companies, "￥45000.00"));
        click("福州闽建贸易有限公司", "报价详情");
        QuotationDetailActivity quotation = ScreenSteps.next(companies, QuotationDetailActivity.class);
        waitUntil(() -> shows(quotation, "林强"));
        assertTrue(shows(quotation, "45000.00") && shows(quotation, "抛光砖"));
        assertTrue(shows(quotation, "单价：￥90") && shows(quotation, "￥45000.00"));
    }

    /** J33: the purchases that received quotations lead to the quoting companies. */
    @Test
    public void j33ListsTheQuotationReceivers() {
        loginAs(SUPPLIER);
        // QuotationReciverActivity lists the owner's purchases that have quotations; tapping one
        // leads to the same company list as 查看报价.
        QuotationReciverActivity receivers = fromTab("我的", R.id.my_quotation_reciver, QuotationReciverActivity.class);
        waitUntil(() -> shows(receivers, "办公楼装修瓷砖采购"));
        click("办公楼装修瓷砖采购");
        QuotationCompanyListActivity companies = ScreenSteps.next(receivers, QuotationCompanyListActivity.class);
        waitUntil(() -> shows(companies, "福州闽建贸易有限公司"));
    }

    /** J34: my quotations, then one quotation's detail. */
    @Test
    public void j34ListsMyQuotations() {
        // This logs in by an account string instead of a role constant, and the quotations listed
        // are the ones that account sent.
        loginAs("13800000004");
        QuotationSetActivity mine = fromTab("我的", R.id.my_quotation_set, QuotationSetActivity.class);
        waitUntil(() -> shows(mine, "办公楼装修瓷砖采购"));
        click("办公楼装修瓷砖采购");
        QuotationDetailActivity quotation = ScreenSteps.next(mine, QuotationDetailActivity.class);
        waitUntil(() -> shows(quotation, "福州闽建贸易有限公司"));
        assertTrue(shows(quotation, "13800000004") && shows(quotation, "抛光砖"));
    }
}
