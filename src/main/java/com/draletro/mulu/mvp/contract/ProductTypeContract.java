/*
 * Contract for product type lists: getProductTypeData takes no arguments, getProductTypeSecondData
 * takes a request map, and both yield ResultResponse<List<ProductTypeBean>> Observables mirrored
 * by void Presenter methods.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.ProductTypeBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ProductTypeContract {
    interface View extends BaseView<Object> {

        default void onProductTypeSuccess(List<ProductTypeBean> listBeans) {}
        /**
         * The extra Object tag has no counterpart in the Model or Presenter signatures, so what
         * fills it is not fixed by this contract.
         */
        default void onProductTypeSecondSuccess(List<ProductTypeBean> listBeans, Object tag) {}
    }

    interface Model {
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeSecondData(Map<String, Object> map);
        //获取产品分类
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();
    }

    interface Presenter {
        void getProductTypeSecondData(Map<String, Object> map);
        //获取产品分类
        void getProductTypeData();
    }

}
