/*
 * Checks that the message screen starts on the friends tab and that tapping the system and friends
 * tabs moves the ViewPager between pages 1 and 0. The system title is checked each time, so its
 * selected state follows the current page.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MsgActivityTest extends AppTestCase {

    @Test
    public void theTabsSwitchBetweenFriendsAndSystemMessages() {
        loginAs(USER);
        Activity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_msg);
        assertTrue(activity.findViewById(R.id.tv_msg_tab_friend).isSelected());

        activity.findViewById(R.id.ll_msg_tab_system).performClick();
        // The page change is awaited because the tab click and the pager move do not happen in the
        // same instant.
        waitUntil(() -> pager.getCurrentItem() == 1);
        assertTrue(activity.findViewById(R.id.tv_msg_title_system).isSelected());

        activity.findViewById(R.id.ll_msg_tab_friend).performClick();
        waitUntil(() -> pager.getCurrentItem() == 0);
        assertEquals(false, activity.findViewById(R.id.tv_msg_title_system).isSelected());
    }
}
