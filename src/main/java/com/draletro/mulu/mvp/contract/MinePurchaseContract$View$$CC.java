/*
 * Static no-op twins of the MinePurchaseContract.View callbacks, each taking the view first; their
 * empty bodies ignore both arguments.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.MinePurchaseListBean;

import java.util.List;

public abstract class MinePurchaseContract$View$$CC {

    public static void onPurchaseListSuccess(MinePurchaseContract.View view, MinePurchaseListBean listBeans) {
    }

    public static void onLabelGroupListSuccess(MinePurchaseContract.View view, List listBeans) {
    }

    public static void onUserTypeDataSuccess(MinePurchaseContract.View view, List listBeans) {
    }

    public static void onProductTypeDataSuccess(MinePurchaseContract.View view, List listBeans) {
    }

    /**
     * The String parameter matches the View's onPurchaseSetSuccess, the only String-typed callback
     * here.
     */
    public static void onPurchaseSetSuccess(MinePurchaseContract.View view, String listBeans) {
    }
}
