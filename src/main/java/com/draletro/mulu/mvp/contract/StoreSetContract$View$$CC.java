/*
 * Empty static counterparts of the store-setting view's two callbacks, with the view as first
 * argument.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.StoreProTypeListBean;

public abstract class StoreSetContract$View$$CC {

    public static void onProductTypeSetSuccess(StoreSetContract.View view, String string) {
    }
    public static void onProductTypeFirstListSuccess(StoreSetContract.View view, StoreProTypeListBean bean) {
    }
}
