/*
 * Supplies the personal-info screens: SMS code, profile fetch and update, phone change, picture
 * upload and the area list. Every call goes to the service from ApiRetrofit.getInstance(). The
 * class has no state, and each Observable is returned without any added operators.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.PersonInfoBean;
import com.draletro.mulu.mvp.contract.PersonInfoContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class PersonInfoModel implements PersonInfoContract.Model {
    /**
     * The SMS request takes Map<String, String>, unlike the Object-valued maps used by the other
     * methods, so its values must already be strings.
     */
    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, String> params) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(params);
    }

    @Override
    public Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPersonInfo(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getChangeMobile(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getChangeMobile(params);
    }

    /**
     * This sends one multipart part. The FileLoadBean result is what the caller then receives back
     * from the upload.
     */
    @Override
    public Observable<ResultResponse<FileLoadBean>> getUpdatePic(MultipartBody.Part file) {
        return ApiRetrofit.getInstance().getApiService().getUpdatePic(file);
    }

    @Override
    public Observable<ResultResponse<Object>> updataPersonInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().updataPersonInfo(params);
    }

    /**
     * This takes no parameters and maps to getAllAreaList, which loads the full area list.
     */
    @Override
    public Observable<ResultResponse<List<AreaListBean>>> getAreaList() {
        return ApiRetrofit.getInstance().getApiService().getAllAreaList();
    }
}
