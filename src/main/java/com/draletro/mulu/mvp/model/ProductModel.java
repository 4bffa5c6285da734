/*
 * Supplies the product browsing screens with types, spec categories, product lists, dictionary
 * data and brands. All of these go through the API service from ApiRetrofit.getInstance(). The
 * class keeps no state, and each Observable is returned unchanged for the caller to subscribe to.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.SpecsCategoryBean;
import com.draletro.mulu.mvp.contract.ProductContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProductModel implements ProductContract.Model {
    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData() {
        return ApiRetrofit.getInstance().getApiService().getProductTypeData();
    }

    @Override
    public Observable<ResultResponse<SpecsCategoryBean>> getSpecsCategory(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getSpecsCategory(params);
    }

    /**
     * This maps to the service's general getProductListData. The mine-product model instead calls
     * getMineProductListData.
     */
    @Override
    public Observable<ResultResponse<ProductListBean>> getProductListData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductListData(params);
    }

    /**
     * This uses the same getDicData service call as the other models. The params map decides which
     * dictionary comes back.
     */
    @Override
    public Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getDicData(params);
    }

    @Override
    public Observable<ResultResponse<List<BrandListBean>>> getProductBrandData() {
        return ApiRetrofit.getInstance().getApiService().getBrandData();
    }
}
