/*
 * Supplies the registration screen with an SMS code request and the register call. Both pass a
 * string-valued map to the shared API service and return its Observable.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.mvp.contract.RegistContract;

import java.util.Map;

import rx.Observable;

public class RegistModel implements RegistContract.Model {
    /**
     * Both methods here take Map<String, String>, so every value must be a string before the call.
     */
    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, String> params) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getRegist(Map<String, String> params) {
        return ApiRetrofit.getInstance().getApiService().getRegist(params);
    }
}
