/*
 * A single test walks PubDemandActivity, opened from the main screen's centre button, from an
 * empty form to a stored demand. The album is simulated by handing temp files to
 * AlbumActivity.sResult, and the restarted album intent is inspected for its limit and its checked
 * list. The test stops and restarts BackendServer to check that pictures outlive a failed publish,
 * works the visibility radio buttons and their windows, and finally reads the stored row in
 * "demands".
 */
package com.draletro.mulu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.draletro.mulu.R;
import com.draletro.mulu.server.BackendServer;
import com.draletro.mulu.ui.MainActivity;
import com.google.gson.JsonObject;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PubDemandActivityTest extends TradeTestCase {

    private PubDemandActivity open() {
        // The user logs in before MainActivity is built.
        loginAs(SUPPLIER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_main).performClick();
        PubDemandActivity activity = ScreenSteps.next(main, PubDemandActivity.class);
        waitUntil(() -> true);
        return activity;
    }

    /**
     * The toast is read straight after the tap, so this fits only checks that fail before any
     * request is made.
     */
    private static void publish(Activity activity, String expected) {
        tap(activity, R.id.pub_deman_btn);
        assertEquals(expected, toast());
    }

    /**
     * J21: each missing field's message in turn; pictures from the album, picked again with the earlier ones
     * checked, kept with the add tile through an upload that failed while the server was down, one deleted; the
     * visibility window closed without a choice (or with only the other option's choice) falls back to public; then
     * a demand with two pictures, seen by designers only.
     */
    @Test
    public void publishesADemandWithPicturesForChosenRoles() throws Exception {
        PubDemandActivity activity = open();
        // Each publish shows the first missing field's message, in this order: category, title,
        // contact, due date. The description is never required.
        publish(activity, "请选择需求分类");
        tapUntil(activity.findViewById(R.id.pub_deman_type), "需求类型");
        click("卫浴");
        click("完成");
        assertTrue(shows(activity, "卫浴"));
        publish(activity, "请输入标题");
        type(activity, R.id.pub_deman_title, "求购防滑地砖");
        publish(activity, "请输入联系方式");
        type(activity, R.id.pub_deman_phone, "13800000001");
        publish(activity, "请选择截止日期");
        tap(activity, R.id.pub_deman_date);
        // Closing the date picker unchanged keeps today, which is the dueDate checked at the end.
        click("完成");
        type(activity, R.id.pub_deman_desc, "200平米");

        // With the permissions granted, tapping the picture tile shows the chooser directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(activity, R.id.pub_demand_img);
        click("相册");
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ArrayList<AlbumFile> picked = new ArrayList<>();
        // Three temp PNGs of 3 bytes each; the third is held back so the first pick returns only
        // two.
        for (int i = 0; i < 3; i++) {
            File picture = File.createTempFile("pic", ".png");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            AlbumFile file = new AlbumFile();
            file.setPath(picture.getPath());
            picked.add(file);
        }
        AlbumFile third = picked.remove(2);
        AlbumActivity.sResult.onAction(picked);
        RecyclerView grid = activity.findViewById(R.id.pub_deman_recy);
        // With 2 pictures the add tile is at position 2. Tapping it restarts the album with a
        // limit of 9 and the 2 existing pictures checked.
        ScreenSteps.click(ScreenSteps.row(grid, 2));
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(9, album.getIntExtra(Album.KEY_INPUT_LIMIT_COUNT, 0));
        assertEquals(2, album.<AlbumFile>getParcelableArrayListExtra(Album.KEY_INPUT_CHECKED_LIST).size());
        picked.add(third);
        AlbumActivity.sResult.onAction(picked);
        // The three pictures plus the add tile make 4 items.
        assertEquals(4, grid.getAdapter().getItemCount());
        BackendServer.stop();
        tap(activity, R.id.pub_deman_btn);
        waitUntil(() -> "网络异常,服务器暂时无法访问！".equals(toast()));
        startBackend();
        // The login is repeated after the restart before going on.
        loginAs(SUPPLIER);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Deleting position 2 leaves 2 pictures, so position 2 is the add tile again and the album
        // receives 2 checked files.
        ScreenSteps.click(ScreenSteps.row(grid, 2).findViewById(R.id.iv_delete));
        ScreenSteps.click(ScreenSteps.row(grid, 2));
        album = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, album.<AlbumFile>getParcelableArrayListExtra(Album.KEY_INPUT_CHECKED_LIST).size());

        tap(activity, R.id.pub_deman_rb_3);
        click("添加");
        // 添加 with an empty company name only shows the message.
        assertEquals("请输入企业名称", toast());
        click("不给谁看");
        assertTrue(((RadioButton) activity.findViewById(R.id.pub_deman_rb_1)).isChecked());
        tap(activity, R.id.pub_deman_rb_2);
        click("完成");
        assertEquals("请选择用户类型、企业标签或填写企业名称", toast());
        click("设计师");
        click("完成");
        tap(activity, R.id.pub_deman_rb_3);
        click("不给谁看");
        assertTrue(((RadioButton) activity.findViewById(R.id.pub_deman_rb_1)).isChecked());
        // The designer choice made earlier in the 部分可见 window is still held, so 完成 now succeeds.
        tap(activity, R.id.pub_deman_rb_2);
        click("完成");
        tap(activity, R.id.pub_deman_btn);
        waitUntil(() -> find("发布成功") != null);

        JsonObject demand = row("demands", "demandTitle", "求购防滑地砖");
        // Category 卫浴 is stored as id "102", and visibility option 2 is stored as visibleType "2".
        assertEquals("102", demand.get("categoryId").getAsString());
        assertEquals(LocalDate.now().toString(), demand.get("dueDate").getAsString());
        assertEquals("2", demand.get("visibleType").getAsString());
        assertTrue(demand.get("visibleConfig").getAsString().contains("\"roles\":[\"DESIGNER\"]"));
        // The picture paths are stored comma-separated, so 2 parts means the deleted picture was
        // not sent.
        assertEquals(2, demand.get("demandImages").getAsString().split(",").length);
    }
}
