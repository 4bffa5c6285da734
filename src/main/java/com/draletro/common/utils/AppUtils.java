package com.draletro.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    private static Context applicationContext;

    /**
     * Called once from the Application's onCreate, before anything reads Constants or PreUtils.
     */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
