/*
 * Supplies the enterprise-certification screen with fetching the info, uploading a picture, saving
 * changes and loading areas. Each method forwards to the service from ApiRetrofit.getInstance()
 * and returns its Observable. The class holds no state.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.QiyeRenZhengInfoBean;
import com.draletro.mulu.mvp.contract.QiyeRenZhengContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class QiyeRenZhengModel implements QiyeRenZhengContract.Model {
    @Override
    public Observable<ResultResponse<QiyeRenZhengInfoBean>> getQiyeRenZhengInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getQiyeRenZhengInfo(params);
    }

    /**
     * This is the same single-part getUpdatePic call used by the personal-info and store-info
     * models.
     */
    @Override
    public Observable<ResultResponse<FileLoadBean>> getUpdatePic(MultipartBody.Part file) {
        return ApiRetrofit.getInstance().getApiService().getUpdatePic(file);
    }

    @Override
    public Observable<ResultResponse<Object>> updataQiyeRenZheng(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().updataQiyeRenZheng(params);
    }

    /**
     * This takes no arguments and maps to getAllAreaList.
     */
    @Override
    public Observable<ResultResponse<List<AreaListBean>>> getAreaList() {
        return ApiRetrofit.getInstance().getApiService().getAllAreaList();
    }
}
