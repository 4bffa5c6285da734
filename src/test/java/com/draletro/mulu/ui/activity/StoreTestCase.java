package com.draletro.mulu.ui.activity;

import static com.draletro.mulu.ui.activity.ScreenSteps.next;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.AppTestCase;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.MainActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The supplier's store screens, reached as a user does: log in, the launcher's 我的 tab, then its rows. */
public abstract class StoreTestCase extends AppTestCase {
    public static final String UNCERTIFIED = "13800000004";

    /** A fresh store for each test, so that the tests of a class do not see each other's changes. */
    @Before
    public void freshStore() {
        startBackend();
    }

    /** Logs in, opens 我的 on the launcher, waits for the account's info and taps the row. */
    static <T extends Activity> T openFromMine(String phone, int rowId, Class<T> screen) {
        loginAs(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.tlMain.getChildAt(0)).getChildAt(4).performClick();
        waitUntil(() -> !PreUtils.getString("userType", "").isEmpty());
        click(main, rowId);
        return next(main, screen);
    }

    /** A tap, then what it posted runs (ScreenSteps.click). */
    static void click(View view) {
        ScreenSteps.click(view);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the picture, picks 相册选择 and answers as the album would with a picture file. */
    static void pickPicture(Activity activity, int id) throws IOException {
        click(activity, id);
        pickInDialog("相册选择", 1);
        ScreenSteps.started(activity, AlbumActivity.class);
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        AlbumFile file = new AlbumFile();
        file.setPath(picture.getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
    }

    /** Opens the area picker once the area list has arrived, turns the province wheel and confirms. */
    static void pickArea(Activity activity, int id, int province) {
        waitUntil(() -> {
            click(activity, id);
            return dialogWith("省市(区)县") != null;
        });
        ListView wheel = firstList(dialogWith("省市(区)县"));
        wheel.performItemClick(null, wheel.getHeaderViewsCount() + province, province);
        tap(dialogWith("省市(区)县"), "确定");
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the shown view with this text under the root (dialog buttons, rows). */
    static void tap(View root, String text) {
        View view = root == null ? null : find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        click(view);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the screen's success dialog (BaseActivity.showDialogSuccess), which closes the screen after 2 s. */
    static String successText(BaseActivity<?> activity) {
        return activity.mDialog == null ? null : ((TextView) activity.mDialog.findViewById(R.id.text_success)).getText().toString();
    }

    /** The row of the list (the screen's R.id.recy) that shows this text. */
    static View row(Activity activity, String text) {
        return row((RecyclerView) activity.findViewById(R.id.recy), text);
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * The last dialog still showing that shows this text, or null. Not simply the latest: the launcher's
     * update check may show its own dialog 5 s after start.
     */
    static View dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View decor = dialogs.get(i).getWindow().getDecorView();
            if (dialogs.get(i).isShowing() && find(decor, text) != null) return decor;
        }
        return null;
    }

    /** Picks the item at this position of the list in the dialog that shows the item. */
    static void pickInDialog(String item, int position) {
        firstList(dialogWith(item)).performItemClick(null, position, position);
    }

    static ListView firstList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
