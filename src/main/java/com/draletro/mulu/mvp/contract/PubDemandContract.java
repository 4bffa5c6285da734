/*
 * Contract for publishing a demand. The Model submits it from a request map, loads label groups,
 * user types and product types, and uploads files, each as an rx Observable of ResultResponse.
 * Presenter methods repeat the Model's names and parameters with void returns, and results reach
 * the screen through the View's empty default callbacks.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface PubDemandContract {
    interface View extends BaseView<Object> {

        default void onPubDemandSuccess(String listBeans) {}

        default void onLabelGroupListSuccess(List<LabelGroupListBean> listBeans) {}
        default void onUserTypeDataSuccess(List<UserTypeBean> listBeans) {}
        default void onProductTypeDataSuccess(List<ProductTypeBean> listBeans) {}
        default void onUploadFileSuccess(FileLoadBean fileLoadBean) {}
    }

    interface Model {
        Observable<ResultResponse<Object>> getPubDemand(Map<String, Object> map);
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map);
        Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData();
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();
        /**
         * Takes an array of MultipartBody.Part but yields one FileLoadBean, so several files share
         * a single result.
         */
        Observable<ResultResponse<FileLoadBean>> getUploadFile(MultipartBody.Part[] file);

    }

    interface Presenter {

        void getPubDemand(Map<String, Object> map);
        void getLabelGroupList(Map<String, Object> map);
        void getUserTypeData();
        void getProductTypeData();
        void getUploadFile(MultipartBody.Part[] file);
    }
}
