/*
 * Implements the login model with two forwarding calls, both returned as the service's
 * Observables. Login takes a string-to-string map and yields a LoginTokenBean, and the
 * parameterless init call yields a LoginInitBean.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.LoginInitBean;
import com.draletro.mulu.bean.LoginTokenBean;
import com.draletro.mulu.mvp.contract.LoginContract;

import java.util.Map;

import rx.Observable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Observable<ResultResponse<LoginTokenBean>> getLogin(Map<String, String> map) {
        return ApiRetrofit.getInstance().getApiService().getLogin(map);
    }

    @Override
    public Observable<ResultResponse<LoginInitBean>> getLoginInit() {
        return ApiRetrofit.getInstance().getApiService().getLoginInit();
    }
}
