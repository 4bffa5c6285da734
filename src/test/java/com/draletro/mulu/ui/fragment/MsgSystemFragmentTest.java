/*
 * Checks the 消息 tab. Logged in, it lists Rong conversations under the backend's nicknames. Logged
 * out, tapping it opens the login dialog and leaves the pager on page 0.
 */
package com.draletro.mulu.ui.fragment;

import static com.draletro.mulu.ui.activity.CollectListActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.MainActivity;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MsgSystemFragmentTest extends AppTestCase {

    /**
     * Finds the tab's title text and clicks its parent, which is the tab view.
     */
    private static void clickTab(Activity activity, String title) {
        ((View) find(activity.findViewById(R.id.tl_main), title).getParent()).performClick();
    }

    /**
     * Returns the conversation list inside MsgSystemFragment's child fragment, or null while no
     * MsgSystemFragment is attached.
     */
    private static View conversations(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgSystemFragment) return f.getChildFragmentManager().findFragmentById(R.id.conversationlist).getView();
        }
        return null;
    }

    @Test
    public void theMessagesTabListsConversationsWithTheBackendsNames() {
        loginAs(SUPPLIER);
        // Both chats get the same title, 客服会话, so the names shown in the list must come from the
        // backend.
        RongIM.getInstance().startPrivateChat(null, "1002", "客服会话");
        RongIM.getInstance().startPrivateChat(null, "1003", "客服会话");
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(activity, "消息");
        waitUntil(() -> conversations(activity) != null);
        waitUntil(() -> shows(conversations(activity), "采购小王") && shows(conversations(activity), "设计师李雪"));
        // The logged-in supplier, user 1001, resolves to the name 陈华.
        assertEquals("陈华", RongIM.getInstance().getUserInfo("1001").getName());
    }

    @Test
    public void loggedOutTheTabAsksForALogin() {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(activity, "消息");
        // Lets queued work run before looking for the dialog.
        waitUntil(() -> true);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("LOGIN"));
        assertEquals(0, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_main)).getCurrentItem());
    }
}
