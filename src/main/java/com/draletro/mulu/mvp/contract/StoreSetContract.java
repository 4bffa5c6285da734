/*
 * Declares the product-type settings contract. The presenter issues five requests, and each maps
 * one-to-one onto a model method that takes the same map and returns an Observable of
 * ResultResponse. The view defines callbacks for only two of those requests.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.StoreProTypeListBean;

import java.util.Map;

import rx.Observable;

public interface StoreSetContract {
    interface Model {
        Observable<ResultResponse<StoreProTypeListBean>> getProductTypeFirstList(Map<String, Object> map);
        Observable<ResultResponse<Object>> getProductTypeSet(Map<String, Object> map);
        /**
         * Update, add and delete have no matching callback in the View below, unlike the
         * first-list and set requests.
         */
        Observable<ResultResponse<Object>> getProductTypeUpdata(Map<String, Object> map);
        Observable<ResultResponse<Object>> getProductTypeAdd(Map<String, Object> map);
        Observable<ResultResponse<Object>> getProductTypeDelete(Map<String, Object> map);
    }

    /**
     * View接口
     */
    interface View extends BaseView<Object> {
        /**
         * Both callbacks default to empty bodies, so an implementing view may leave either one
         * out.
         */
        default void onProductTypeSetSuccess(String string) {}
        default void onProductTypeFirstListSuccess(StoreProTypeListBean bean) {}
    }


    /**
     * Presenter 接口
     */
    interface Presenter {
        void getProductTypeFirstList(Map<String, Object> map);
        void getProductTypeSet(Map<String, Object> map);
        void getProductTypeUpdata(Map<String, Object> map);
        void getProductTypeAdd(Map<String, Object> map);
        void getProductTypeDelete(Map<String, Object> map);
    }
}
