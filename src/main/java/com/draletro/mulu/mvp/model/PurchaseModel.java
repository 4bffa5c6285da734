/*
 * Supplies the purchase screens. It covers label-group management, dictionary and type lookups,
 * the purchase list and detail, making an offer and collecting. Every method looks up the shared
 * API service and returns its Observable unchanged. The class keeps no state, so the calls can
 * come in any order.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.bean.PurchaseListBean;
import com.draletro.mulu.mvp.contract.PurchaseContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class PurchaseModel implements PurchaseContract.Model {
    @Override
    public Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupAdd(params);
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(params);
    }

    @Override
    public Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getDicData(params);
    }

    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData() {
        return ApiRetrofit.getInstance().getApiService().getProductTypeData();
    }

    /**
     * The argument is named map here but is handled the same way as params elsewhere: it is passed
     * unchanged to getPurchaseListData.
     */
    @Override
    public Observable<ResultResponse<PurchaseListBean>> getPurchaseListData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getPurchaseListData(map);
    }

    @Override
    public Observable<ResultResponse<PurchaseDetailBean>> getPurchaseDetail(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPurchaseDetail(params);
    }

    /**
     * Submitting an offer returns only ResultResponse<Object>, so success is judged from the
     * wrapper.
     */
    @Override
    public Observable<ResultResponse<Object>> getPurchaseOffer(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPurchaseOffer(params);
    }

    /**
     * This calls the same getCollect service method that ProductDetailModel uses. The params map
     * alone decides what is collected.
     */
    @Override
    public Observable<ResultResponse<Object>> getCollect(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getCollect(params);
    }
}
