/*
 * Loads product categories at two levels by forwarding to the shared API service. The class holds
 * no state.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.mvp.contract.ProductTypeContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProductTypeModel implements ProductTypeContract.Model {
    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData() {
        return ApiRetrofit.getInstance().getApiService().getProductTypeData();
    }

    /**
     * This returns the same ProductTypeBean list type as the first level. The params map,
     * presumably carrying the selected parent, is passed through unchanged.
     */
    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeSecondData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeSecondData(params);
    }
}
