/*
 * Declares the store-info contract: fetch store details, fetch the area list, update the store
 * from a parameter map and upload a picture. Each model call returns an Observable of
 * ResultResponse, and each outcome reaches the view through its own callback.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.PersonInfoBean;
import com.draletro.mulu.bean.StoreInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface StoreInfoContract {
    interface Model {
        Observable<ResultResponse<StoreInfoBean>> getStoreInfo(Map<String, Object> map);
        /**
         * Takes no parameters, unlike the other model calls here.
         */
        Observable<ResultResponse<List<AreaListBean>>> getAreaList();
        Observable<ResultResponse<Object>> updataStoreInfo(Map<String, Object> map);
        /**
         * The upload takes a single OkHttp MultipartBody.Part rather than a map.
         */
        Observable<ResultResponse<FileLoadBean>> getUpdatePic(MultipartBody.Part file);
    }

    /**
     * View接口
     */
    interface View extends BaseView<PersonInfoBean> {
        default void onStoreInfoSuccess(StoreInfoBean bean) {}
        default void onAreaListSuccess(List<AreaListBean> list) {}
        default void onUpdateSuccess(String string) {}
        default void onUpdatePicSuccess(FileLoadBean bean) {}
    }


    /**
     * Presenter 接口
     */
    interface Presenter {
        void getStoreInfo(Map<String, Object> map);
        void getAreaList();
        void updataStoreInfo(Map<String, Object> map);
        void getUpdatePic(MultipartBody.Part file);
    }
}
