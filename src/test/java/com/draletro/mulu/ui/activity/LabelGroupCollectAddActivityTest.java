/*
 * Checks the screen that lists, adds and deletes collection groups for user 1002: it reads the
 * groups, adds a group through a dialog, deletes it after a confirmation, reloads after
 * recreation, and refuses blank or duplicate names. Each change is checked both on screen and in
 * the server's groups table.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.CollectListActivityTest.confirm;
import static com.draletro.mulu.ui.activity.CollectListActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LabelGroupCollectAddActivityTest extends AppTestCase {

    /**
     * Opens the add dialog from the title bar, types the name into the EditText that is the first
     * child of the dialog's custom frame, and confirms. It then idles the main looper so the
     * dialog's callbacks run before the caller checks the result.
     */
    private static void add(Activity activity, String name) {
        activity.findViewById(R.id.tv_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reports whether user 1002 has a stored group with exactly this target entity and name.
     */
    private static boolean stored(String entity, String name) {
        return BackendServer.table("groups").stream().anyMatch(g -> g.get("userId").getAsString().equals("1002")
                && g.get("targetEntity").getAsString().equals(entity) && g.get("groupName").getAsString().equals(name));
    }

    /**
     * Reaches the group screen the way a user does, from the collection list's title-bar button,
     * so the screen gets the extras that the collection list really passes.
     */
    private static Activity openFromCollections(int collectType) {
        Activity collections = Robolectric.buildActivity(CollectListActivity.class, new Intent().putExtra("collectType", collectType)).setup().get();
        collections.findViewById(R.id.tv_right).performClick();
        Intent intent = shadowOf(collections).getNextStartedActivity();
        return Robolectric.buildActivity(LabelGroupCollectAddActivity.class, intent).setup().get();
    }

    @Test
    public void groupsAreListedAddedAndDeleted() {
        loginAs(USER);
        // Collection type 0 is the product list, which is why the stored group is checked with the
        // ProdProduct entity.
        Activity activity = openFromCollections(0);
        waitUntil(() -> shows(activity, "常用材料"));

        add(activity, "卫浴");
        waitUntil(() -> shows(activity, "卫浴"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("ProdProduct", "卫浴"));

        ((View) find(activity.getWindow().getDecorView(), "卫浴").getParent()).performClick();
        confirm("确定要删除此分组吗?");
        waitUntil(() -> !shows(activity, "卫浴"));
        assertFalse(stored("ProdProduct", "卫浴"));
    }

    @Test
    public void aRecreatedScreenListsTheGroupsAgain() {
        loginAs(USER);
        ActivityController<LabelGroupCollectAddActivity> screen = Robolectric.buildActivity(LabelGroupCollectAddActivity.class,
                new Intent().putExtra("collectType", 0)).setup();
        waitUntil(() -> shows(screen.get(), "常用材料"));
        // Recreating the activity throws away its views, so the groups must be fetched and shown
        // again.
        screen.recreate();
        waitUntil(() -> shows(screen.get(), "常用材料"));
    }

    @Test
    public void anEmptyOrTakenNameIsRefused() {
        loginAs(USER);
        Activity activity = openFromCollections(0);
        waitUntil(() -> shows(activity, "常用材料"));
        // A name made only of a space counts as empty and is refused at once with a toast.
        add(activity, " ");
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        add(activity, "常用材料");
        // A name that already exists is refused only after a round trip, so the test waits for the
        // toast instead of checking it straight away.
        waitUntil(() -> "分组名称已存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
