/*
 * Implements the FindPwd model with three forwarding calls: SMS code, find password and update
 * password. Each takes a string-to-string map, unlike the Object-valued maps that most models here
 * use, so callers must supply String values.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.mvp.contract.FindPwdContract;

import java.util.Map;

import rx.Observable;

public class FindPwdModel implements FindPwdContract.Model {
    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, String> map) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getFindPwd(Map<String, String> map) {
        return ApiRetrofit.getInstance().getApiService().getFindPwd(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getUpDataPwd(Map<String, String> map) {
        return ApiRetrofit.getInstance().getApiService().getUpDataPwd(map);
    }

}
