/*
 * Implements the index model by forwarding three requests to the API service and returning its
 * Observables unchanged.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.IndexBean;
import com.draletro.mulu.mvp.contract.IndexContract;

import java.util.Map;

import rx.Observable;

public class IndexModel implements IndexContract.Model{
    @Override
    public Observable<ResultResponse<IndexBean>> getIndexData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getIndexData(map);
    }

    @Override
    public Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> map) {
        // Named getProductDicData here, but it calls the service's getDicData and returns a
        // DictListBean.
        return ApiRetrofit.getInstance().getApiService().getDicData(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getFaceBack(Map<String, Object> map) {
        // Only ResultResponse<Object> comes back, so callers get no typed payload from this call.
        return ApiRetrofit.getInstance().getApiService().getFaceBack(map);
    }
}
