/*
 * Checks the screen for company labels and their groups: add a group, add a label under the
 * selected group, move the label to another group, delete the label, then delete the group by a
 * long press. stored finds a row in a BackendServer table by one field's value, and toast compares
 * the latest toast. Rows are found by text and dialogs confirmed with the helpers of
 * CollectListActivityTest.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.CollectListActivityTest.confirm;
import static com.draletro.mulu.ui.activity.CollectListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StoreLabelSetActivityTest extends AppTestCase {

    /**
     * Returns the first row whose field equals the value, or null when no row does.
     */
    private static JsonObject stored(String table, String key, String value) {
        return BackendServer.table(table).stream().filter(o -> o.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    private static boolean toast(String text) {
        // String.valueOf turns a missing toast into "null", so the check is false and does not
        // throw before any toast has shown.
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void labelsAndGroupsAreListedAddedChangedAndDeleted() {
        loginAs(SUPPLIER);
        Activity activity = Robolectric.buildActivity(StoreLabelSetActivity.class).setup().get();
        RecyclerView groups = activity.findViewById(R.id.store_label_group_recy);
        RecyclerView labels = activity.findViewById(R.id.recy);
        // The seeded group and its label must both be loaded before anything is added.
        waitUntil(() -> shows(activity, "合作伙伴") && shows(activity, "深圳南山装饰材料有限公司"));

        ((EditText) activity.findViewById(R.id.store_label_group_et)).setText("供应商");
        activity.findViewById(R.id.store_label_group_add).performClick();
        waitUntil(() -> shows(groups, "供应商"));
        // The new group's id is kept to check that the label attaches to it and that the group is
        // gone at the end.
        String groupId = stored("groups", "groupName", "供应商").get("groupId").getAsString();
        assertEquals("SysCompany", stored("groups", "groupName", "供应商").get("targetEntity").getAsString());

        // Selecting the group first is what makes the added label belong to it.
        row(groups, "供应商").performClick();
        ((EditText) activity.findViewById(R.id.store_label_company_et)).setText("福州闽建贸易有限公司");
        activity.findViewById(R.id.store_label_company_add).performClick();
        waitUntil(() -> shows(labels, "福州闽建贸易有限公司"));
        assertEquals(groupId, stored("companyLabels", "companyName", "福州闽建贸易有限公司").get("groupId").getAsString());

        // With 合作伙伴 selected, tv_set moves the label there; 6002 is the groupId that move must
        // store.
        row(groups, "合作伙伴").performClick();
        row(labels, "福州闽建贸易有限公司").findViewById(R.id.tv_set).performClick();
        waitUntil(() -> toast("修改成功"));
        assertEquals("6002", stored("companyLabels", "companyName", "福州闽建贸易有限公司").get("groupId").getAsString());

        row(labels, "福州闽建贸易有限公司").findViewById(R.id.tv_delete).performClick();
        confirm("确定要删除此标签吗?");
        waitUntil(() -> !shows(activity, "福州闽建贸易有限公司"));
        assertEquals(null, stored("companyLabels", "companyName", "福州闽建贸易有限公司"));

        // A group is deleted by a long press on its row, and only after confirmation.
        row(groups, "供应商").performLongClick();
        confirm("确定要删除此分组吗?");
        waitUntil(() -> !shows(activity, "供应商"));
        assertFalse(BackendServer.table("groups").stream().anyMatch(g -> g.get("groupId").getAsString().equals(groupId)));
    }

    @Test
    public void aLabelNeedsANameAndAGroup() {
        loginAs(SUPPLIER);
        Activity activity = Robolectric.buildActivity(StoreLabelSetActivity.class).setup().get();
        // Checks run in order: the name is required first, and only then the group.
        waitUntil(() -> shows(activity, "合作伙伴"));
        activity.findViewById(R.id.store_label_company_add).performClick();
        waitUntil(() -> toast("请输入企业名称"));
        ((EditText) activity.findViewById(R.id.store_label_company_et)).setText("福州闽建贸易有限公司");
        activity.findViewById(R.id.store_label_company_add).performClick();
        waitUntil(() -> toast("请选择分组"));
    }
}
