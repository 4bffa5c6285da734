package com.draletro.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.yanzhenjie.album.Album;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PicUtils {
    /**
     * Opens the album for one picture. Its path comes back to the activity's onActivityResult as
     * (requestCode, RESULT_OK, data) with the path in the string list extra "select_result". The
     * picture is handed over uncropped (no crop library on the class path).
     */
    public static void openAblumToSelectSinglePic(final Activity activity, int aspectX, int aspectY,
                                                  int outputX, int outputY, final int requestCode) {
        Album.image(activity)
                .singleChoice()
                .camera(false)
                .columnCount(3)
                .onResult(result -> {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(result.get(0).getPath());
                    deliverResult(activity, requestCode, new Intent().putStringArrayListExtra("select_result", paths));
                })
                .start();
    }

    /**
     * The album answers through a callback, not through the activity: its result is handed to
     * onActivityResult as if an activity started for result had returned it.
     */
    private static void deliverResult(Activity activity, int requestCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
