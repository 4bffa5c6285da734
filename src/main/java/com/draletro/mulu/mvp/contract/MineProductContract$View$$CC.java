/*
 * Static, empty counterparts of each MineProductContract.View callback, taking the view as an
 * explicit first argument; each returns without touching the view or its payload, so calling one
 * has no effect.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.MineProductListBean;

import java.util.List;

public abstract class MineProductContract$View$$CC {

    public static void onProductSetSuccess(MineProductContract.View view, String itemsBeans) {
    }

    public static void onProductListSuccess(MineProductContract.View view, MineProductListBean listBeans) {
    }

    /**
     * Lists here are raw, so the element types the View declares, such as LabelGroupListBean or
     * UserTypeBean, are not checked at this level.
     */
    public static void onLabelGroupListSuccess(MineProductContract.View view, List listBeans) {
    }

    public static void onUserTypeDataSuccess(MineProductContract.View view, List listBeans) {
    }

    public static void onProductTypeDataSuccess(MineProductContract.View view, List listBeans) {
    }

    public static void onProductBrandSuccess(MineProductContract.View view, List listBeans) {
    }

    public static void onProductDicSuccess(MineProductContract.View view, DictListBean listBeans) {
    }
}
