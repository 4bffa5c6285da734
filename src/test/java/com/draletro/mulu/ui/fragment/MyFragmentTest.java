/*
 * Checks the 我的 tab's rows and its certification icon for each account type. openMyTab logs in
 * with a phone number, builds MainActivity, taps the fifth tab and waits for the nickname. The
 * three tests then assert which rows are VISIBLE or GONE and what the preferences hold after the
 * profile loads.
 */
package com.draletro.mulu.ui.fragment;

import static com.draletro.mulu.ui.activity.ScreenSteps.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFragmentTest extends AppTestCase {

    /** Logs in, opens the 我的 tab and waits for the user's nickname. */
    public static MainActivity openMyTab(String phone, String nickName) {
        loginAs(phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 4 of the tab strip is 我的.
        click(((ViewGroup) activity.tlMain.getChildAt(0)).getChildAt(4));
        waitUntil(() -> shows(activity, nickName));
        return activity;
    }

    static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static int icon(MainActivity activity) {
        // Reads the resource id the certification icon was created from, so tests compare mipmap
        // ids rather than pictures.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_fragment_qiye_renzheng)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void supplierSeesTheStoreRowsAndTheCertificationIconByAuthStatus() {
        MainActivity activity = openMyTab(SUPPLIER, "华建供应商");
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_store_set));
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_collect_buy));
        // The certified supplier of company 1101 shows ico_82.
        assertEquals(R.mipmap.ico_82, icon(activity));
        assertEquals("1101", PreUtils.getString("companyId", ""));

        // A second login replaces the preferences, so AuthStatus now belongs to the uncertified
        // account, which shows ico_83.
        MainActivity uncertified = openMyTab("13800000004", "闽建贸易");
        assertEquals("0", PreUtils.getString("AuthStatus", ""));
        assertEquals(R.mipmap.ico_83, icon(uncertified));
    }

    @Test
    public void userSeesItsCollectionCountButNoPurchaseStoreOrQuotationRows() {
        MainActivity activity = openMyTab(USER, "采购小王");
        // The user has one collected product.
        assertEquals("1", ((TextView) activity.findViewById(R.id.my_collect_product_count)).getText().toString());
        assertEquals(View.GONE, visibility(activity, R.id.my_collect_buy));
        assertEquals(View.GONE, visibility(activity, R.id.my_store_set));
        assertEquals(View.GONE, visibility(activity, R.id.my_quotation_set));
        assertEquals(View.GONE, visibility(activity, R.id.iv_fragment_qiye_renzheng));
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_demand_set));
    }

    @Test
    public void designerSeesQuotationRowsButNoStoreRows() {
        MainActivity activity = openMyTab(DESIGNER, "设计师李雪");
        // The designer's userType is stored as DESIGNER, which leads to quotation rows and no
        // store rows.
        assertEquals("DESIGNER", PreUtils.getString("userType", ""));
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_quotation_set));
        assertEquals(View.VISIBLE, visibility(activity, R.id.my_collect_buy));
        assertEquals(View.GONE, visibility(activity, R.id.my_store_set));
        assertEquals(View.GONE, visibility(activity, R.id.my_buy_set));
        assertEquals(View.GONE, visibility(activity, R.id.iv_fragment_qiye_renzheng));
    }
}
