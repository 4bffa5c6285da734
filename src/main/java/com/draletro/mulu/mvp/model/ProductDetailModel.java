/*
 * Supplies the product-detail screen with detail loading, collecting, adding material and
 * label-group reading and writing. Each method forwards its params unchanged to the shared API
 * service and returns its Observable. No state is held between calls.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductDetailBean;
import com.draletro.mulu.mvp.contract.ProductDetailContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProductDetailModel implements ProductDetailContract.Model {
    @Override
    public Observable<ResultResponse<ProductDetailBean>> getProductDetail(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductDetail(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getCollect(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getCollect(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getAddMaterial(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getAddMaterial(params);
    }

    /**
     * Adding a label group returns only ResultResponse<Object>. To show the new group, the caller
     * has to run getLabelGroupList again afterwards.
     */
    @Override
    public Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupAdd(params);
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(params);
    }
}
