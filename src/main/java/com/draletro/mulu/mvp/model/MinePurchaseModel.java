/*
 * Supplies the data layer for the mine-purchase screens. It passes each request straight to the
 * service returned by ApiRetrofit.getInstance(). The class has no state, and every method returns
 * the service's Observable unchanged. Subscribing to it and handling errors are left to the
 * caller.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MinePurchaseContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MinePurchaseModel implements MinePurchaseContract.Model {
    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData() {
        return ApiRetrofit.getInstance().getApiService().getProductTypeData();
    }

    @Override
    public Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData() {
        return ApiRetrofit.getInstance().getApiService().getUserTypeData();
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(params);
    }

    /**
     * The params map goes to getMinePurchaseListData unchanged. Any paging or filter keys must be
     * put in it by the caller.
     */
    @Override
    public Observable<ResultResponse<MinePurchaseListBean>> getMinePurchaseListData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getMinePurchaseListData(params);
    }

    /**
     * This and the two methods after it are write actions typed ResultResponse<Object>, so only
     * the wrapper is meaningful to callers.
     */
    @Override
    public Observable<ResultResponse<Object>> getPurchaseDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPurchaseDelete(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getPurchaseOnLine(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPurchaseOnLine(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getPurchaseVisibleSet(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPurchaseVisibleSet(params);
    }
}
