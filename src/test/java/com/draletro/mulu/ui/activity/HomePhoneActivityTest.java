/*
 * Checks the call-on-behalf screen: it shows five history rows, its contact button opens the
 * friend list in pick mode for a result, and a friend handed back fills the number field. It also
 * checks that calling with a blank number only prompts for one.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.FriendListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomePhoneActivityTest extends AppTestCase {

    @Test
    public void aPickedFriendFillsTheNumber() {
        Activity activity = Robolectric.buildActivity(HomePhoneActivity.class).setup().get();
        assertTrue(shows(activity, "代拨电话"));
        // Five is the number of call history rows the backend data gives this screen.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rv_home_phone_history)).getAdapter().getItemCount());

        activity.findViewById(R.id.ib_home_phone_persion).performClick();
        waitUntil(() -> true);
        // The contact button starts the friend list for a result, and the test captures that
        // request so it can answer it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FriendListActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("isSelected", false));

        // Returning a friend with only its telephone set is enough, because the screen reads just
        // the number from the friend extra.
        FriendListBean.DataListBean.FriendListItemBean friend = new FriendListBean.DataListBean.FriendListItemBean();
        friend.setTelephone("13800000002");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("friend", friend));
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.et_home_phone_num)).getText().toString());
    }

    @Test
    public void callingWithoutANumberAsksForOne() {
        Activity activity = Robolectric.buildActivity(HomePhoneActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_home_phone_num)).setText("  ");
        activity.findViewById(R.id.tv_home_phone_call).performClick();
        waitUntil(() -> true);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
