/*
 * Checks that the friend list, opened in pick mode, starts the add-friend and new-friends screens
 * from its buttons, and that each of these screens, and then the list itself, closes from its back
 * or cancel control. Each started screen is built by Robolectric from the exact intent the list
 * fired.
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FriendListActivityTest extends AppTestCase {

    /**
     * Clicks the view and returns the next intent the activity started, as recorded by its
     * Robolectric shadow; the result is null if the click started nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitUntil(() -> true);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void friendsAddAndNewFriendsOpenAndClose() {
        // The isSelected extra opens the list in the mode used for picking a friend.
        Intent pick = new Intent().putExtra("isSelected", true);
        Activity list = Robolectric.buildActivity(FriendListActivity.class, pick).setup().get();
        assertTrue(shows(list, "好友") && shows(list, "新朋友"));

        Intent add = click(list, R.id.iv_friend_list_add);
        assertEquals(FriendAddActivity.class.getName(), add.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(FriendAddActivity.class, add).setup().get();
        EditText phone = search.findViewById(R.id.et_friend_add_search);
        phone.setText("13800000002");
        // The search runs on a phone number before cancel, so closing is checked after a search
        // has been started.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.findViewById(R.id.tv_friend_add_cancel).performClick();
        waitUntil(search::isFinishing);

        Intent fresh = click(list, R.id.tv_friend_add_new);
        assertEquals(FriendNewActivity.class.getName(), fresh.getComponent().getClassName());
        Activity requests = Robolectric.buildActivity(FriendNewActivity.class, fresh).setup().get();
        assertTrue(shows(requests, "新朋友"));
        requests.findViewById(R.id.iv_back).performClick();
        waitUntil(requests::isFinishing);

        list.findViewById(R.id.ib_friend_list_back).performClick();
        waitUntil(list::isFinishing);
    }
}
