/*
 * Defines the blacklist screen's split into View, Model and Presenter, matched by action name.
 * Each Presenter method takes a String-to-Object map and returns nothing. The Model method of the
 * same name returns an RxJava Observable of ResultResponse, and the View receives the outcome
 * through default callbacks that do nothing unless overridden.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.BlackListBean;

import java.util.Map;

import rx.Observable;

public interface BlackContract {

    /**
     * Update, delete and add results are typed Object on the Model side, but their callbacks here
     * take a String.
     */
    interface View extends BaseView<Object>{

        default void onBlackListSuccess(BlackListBean blackBeans) {}

        default void onBlackUpdataSuccess(String updataBean) {}

        default void onBlackDeleteSuccess(String deleteBean) {}

        default void onBlackAddSuccess(String addBean) {}
    }

    interface Model{

        Observable<ResultResponse<BlackListBean>> getBlackList(Map<String,Object> map);

        Observable<ResultResponse<Object>> getBlackUpdata(Map<String,Object> map);

        Observable<ResultResponse<Object>> getBlackDelete(Map<String,Object> map);

        Observable<ResultResponse<Object>> getBlackAdd(Map<String,Object> map);
    }

    interface Presenter{

        /**
         * Returns void, so the list result is only reachable through onBlackListSuccess.
         */
        void getBlackList(Map<String,Object> map);

        void getBlackUpdata(Map<String,Object> map);

        void getBlackDelete(Map<String,Object> map);

        void getBlackAdd(Map<String,Object> map);
    }
}
