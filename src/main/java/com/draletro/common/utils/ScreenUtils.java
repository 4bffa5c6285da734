package com.draletro.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtils {
    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenWidthAndHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
