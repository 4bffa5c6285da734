/*
 * These tests cover QiyeRenZhengActivity, the company certification screen, opened from Mine by
 * the UNCERTIFIED user. Before each screen opens, the company helper sets the audit state and an
 * audit message on company 1102. The screen then shows one panel per state: status_0 holds the
 * form, status_1 shows the review after applying, and status_3 shows the failure with its reason.
 * The tests read the same table object afterwards to check what the server stored.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QiyeRenZhengActivityTest extends StoreTestCase {

    /**
     * Returns the row from the table itself, so the test sees the fields the server writes. get()
     * throws if company 1102 is missing.
     */
    private static JsonObject company(String auditState) {
        JsonObject company = BackendServer.table("companies").stream()
                .filter(c -> c.get("companyId").getAsString().equals("1102")).findFirst().get();
        company.addProperty("auditState", auditState);
        company.addProperty("auditContent", "执照照片模糊");
        return company;
    }

    @Test
    public void certificationSendsTheLicenceAndTheFormAndGoesUnderReview() throws Exception {
        JsonObject company = company("0");
        QiyeRenZhengActivity screen = openFromMine(UNCERTIFIED, R.id.iv_fragment_qiye_renzheng, QiyeRenZhengActivity.class);
        waitUntil(() -> screen.findViewById(R.id.qiye_renzheng_status_0).getVisibility() == View.VISIBLE);
        // Checks run in this order: licence picture, contact, licence number. Phone, area and
        // address pass here once filled.
        click(screen, R.id.qiye_btn);
        assertEquals("请选择营业执照", toast());

        pickPicture(screen, R.id.iv_qiye_logo);
        click(screen, R.id.qiye_btn);
        assertEquals("请输入联系人", toast());
        type(screen, R.id.user_name, "林强");
        type(screen, R.id.user_phone, "13800000004");
        // Area option 1 shows the three-level name and is stored as areaId "350102".
        pickArea(screen, R.id.qiye_address, 1);
        assertTrue(shows(screen, "福建省福州市鼓楼区"));
        type(screen, R.id.qiye_area, "五四路1号");
        click(screen, R.id.qiye_btn);
        assertEquals("请输入营业执照号码", toast());
        type(screen, R.id.qiye_number, "91350100MA0000004");
        click(screen, R.id.qiye_btn);

        waitUntil(() -> screen.findViewById(R.id.qiye_renzheng_status_1).getVisibility() == View.VISIBLE);
        assertEquals("申请成功", successText(screen));
        assertTrue(shows(screen, "审核中，请耐心等待"));
        assertEquals("1", company.get("auditState").getAsString());
        // The five stored fields are joined with spaces so that a single assertion covers them.
        assertEquals("林强 13800000004 350102 五四路1号 91350100MA0000004", String.join(" ", company.get("linkMan").getAsString(),
                company.get("linkTel").getAsString(), company.get("areaId").getAsString(),
                company.get("shopAddress").getAsString(), company.get("businessLicNo").getAsString()));
        // The licence is stored as the uploaded picture's path, ending in ".png".
        assertTrue(company.get("businessLic").getAsString().endsWith(".png"));
    }

    @Test
    public void passedAndFailedPanelsFollowTheStoredAuditState() {
        company("2");
        QiyeRenZhengActivity passed = openFromMine(UNCERTIFIED, R.id.iv_fragment_qiye_renzheng, QiyeRenZhengActivity.class);
        waitUntil(() -> shows(passed, "福州闽建贸易有限公司"));
        assertTrue(shows(passed, "企业认证详情"));

        company("3");
        // A new activity is built from the same intent so that the screen reloads with audit state
        // "3" and shows the stored reason.
        QiyeRenZhengActivity failed = Robolectric.buildActivity(QiyeRenZhengActivity.class, passed.getIntent()).setup().get();
        waitUntil(() -> shows(failed, "执照照片模糊"));
        // The retry button brings back the form panel and hides the failure panel.
        click(failed, R.id.qiye_renzheng_fail_btn);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.qiye_renzheng_status_0).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.qiye_renzheng_status_3).getVisibility());
    }

    @Test
    public void anEmptyAreaListIsReported() {
        // With no areas stored, loading the screen reports the area list as failed.
        BackendServer.table("areas").clear();
        openFromMine(UNCERTIFIED, R.id.iv_fragment_qiye_renzheng, QiyeRenZhengActivity.class);
        waitUntil(() -> "地址数据加载失败".equals(toast()));
    }
}
