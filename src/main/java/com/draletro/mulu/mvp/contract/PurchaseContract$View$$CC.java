package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.bean.PurchaseListBean;

import java.util.List;

/**
 * Static forms of every View callback, each taking the view first. All bodies are empty, so none
 * changes the view. List parameters are raw, so element types are unchecked.
 */
public abstract class PurchaseContract$View$$CC {

    public static void onPurchaseListSuccess(PurchaseContract.View view, PurchaseListBean purchaseListBeans) {
    }

    public static void onPurchaseOfferSuccess(PurchaseContract.View view, String i) {
    }

    public static void onProductTypeSuccess(PurchaseContract.View view, List listBeans) {
    }

    public static void onProductDicSuccess(PurchaseContract.View view, DictListBean listBeans) {
    }

    public static void onLabelGroupListSuccess(PurchaseContract.View view, List listBeans) {
    }

    public static void onLabelGroupAddSuccess(PurchaseContract.View view, String string) {
    }

    public static void onPurchaseDetailSuccess(PurchaseContract.View view, PurchaseDetailBean purchaseDetailBeans) {
    }

    public static void onCollectSuccess(PurchaseContract.View view, String listBeans) {
    }
}
