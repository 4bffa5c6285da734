/*
 * Static empty counterparts of the three FindPwdContract.View callbacks; each takes the view as
 * $this and a String and does nothing.
 */
package com.draletro.mulu.mvp.contract;

/**
 * 功能描述:   忘记密码页面
 */
public abstract class FindPwdContract$View$$CC {

    public static void onSmsCode(FindPwdContract.View $this, String smsBeans) {
    }

    public static void onFindPwdSuccess(FindPwdContract.View $this, String bean) {
    }

    public static void onUpDataPwdSuccess(FindPwdContract.View $this, String bean) {
    }
}
