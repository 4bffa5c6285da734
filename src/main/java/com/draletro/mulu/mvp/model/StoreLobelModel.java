/*
 * Supplies the store-label screen with label groups and store labels. It covers listing, adding,
 * updating and deleting through the shared API service. Every method returns the service's
 * Observable unchanged, and no state is kept between calls.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.StoreLabelListBean;
import com.draletro.mulu.mvp.contract.StoreLabelContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class StoreLobelModel implements StoreLabelContract.Model {
    /**
     * Adding or deleting a label group returns only ResultResponse<Object>. The caller must call
     * getLabelGroupList again to see the result.
     */
    @Override
    public Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupAdd(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getLabelGroupDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupDelete(params);
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(params);
    }

    /**
     * The store-label list comes back as one StoreLabelListBean. The update, add and delete calls
     * that follow return only the wrapper.
     */
    @Override
    public Observable<ResultResponse<StoreLabelListBean>> getStoreLabelList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelList(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getStoreLabelUpdata(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelUpdata(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getStoreLabelAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelAdd(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getStoreLabelDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelDelete(params);
    }
}
