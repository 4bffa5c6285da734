/*
 * Login contract made of a parameterless init request yielding LoginInitBean and a login request,
 * taking a String map, yielding LoginTokenBean.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.LoginInitBean;
import com.draletro.mulu.bean.LoginTokenBean;

import java.util.Map;

import rx.Observable;

public interface LoginContract {

    interface View extends BaseView<LoginTokenBean>{
        /**
         * Abstract, unlike the other contracts' callbacks, so every View implementation must
         * define it.
         */
        void onLoginInitSuccess(LoginInitBean initBean);
    }

    interface Model{
        Observable<ResultResponse<LoginInitBean>> getLoginInit();
        Observable<ResultResponse<LoginTokenBean>> getLogin(Map<String,String> map);
    }

    interface Presenter{
        void getLoginInit();
        void getLogin(Map<String,String> map);

    }
}
