package com.draletro.common.utils;

public class UIUtils {
    /**
     * A toast on the application context, for code that holds no Context of its own.
     */
    public static void showToast(String msg) {
        ToastUtils.show(AppUtils.getApplicationContext(), msg);
    }
}
