/*
 * Invoice page contract: each Presenter request takes a parameter map, and the Model method of the
 * same name returns an RxJava Observable of ResultResponse. The View has just two callbacks, one
 * for the list and one for an update, so edit, add and delete do not each get a callback of their
 * own.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.FaPiaoListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface FapiaoContract {

    interface View extends BaseView<Object>{

        default void onFapiaoListSuccess(List<FaPiaoListBean> faPiaoBeans) {}

        /**
         * Takes a String, though the edit, add and delete Model calls emit Object.
         */
        default void onUpdateFapiaoSuccess(String bean) {}
    }

    interface Model{
        Observable<ResultResponse<List<FaPiaoListBean>>> getFapiaoListData(Map<String,Object> map);
        Observable<ResultResponse<Object>> getEditFapiao(Map<String,Object> map);
        Observable<ResultResponse<Object>> getAddFapiao(Map<String,Object> map);
        Observable<ResultResponse<Object>> getDeleteFapiao(Map<String,Object> map);
    }

    interface Presenter{
        void getFapiaoListData(Map<String,Object> map);
        void getEditFapiao(Map<String,Object> map);
        void getAddFapiao(Map<String,Object> map);
        void getDeleteFapiao(Map<String,Object> map);
    }
}
