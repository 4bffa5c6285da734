/*
 * Implements the demand model by forwarding each request to the API service and returning the
 * service's Observable as is. The six calls are label-group add and list, demand list, demand
 * detail, product types and collect. All but the product-type call take a parameter map.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.DemandDetailBean;
import com.draletro.mulu.bean.DemandListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.mvp.contract.DemandContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class DemandModel implements DemandContract.Model{
    @Override
    public Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupAdd(map);
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(map);
    }

    @Override
    public Observable<ResultResponse<DemandListBean>> getDemandListData(Map<String, Object> map) {
        // The model and service names differ here: getDemandListData calls the service's
        // getDemandData with the same map.
        return ApiRetrofit.getInstance().getApiService().getDemandData(map);
    }

    @Override
    public Observable<ResultResponse<DemandDetailBean>> getDemandDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getDemandDetail(map);
    }

    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData() {
        // No arguments are passed, so the product-type request carries no filters from the caller.
        return ApiRetrofit.getInstance().getApiService().getProductTypeData();
    }

    @Override
    public Observable<ResultResponse<Object>> getCollect(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollect(map);
    }
}
