/*
 * Static, empty twins of ProductContract.View's five callbacks; each receives the view explicitly
 * and ignores it along with the payload.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.bean.SpecsCategoryBean;

import java.util.List;

public abstract class ProductContract$View$$CC {

    /**
     * Both list callbacks here use raw List; the View's versions carry ProductTypeBean and
     * BrandListBean elements.
     */
    public static void onProductTypeSuccess(ProductContract.View view, List listBeans) {
    }

    public static void onProductBrandSuccess(ProductContract.View view, List listBeans) {
    }

    public static void onProductListSuccess(ProductContract.View view, ProductListBean listBeans) {
    }

    public static void onSpecsCategorySuccess(ProductContract.View view, SpecsCategoryBean listBeans) {
    }

    public static void onProductDicSuccess(ProductContract.View view, DictListBean listBeans) {
    }
}
