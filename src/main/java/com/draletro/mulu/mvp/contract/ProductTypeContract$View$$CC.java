/*
 * Each static method takes the view plus the callback's arguments and does nothing; the second
 * also accepts an untyped tag.
 */
package com.draletro.mulu.mvp.contract;

import java.util.List;

/**
 * Static, empty counterparts of the View callbacks.
 */
public abstract class ProductTypeContract$View$$CC {

    public static void onProductTypeSuccess(ProductTypeContract.View view, List listBeans) {
    }

    public static void onProductTypeSecondSuccess(ProductTypeContract.View view, List listBeans, Object tag) {
    }
}
