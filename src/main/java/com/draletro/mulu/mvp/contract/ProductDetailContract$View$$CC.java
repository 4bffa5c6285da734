package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.ProductDetailBean;

import java.util.List;

/**
 * Static, empty forms of the View callbacks, with the view first. Calling them leaves the view
 * unchanged.
 */
public abstract class ProductDetailContract$View$$CC {

    public static void onProductDetailSuccess(ProductDetailContract.View view, ProductDetailBean purchaseListBeans) {
    }

    public static void onLabelGroupListSuccess(ProductDetailContract.View view, List labelGroupListBeans) {
    }

    public static void onLabelGroupAddSuccess(ProductDetailContract.View view, String string) {
    }

    public static void onAddMaterialSuccess(ProductDetailContract.View view, String s) {
    }

    public static void onCollectSuccess(ProductDetailContract.View view, String s) {
    }
}
