/*
 * Implements the MineDemand model by delegating six calls to the API service: product types, user
 * types, label groups, and list, delete and update of MineDemand records. Each call returns the
 * service's Observable unchanged, and no state is kept between calls.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineDemandBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MineDemandContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MineDemandModel implements MineDemandContract.Model{
    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData() {
        // The product-type and user-type lookups take no arguments and return plain lists inside
        // ResultResponse.
        return ApiRetrofit.getInstance().getApiService().getProductTypeData();
    }

    @Override
    public Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData() {
        return ApiRetrofit.getInstance().getApiService().getUserTypeData();
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(map);
    }

    @Override
    public Observable<ResultResponse<MineDemandBean>> getMineDemanList(Map<String, Object> map) {
        // List, delete and update forward the caller's map to the service methods of identical
        // names; only the list returns a typed bean.
        return ApiRetrofit.getInstance().getApiService().getMineDemanList(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getMineDemanDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineDemanDelete(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getMineDemanUpdate(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineDemanUpdate(map);
    }
}
