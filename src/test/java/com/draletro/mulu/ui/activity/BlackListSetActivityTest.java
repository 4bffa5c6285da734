/*
 * Exercises the blacklist screen as the logged-in supplier: listing the seeded entry, adding,
 * renaming through an alert dialog and removing, each checked on screen and in the server's
 * blacklist table. A second test covers the checks on empty names and the server refusing a name
 * already listed.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.CollectListActivityTest.confirm;
import static com.draletro.mulu.ui.activity.CollectListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BlackListSetActivityTest extends AppTestCase {

    private static boolean stored(String name) {
        return BackendServer.table("blacklist").stream().anyMatch(b -> b.get("targetName").getAsString().equals(name));
    }

    private static boolean toast(String text) {
        // String.valueOf turns a missing toast into the text null, so the comparison never throws.
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    private static void add(Activity activity, String name) {
        ((EditText) activity.findViewById(R.id.black_list_et)).setText(name);
        activity.findViewById(R.id.black_list_add).performClick();
    }

    private static void rename(RecyclerView list, String name, String newName) {
        row(list, name).findViewById(R.id.tv_set).performClick();
        // The dialog's custom view holds the edit field as its first child; the new name is typed
        // there before the positive button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(newName);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the click posted to the main looper, so the rename is under
        // way before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void entriesAreListedAddedRenamedAndRemoved() {
        loginAs(SUPPLIER);
        Activity activity = Robolectric.buildActivity(BlackListSetActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy);
        waitUntil(() -> shows(list, "恶意压价的某公司"));

        add(activity, "拖欠货款的某工程队");
        waitUntil(() -> shows(list, "拖欠货款的某工程队"));
        assertTrue(stored("拖欠货款的某工程队"));

        rename(list, "拖欠货款的某工程队", "拖欠货款的某装修队");
        waitUntil(() -> shows(list, "拖欠货款的某装修队"));
        assertTrue(stored("拖欠货款的某装修队"));

        row(list, "拖欠货款的某装修队").findViewById(R.id.tv_delete).performClick();
        confirm("确定要移出黑名单吗?");
        waitUntil(() -> !shows(list, "拖欠货款的某装修队"));
        assertFalse(stored("拖欠货款的某装修队"));
    }

    @Test
    public void emptyNamesAreCheckedAndARefusedAddShowsTheFixedMessage() {
        loginAs(SUPPLIER);
        Activity activity = Robolectric.buildActivity(BlackListSetActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy);
        waitUntil(() -> shows(list, "恶意压价的某公司"));
        add(activity, "");
        assertTrue(toast("请输入要加入黑名单的名称"));
        // A name of one space is refused like an empty one, before any request.
        rename(list, "恶意压价的某公司", " ");
        assertTrue(toast("请输入名称"));
        add(activity, "恶意压价的某公司");
        // Adding a name already on the list is refused by the server: the screen shows its generic
        // load-failure toast, the table keeps its one row and the list stays shown with the old
        // entry.
        waitUntil(() -> toast("数据加载失败"));
        assertEquals(1, BackendServer.table("blacklist").size());
        assertTrue(list.isShown() && shows(list, "恶意压价的某公司"));
    }
}
