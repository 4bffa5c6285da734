/*
 * Declares the registration contract: the model requests an SMS code and registration with
 * string-to-string maps, and the view receives each outcome as a String.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.CodeBean;

import java.util.Map;

import rx.Observable;

public interface RegistContract {
    interface Model {
        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, String> map);
        Observable<ResultResponse<Object>> getRegist(Map<String, String> map);
    }

    /**
     * View接口
     */
    interface View extends BaseView<Object> {
        /**
         * Unlike the other views in these contracts, these two callbacks have no default body, so
         * every implementing view must define both.
         */
        void onSmsCode(String string);
        void onRegistSuccess(String string);
    }


    /**
     * Presenter 接口
     */
    interface Presenter {
       void getSmsCode(Map<String, String> map);
        void getRegist(Map<String, String> map);
    }
}
