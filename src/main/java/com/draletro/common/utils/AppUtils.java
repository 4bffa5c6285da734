package com.draletro.common.utils;

import android.content.Context;

import com.draletro.core.application.BaseApp;

public class AppUtils {
    public static Context getApplicationContext() {
        return BaseApp.getContext();
    }
}
