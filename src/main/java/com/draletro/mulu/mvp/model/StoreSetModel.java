/*
 * Supplies the store settings for product categories: listing first-level types, then updating,
 * adding, setting and deleting them. Each call is forwarded to the shared API service and returns
 * its Observable. The class keeps no state.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.StoreProTypeListBean;
import com.draletro.mulu.mvp.contract.StoreSetContract;

import java.util.Map;

import rx.Observable;

public class StoreSetModel implements StoreSetContract.Model {
    /**
     * This returns StoreProTypeListBean, a different type from the ProductTypeBean lists used by
     * the other models. The four writes below return only ResultResponse<Object>.
     */
    @Override
    public Observable<ResultResponse<StoreProTypeListBean>> getProductTypeFirstList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeFirstList(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductTypeUpdata(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeUpdata(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductTypeAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeAdd(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductTypeSet(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeSet(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductTypeDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeDelete(params);
    }
}
