/*
 * Implements the blacklist model by delegating each of four calls, namely list, update, add and
 * delete, to the API service method of the same name. The parameter map passes through unchanged,
 * and the service's Observable is returned.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.BlackListBean;
import com.draletro.mulu.mvp.contract.BlackContract;

import java.util.Map;

import rx.Observable;

public class BlackModel implements BlackContract.Model{
    @Override
    public Observable<ResultResponse<BlackListBean>> getBlackList(Map<String, Object> map) {
        // The service is looked up through ApiRetrofit.getInstance() on each call and no reference
        // is kept in a field, so the class holds no state.
        return ApiRetrofit.getInstance().getApiService().getBlackList(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getBlackUpdata(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBlackUpdata(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getBlackAdd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBlackAdd(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getBlackDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBlackDelete(map);
    }
}
