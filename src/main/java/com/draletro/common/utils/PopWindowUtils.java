package com.draletro.common.utils;

import android.app.Activity;
import android.content.res.Resources;

public class PopWindowUtils {
    /**
     * Height in pixels of the system navigation bar, 0 where the system has none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
