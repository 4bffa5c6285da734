/*
 * Checks the store's invoice receivers: deleting one, adding a personal or a company receiver, and
 * editing one. Every test enters through 我的 → 店铺设置 → 发票信息, and openInvoices waits until the seeded
 * company receiver is listed. openAdd goes on to the add screen. lastInvoice reads the last row of
 * the backend's "invoices" table to check what a save sent. StoreTestCase restarts the backend
 * before each test, so each test starts from the same seeded receiver.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

public class StoreFapiaoActivityTest extends StoreTestCase {

    /** 我的 → 店铺设置 → 发票信息, once the seeded company receiver is listed. */
    private static StoreFapiaoActivity openInvoices() {
        StoreSetActivity set = openFromMine(SUPPLIER, R.id.my_store_set, StoreSetActivity.class);
        click(set, R.id.store_fapiao);
        StoreFapiaoActivity invoices = next(set, StoreFapiaoActivity.class);
        // The list loads after the screen opens, so the seeded row is awaited before anything is
        // tapped.
        waitUntil(() -> shows(invoices, "广州华建建材有限公司"));
        assertTrue(shows(invoices, "企业"));
        return invoices;
    }

    private static StoreFapiaoAddActivity openAdd() {
        StoreFapiaoActivity invoices = openInvoices();
        // tv_right is the add action; the title 添加 tells the add mode apart from the edit mode's
        // 编辑.
        click(invoices, R.id.tv_right);
        StoreFapiaoAddActivity add = next(invoices, StoreFapiaoAddActivity.class);
        assertTrue(shows(add, "添加"));
        return add;
    }

    /**
     * Takes the table's last row, where a newly added receiver is expected to land.
     */
    private static JsonObject lastInvoice() {
        List<JsonObject> invoices = BackendServer.table("invoices");
        return invoices.get(invoices.size() - 1);
    }

    @Test
    public void deletingAReceiverAsksFirstAndEmptiesTheList() {
        StoreFapiaoActivity invoices = openInvoices();
        click(row(invoices, "广州华建建材有限公司").findViewById(R.id.iv_delete));
        // Deleting asks first; tap presses the confirm button of the dialog that shows the
        // question.
        tap(dialogWith("确定要删除此发票信息吗?"), "确定");
        // The list's empty placeholder appears once the only receiver is gone.
        waitUntil(() -> shows(invoices, "暂无数据"));
        assertEquals("删除成功", toast());
        assertTrue(BackendServer.table("invoices").isEmpty());
    }

    @Test
    public void aPersonalReceiverNeedsOnlyAName() {
        StoreFapiaoAddActivity add = openAdd();
        // The personal type is the default, and the name is its only required field.
        click(add, R.id.fapiao_add_confirm);
        assertEquals("请输入姓名", toast());
        type(add, R.id.fapiao_add_name, "陈华");
        click(add, R.id.fapiao_add_confirm);
        waitUntil(add::isFinishing);
        assertEquals("保存成功", toast());
        // invoiceType is "1" for a personal receiver and "2" for a company one.
        assertEquals("1 陈华", lastInvoice().get("invoiceType").getAsString() + " " + lastInvoice().get("userName").getAsString());
    }

    @Test
    public void aCompanyReceiverNeedsEveryField() {
        StoreFapiaoAddActivity add = openAdd();
        // Choosing the company type shows the extra fields block.
        click(add, R.id.fapiao_add_type_2);
        assertEquals(View.VISIBLE, add.findViewById(R.id.fapiao_add_type_ll).getVisibility());
        type(add, R.id.fapiao_add_name, "福州闽建贸易有限公司");
        click(add, R.id.fapiao_add_confirm);
        // With only a name filled in, the first missing company field reported is the tax number.
        assertEquals("请输入纳税人识别号", toast());
        type(add, R.id.fapiao_add_qiye_number, "91350100MA0000004");
        type(add, R.id.fapiao_add_address, "福州市五四路1号");
        type(add, R.id.fapiao_add_phone, "0591-8888888");
        type(add, R.id.fapiao_add_bank_name, "建设银行鼓楼支行");
        type(add, R.id.fapiao_add_bank_number, "6227000000000000");
        click(add, R.id.fapiao_add_confirm);
        waitUntil(add::isFinishing);
        JsonObject saved = lastInvoice();
        assertEquals("2 福州闽建贸易有限公司 91350100MA0000004 6227000000000000", String.join(" ", saved.get("invoiceType").getAsString(),
                saved.get("invoiceTitle").getAsString(), saved.get("creditCode").getAsString(), saved.get("bankNo").getAsString()));
    }

    @Test
    public void editingAReceiverKeepsItsTypeAndSavesTheChange() {
        StoreFapiaoActivity invoices = openInvoices();
        click(row(invoices, "广州华建建材有限公司").findViewById(R.id.iv_edit));
        StoreFapiaoAddActivity edit = next(invoices, StoreFapiaoAddActivity.class);
        assertTrue(shows(edit, "编辑") && shows(edit, "工商银行天河支行"));
        // The type selector is hidden when editing, so a receiver keeps its type.
        assertEquals(View.GONE, edit.findViewById(R.id.fapiao_add_type).getVisibility());
        type(edit, R.id.fapiao_add_bank_name, "招商银行天河支行");
        click(edit, R.id.fapiao_add_confirm);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        // An edit changes the row in place; the table still holds one row.
        assertEquals(1, BackendServer.table("invoices").size());
        assertEquals("招商银行天河支行", lastInvoice().get("bankName").getAsString());
    }
}
