/*
 * Implements the company-list model with a single method that forwards its parameter map to the
 * API service's company-list call and returns that Observable.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.CompanyListBean;
import com.draletro.mulu.mvp.contract.CompanyContract;

import java.util.Map;

import rx.Observable;

public class CompanyModel implements CompanyContract.Model {

    @Override
    public Observable<ResultResponse<CompanyListBean>> getCompanyListData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCompanyListData(map);
    }
}
