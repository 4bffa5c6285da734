/*
 * Message contract: each Presenter request takes a parameter map, the Model returns an RxJava
 * Observable of ResultResponse for it, and the View gets a default no-op callback.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.MsgListBean;
import com.draletro.mulu.bean.UserInfoListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MessageContract {

    interface View extends BaseView<Object>{

        default void onMessageListSuccess(MsgListBean msgListBeans) {}

        default void onUserInfoListSuccess(List<UserInfoListBean> userInfoBeans) {}
    }

    interface Model{

        Observable<ResultResponse<MsgListBean>> getMessageList(Map<String,Object> map);

        /**
         * Despite the ById name, this yields a List<UserInfoListBean>, passed on to
         * onUserInfoListSuccess.
         */
        Observable<ResultResponse<List<UserInfoListBean>>> getUserInfoById(Map<String,Object> map);

    }

    interface Presenter{
        void getMessageList(Map<String,Object> map);

        void getUserInfoById(Map<String,Object> map);
    }
}
