/*
 * Static empty counterparts of the four BlackContract.View default callbacks; each takes the view
 * as $this plus a payload, and ignores both.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.BlackListBean;

/**
 * 功能描述:   黑名单页面
 */
public abstract class BlackContract$View$$CC {

    public static void onBlackListSuccess(BlackContract.View $this, BlackListBean blackBeans) {
    }

    public static void onBlackUpdataSuccess(BlackContract.View $this, String updataBean) {
    }

    public static void onBlackDeleteSuccess(BlackContract.View $this, String deleteBean) {
    }

    public static void onBlackAddSuccess(BlackContract.View $this, String addBean) {
    }
}
