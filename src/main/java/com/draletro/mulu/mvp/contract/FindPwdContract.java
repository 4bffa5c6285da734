/*
 * Password recovery contract whose calls take Map<String,String>, unlike most contracts here, so
 * every parameter is passed as text. Each Presenter request matches a Model method returning an
 * RxJava Observable of ResultResponse.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.CodeBean;

import java.util.Map;

import rx.Observable;

public interface FindPwdContract {

    interface View extends BaseView<Object>{

        /**
         * Receives a String, while the Model's getSmsCode emits a CodeBean.
         */
        default void onSmsCode(String smsBeans) {}

        default void onFindPwdSuccess(String bean) {}

        default void onUpDataPwdSuccess(String bean) {}

    }

    interface Model{
        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String,String> map);
        Observable<ResultResponse<Object>> getFindPwd(Map<String,String> map);
        /**
         * Object results here are delivered to the View as String callbacks.
         */
        Observable<ResultResponse<Object>> getUpDataPwd(Map<String,String> map);
    }

    interface Presenter{
        void getSmsCode(Map<String,String> map);
        void getFindPwd(Map<String,String> map);
        void getUpDataPwd(Map<String,String> map);
    }
}
