/*
 * Contract for a personal profile screen. Its Model loads the profile, requests an SMS code, saves
 * edits, uploads a picture as a multipart part, lists areas and changes the mobile number, each
 * returning an rx Observable of ResultResponse. Presenter methods repeat those names and
 * parameters with void returns, and the View's empty default callbacks take the payloads.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.PersonInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface PersonInfoContract {

    interface View extends BaseView<PersonInfoBean> {

        default void onSuccess(PersonInfoBean personInfoBean) {}
        default void onSmsCode(CodeBean codeBean) {}
        default void onUpdateSuccess(String result) {}
        default void onUpdatePicSuccess(FileLoadBean fileLoadBean) {}
        default void onAreaListSuccess(List<AreaListBean> areaListBean) {}

        default void onChangeMobileSuccess(String s) {}
    }

    interface Model {
        Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> map);
        /**
         * Unlike its siblings this map is Map<String, String>, so callers cannot put non-string
         * values in it.
         */
        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, String> map);
        Observable<ResultResponse<Object>> updataPersonInfo(Map<String, Object> map);
        /**
         * Accepts a single okhttp MultipartBody.Part, not a map.
         */
        Observable<ResultResponse<FileLoadBean>> getUpdatePic(MultipartBody.Part file);
        Observable<ResultResponse<List<AreaListBean>>> getAreaList();

        Observable<ResultResponse<Object>> getChangeMobile(Map<String, Object> map);
    }

    interface Presenter {//连接View和Model
        void getPersonInfo(Map<String, Object> map);
        void getSmsCode(Map<String, String> map);
        void updataPersonInfo(Map<String, Object> map);
        void getUpdatePic(MultipartBody.Part file);
        void getAreaList();

        void getChangeMobile(Map<String, Object> map);
    }

}
