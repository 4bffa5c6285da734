/*
 * Supplies the data layer for the mine-product screens. Each call is forwarded to the shared API
 * service from ApiRetrofit.getInstance(), which is looked up again on every call. The class holds
 * no fields, so instances carry no state and the calls can be made in any order. Each Observable
 * is returned exactly as the service produces it, with no threading, mapping or error handling
 * added. The caller must therefore subscribe to it and handle failures.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MineProductContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MineProductModel implements MineProductContract.Model {

    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData() {
        return ApiRetrofit.getInstance().getApiService().getProductTypeData();
    }

    @Override
    public Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData() {
        return ApiRetrofit.getInstance().getApiService().getUserTypeData();
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(params);
    }

    /**
     * This is routed to the service's getMineProductListData, not to a method of the same name, so
     * it reaches the mine-product list endpoint. The params map is passed through unchanged.
     */
    @Override
    public Observable<ResultResponse<MineProductListBean>> getProductListData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getMineProductListData(params);
    }

    /**
     * This uses the service's shared getDicData. The product-specific name exists only on this
     * side of the contract.
     */
    @Override
    public Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getDicData(params);
    }

    /**
     * This takes no arguments and maps to the service's getBrandData.
     */
    @Override
    public Observable<ResultResponse<List<BrandListBean>>> getProductBrandData() {
        return ApiRetrofit.getInstance().getApiService().getBrandData();
    }

    /**
     * The delete, online and visibility actions below all return ResultResponse<Object>. Callers
     * act only on the response wrapper, not on a typed payload.
     */
    @Override
    public Observable<ResultResponse<Object>> getProductDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductDelete(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductOnLine(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductOnLine(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductVisibleSet(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductVisibleSet(params);
    }
}
