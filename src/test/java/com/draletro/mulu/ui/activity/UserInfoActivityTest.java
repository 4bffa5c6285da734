/*
 * Drives the profile screen reached from the 我的 tab and checks each edit against both the screen
 * and the backend's users table. openProfile opens the screen and waits for the nickname. edit
 * sends one field through NickModifyActivity and hands its result back. pick taps an item of the
 * newest list dialog. user reads a backend row by userId, so each test can assert what the server
 * stored. The four tests cover the text fields and sex, the three-level area picker, the avatar
 * from the album and the camera, and a phone change with an SMS code.
 */
package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.click;
import static com.draletro.mulu.ui.activity.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;
import com.draletro.mulu.ui.fragment.MyFragmentTest;
import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserInfoActivityTest extends AppTestCase {
    /**
     * Bytes written into the cache files that the album and camera steps hand to the screen, so
     * the upload reads a real file.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOYt+UEVsQwtCQAg1SGgVOHI90AAAAASUVORK5CYII=");

    /** 我的 → 个人资料, once the profile has arrived. */
    static UserInfoActivity openProfile(MainActivity main, String nickName) {
        click(main.findViewById(R.id.my_persion_info));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // Waits on the nickname field instead of returning at once, because the profile arrives
        // after the screen has started.
        waitUntil(() -> nickName.equals(text(info, R.id.tv_user_info_nick)));
        return info;
    }

    /**
     * Reads the shown string of a TextView by id; the cast fails if the id names another kind of
     * view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JsonObject user(String userId) {
        // Finds the users row whose userId matches. get() throws when no row matches, so a wrong
        // id fails the test at once.
        return BackendServer.table("users").stream().filter(u -> u.get("userId").getAsString().equals(userId)).findFirst().get();
    }

    /** Edits one field in NickModifyActivity; a value it accepts is handed back as its result. */
    static void edit(UserInfoActivity info, int fieldId, String value) {
        click(info.findViewById(fieldId));
        // The field tapped decides what NickModifyActivity edits; the same screen serves nickname,
        // name and email.
        NickModifyActivity nick = next(info, NickModifyActivity.class);
        ((TextView) nick.findViewById(R.id.ecv_nick_modify)).setText(value);
        click(nick.findViewById(R.id.tv_nick_modify_post));
        // Only a finished NickModifyActivity has a result to pass on. One that refuses the value,
        // such as an empty or badly formed email, stays open with its toast. The accepted result
        // is delivered to the profile screen by hand through receiveResult.
        if (nick.isFinishing()) {
            shadowOf(info).receiveResult(nick.getIntent(), shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        }
    }

    /** Picks an item of the select dialog shown last (MainActivity's update dialog may come up later). */
    static void pick(int item) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and taps the first AlertDialog with a
        // list, so a later dialog without one is skipped. If no dialog has a list, nothing is
        // tapped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && ((AlertDialog) shown.get(i)).getListView() != null) {
                ((AlertDialog) shown.get(i)).getListView().performItemClick(null, item, item);
                return;
            }
        }
    }

    /** The rows of the area picker's first wheel, below its title bar. */
    static int provinceRows(Dialog picker) {
        // The 确定 button's parent is the title bar. The bar's parent holds the wheels as its second
        // child, and the first wheel is that child's first child.
        View bar = (View) SettingsActivityTest.withText(picker.getWindow().getDecorView(), "确定").getParent();
        return ((ListView) ((ViewGroup) ((ViewGroup) bar.getParent()).getChildAt(1)).getChildAt(0)).getCount();
    }

    @Test
    public void editsNicknameNameEmailAndSex() {
        UserInfoActivity info = openProfile(MyFragmentTest.openMyTab(USER, "采购小王"), "采购小王");
        edit(info, R.id.tv_user_info_nick, "小王采购");
        // The new nickname shows on the profile once the update has returned, so the success toast
        // is read only after that.
        waitUntil(() -> "小王采购".equals(text(info, R.id.tv_user_info_nick)));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        edit(info, R.id.tv_user_info_name, "王小明");
        // The name is checked in the backend row of user 1002, the account logged in here, rather
        // than on screen.
        waitUntil(() -> "王小明".equals(user("1002").get("userName").getAsString()));
        // NickModifyActivity refuses empty and badly formed emails and stays open, so edit passes
        // nothing back and only the toast changes.
        edit(info, R.id.tv_user_info_email, "");
        assertEquals("修改内容不能为空！", ShadowToast.getTextOfLatestToast());
        edit(info, R.id.tv_user_info_email, "wang.example.com");
        assertEquals("邮箱格式错误！", ShadowToast.getTextOfLatestToast());
        edit(info, R.id.tv_user_info_email, "xiaoming@example.com");
        waitUntil(() -> "xiaoming@example.com".equals(text(info, R.id.tv_user_info_email)));

        click(info.findViewById(R.id.tv_user_info_sex));
        // Item 1 of the sex list shows 女 on the screen, while the backend stores "0". The screen
        // text and the stored code differ.
        pick(1);
        waitUntil(() -> "女".equals(text(info, R.id.tv_user_info_sex)));
        assertEquals("0", user("1002").get("sex").getAsString());
    }

    @Test
    public void picksTheAreaFromTheThreeLevelPicker() {
        UserInfoActivity info = openProfile(MyFragmentTest.openMyTab(DESIGNER, "设计师李雪"), "设计师李雪");
        // The designer starts with no area, so the later text proves the picker set it.
        assertEquals("", text(info, R.id.tv_user_info_address));
        // The picker is built once the area list has arrived; until then a tap does nothing.
        waitUntil(() -> {
            click(info.findViewById(R.id.tv_user_info_address));
            return SettingsActivityTest.dialogShows("确定");
        });
        // Kept so it can be told apart from the picker rebuilt after the update.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming at once gives 广东省 广州市 天河区, which the backend stores as areaId 440106.
        click(SettingsActivityTest.inDialog("确定"));
        waitUntil(() -> "广东省 广州市 天河区".equals(text(info, R.id.tv_user_info_address)));
        assertEquals("440106", user("1003").get("areaId").getAsString());
        // The update reloads the area list and rebuilds the picker, which still lists each province once.
        waitUntil(() -> {
            click(info.findViewById(R.id.tv_user_info_address));
            // Keeps tapping until a dialog other than the first picker is the latest, which means
            // the rebuilt picker is up.
            return ShadowDialog.getLatestDialog() != picker;
        });
        // The old picker keeps its views, so its first wheel's count is the baseline. A rebuilt
        // list that added the reloaded provinces to the old ones would count more rows.
        assertEquals(provinceRows(picker), provinceRows(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void uploadsTheAvatarFromTheAlbumAndFromTheCamera() throws Exception {
        UserInfoActivity info = openProfile(MyFragmentTest.openMyTab(SUPPLIER, "华建供应商"), "华建供应商");
        // The seeded avatar lets the album step prove that a new value was stored.
        String seeded = user("1001").get("avatar").getAsString();

        click(info.findViewById(R.id.iv_user_info_head));
        // Item 1 of the avatar menu goes to the album; item 0, used below, starts the camera.
        pick(1);
        assertEquals(AlbumActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        File album = new File(info.getCacheDir(), "album.png");
        Files.write(album.toPath(), PNG);
        AlbumFile albumFile = new AlbumFile();
        albumFile.setPath(album.getPath());
        // AlbumActivity itself is not run. Its static result callback is invoked directly with the
        // file, as if the file had been picked there.
        AlbumActivity.sResult.onAction(new ArrayList<>(java.util.Collections.singletonList(albumFile)));
        // Requires both a .png name and a change from the seed, so a seed that already ends in
        // .png cannot end the wait.
        waitUntil(() -> user("1001").get("avatar").getAsString().endsWith(".png") && !seeded.equals(user("1001").get("avatar").getAsString()));
        String fromAlbum = user("1001").get("avatar").getAsString();

        click(info.findViewById(R.id.iv_user_info_head));
        pick(0);
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo file is put in place before RESULT_OK is delivered, so the screen finds it
        // when the result arrives.
        Files.write(new File(info.getExternalCacheDir(), "takePhoto.jpg").toPath(), PNG);
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> user("1001").get("avatar").getAsString().endsWith(".jpg"));
        // The camera upload must replace the album's avatar, not keep it.
        assertFalse(fromAlbum.equals(user("1001").get("avatar").getAsString()));
    }

    @Test
    public void changesThePhoneNumberWithAnSmsCode() {
        // 13800000004 is the account with the nickname 闽建贸易, whose backend row is user 1004.
        MainActivity main = MyFragmentTest.openMyTab("13800000004", "闽建贸易");
        UserInfoActivity info = openProfile(main, "闽建贸易");
        // The number is masked to its first three and last four digits: 13800000004 shows as
        // 138****0004.
        assertEquals("138****0004", text(info, R.id.tv_user_info_phone));
        click(info.findViewById(R.id.tv_user_info_phone));
        PhoneModifyActivity first = next(info, PhoneModifyActivity.class);
        assertEquals("138****0004", text(first, R.id.tv_phone_modify_phone));
        click(first.findViewById(R.id.tv_phone_modify_next));
        PhoneModifyTwoActivity two = next(first, PhoneModifyTwoActivity.class);

        // The code comes back from AccountJobsTest.requestCode after the new number has been
        // entered and the code button tapped.
        String code = AccountJobsTest.requestCode(two, R.id.ecv_phone_modify_two_phone, R.id.tv_phone_modify_two_code, "13900000008");
        waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Types a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000. This makes the wrong-code toast certain.
        AccountJobsTest.type(two, R.id.et_phone_modify_two_code, "000000".equals(code) ? "111111" : "000000");
        click(two.findViewById(R.id.tv_phone_modify_two));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        AccountJobsTest.type(two, R.id.et_phone_modify_two_code, code);
        click(two.findViewById(R.id.tv_phone_modify_two));
        // Success finishes the second step. After that, the new number must be both in the backend
        // row and in the userPhone preference.
        waitUntil(two::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000008", user("1004").get("mobile").getAsString());
        assertEquals("13900000008", PreUtils.getString("userPhone", ""));

        // The profile is resumed by hand so that it reloads and shows the new number masked as
        // 139****0008.
        info.onResume();
        waitUntil(() -> "139****0008".equals(text(info, R.id.tv_user_info_phone)));
        // The 我的 tab behind it still shows the account's nickname after the phone change.
        assertTrue(shows(main, "闽建贸易"));
    }
}
