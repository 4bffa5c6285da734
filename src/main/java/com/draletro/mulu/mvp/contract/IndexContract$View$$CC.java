/*
 * Static empty counterparts of the three IndexContract.View callbacks; each receives the view as
 * $this plus a payload and returns without acting.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.IndexBean;

/**
 * 功能描述:   首页
 */
public abstract class IndexContract$View$$CC {

    public static void onIndexDataSuccess(IndexContract.View $this, IndexBean indexBeans) {
    }

    public static void onProductDicSuccess(IndexContract.View $this, DictListBean dictList) {
    }

    public static void onFaceBackSuccess(IndexContract.View $this, String bean) {
    }
}
