/*
 * Backs the company home contract by forwarding each of its five requests to the API service and
 * returning the resulting Observable. The requests are add label group, list label groups, list
 * products, company detail and collect. No fields are kept, so each call depends only on its own
 * map.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.mvp.contract.CompanyHomeContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CompanyHomeModel implements CompanyHomeContract.Model{
    @Override
    public Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupAdd(map);
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(map);
    }

    @Override
    public Observable<ResultResponse<ProductListBean>> getProductListData(Map<String, Object> map) {
        // Product listing and the company detail call below are the only typed reads here; the add
        // and collect calls yield ResultResponse<Object>.
        return ApiRetrofit.getInstance().getApiService().getProductListData(map);
    }

    @Override
    public Observable<ResultResponse<CompanyDetailBean>> getCompanyDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCompanyDetail(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getCollect(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollect(map);
    }
}
