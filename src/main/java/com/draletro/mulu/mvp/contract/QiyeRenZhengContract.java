/*
 * Model calls fetch and update QiyeRenZheng info from request maps, upload one picture as a
 * multipart part and list areas, each as an rx Observable of ResultResponse. Presenter methods
 * mirror them with void returns, and results go to the View's empty default callbacks.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.PersonInfoBean;
import com.draletro.mulu.bean.QiyeRenZhengInfoBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface QiyeRenZhengContract {

    /**
     * Typed as BaseView<PersonInfoBean>, while its own callbacks carry QiyeRenZhengInfoBean,
     * String, FileLoadBean and area lists.
     */
    interface View extends BaseView<PersonInfoBean> {

        default void onQiyeRenZhengSuccess(QiyeRenZhengInfoBean qiyeRenZhengInfoBean) {}
        default void onUpdateSuccess(String result) {}
        default void onUpdatePicSuccess(FileLoadBean fileLoadBean) {}
        default void onAreaListSuccess(List<AreaListBean> areaListBean) {}
    }

    interface Model {
        Observable<ResultResponse<QiyeRenZhengInfoBean>> getQiyeRenZhengInfo(Map<String, Object> map);
        Observable<ResultResponse<Object>> updataQiyeRenZheng(Map<String, Object> map);
        Observable<ResultResponse<FileLoadBean>> getUpdatePic(MultipartBody.Part file);
        Observable<ResultResponse<List<AreaListBean>>> getAreaList();
    }

    interface Presenter {//连接View和Model
        void getQiyeRenZhengInfo(Map<String, Object> map);
        void updataQiyeRenZheng(Map<String, Object> map);
        void getUpdatePic(MultipartBody.Part file);
        void getAreaList();
    }

}
