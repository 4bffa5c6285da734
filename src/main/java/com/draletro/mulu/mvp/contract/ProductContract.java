/*
 * Contract for a product browsing screen. Model calls fetch getProductDicData results, specs
 * categories, brands, the product list and product types as rx Observables of ResultResponse, and
 * the Presenter mirrors each one with a void method. Results reach the screen only through the
 * View's callbacks, which do nothing by default.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.SpecsCategoryBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ProductContract {
    interface View extends BaseView<Object> {

        default void onProductTypeSuccess(List<ProductTypeBean> listBeans) {}
        default void onProductBrandSuccess(List<BrandListBean> listBeans) {}

        default void onProductListSuccess(ProductListBean listBeans) {}
        default void onSpecsCategorySuccess(SpecsCategoryBean listBeans) {}

        default void onProductDicSuccess(DictListBean listBeans) {}
    }

    interface Model {
        /**
         * Takes a map, while the brand and type calls below take no arguments.
         */
        Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> map);
        Observable<ResultResponse<SpecsCategoryBean>> getSpecsCategory(Map<String, Object> map);
        Observable<ResultResponse<List<BrandListBean>>> getProductBrandData();
        /**
         * The product list and the specs category come back as single beans, not Lists.
         */
        Observable<ResultResponse<ProductListBean>> getProductListData(Map<String, Object> map);
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();
    }

    interface Presenter {

        void getProductDicData(Map<String, Object> map);
        void getSpecsCategory(Map<String, Object> map);
        void getProductBrandData();
        void getProductListData(Map<String, Object> map);
        void getProductTypeData();


    }

}
