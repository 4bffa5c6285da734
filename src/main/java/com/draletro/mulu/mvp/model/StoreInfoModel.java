/*
 * Supplies the store-info screen with fetch, picture upload, update and the area list. Each call
 * goes to the API service from ApiRetrofit.getInstance(), with no state kept and no operators
 * added.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.StoreInfoBean;
import com.draletro.mulu.mvp.contract.StoreInfoContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class StoreInfoModel implements StoreInfoContract.Model {
    @Override
    public Observable<ResultResponse<StoreInfoBean>> getStoreInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreInfo(params);
    }

    /**
     * This uploads one multipart part. Its FileLoadBean is what the caller gets back from the
     * upload.
     */
    @Override
    public Observable<ResultResponse<FileLoadBean>> getUpdatePic(MultipartBody.Part file) {
        return ApiRetrofit.getInstance().getApiService().getUpdatePic(file);
    }

    @Override
    public Observable<ResultResponse<Object>> updataStoreInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().updataStoreInfo(params);
    }

    @Override
    public Observable<ResultResponse<List<AreaListBean>>> getAreaList() {
        return ApiRetrofit.getInstance().getApiService().getAllAreaList();
    }
}
