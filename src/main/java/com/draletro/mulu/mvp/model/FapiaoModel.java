/*
 * Implements the Fapiao model. The list, add, delete and edit calls each pass their parameter map
 * straight to the API service method of the same name and return its Observable.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.FaPiaoListBean;
import com.draletro.mulu.mvp.contract.FapiaoContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class FapiaoModel implements FapiaoContract.Model{
    @Override
    public Observable<ResultResponse<List<FaPiaoListBean>>> getFapiaoListData(Map<String, Object> map) {
        // The list call's payload is a List<FaPiaoListBean>, while add, delete and edit carry only
        // ResultResponse<Object>, so those give callers no typed data back.
        return ApiRetrofit.getInstance().getApiService().getFapiaoListData(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getAddFapiao(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAddFapiao(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getDeleteFapiao(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getDeleteFapiao(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getEditFapiao(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getEditFapiao(map);
    }
}
