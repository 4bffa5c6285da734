/*
 * Supplies the publish-demand screen with lookup data (types, user types, label groups), file
 * upload and the final publish request. Each call is forwarded to the API service from
 * ApiRetrofit.getInstance(), and its Observable is returned unchanged. No state is kept between
 * calls.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.PubDemandContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class PubDemandModel implements PubDemandContract.Model {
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
     * Unlike the single-part picture uploads elsewhere, this takes an array of multipart parts and
     * hands the whole array to getUploadFile. The result is still a single FileLoadBean.
     */
    @Override
    public Observable<ResultResponse<FileLoadBean>> getUploadFile(MultipartBody.Part[] file) {
        return ApiRetrofit.getInstance().getApiService().getUploadFile(file);
    }

    /**
     * Publishing returns only ResultResponse<Object>. Any values from earlier uploads must already
     * be in params.
     */
    @Override
    public Observable<ResultResponse<Object>> getPubDemand(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPubDemand(params);
    }
}
