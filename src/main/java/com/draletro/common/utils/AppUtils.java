package com.draletro.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.draletro.core.application.BaseApp;

public class AppUtils {
    public static Context getApplicationContext() {
        return BaseApp.getContext();
    }

    public static String getVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
