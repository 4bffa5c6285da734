/*
 * Presenter for the password flow. It sends an SMS code, recovers a forgotten password and changes
 * a password through FindPwdModel. Unlike the other presenters, its maps are Map<String, String>.
 * On success, each method shows a fixed text and ignores the payload and server message. On
 * failure, each shows the server message from resultResponse.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.mvp.contract.FindPwdContract;
import com.draletro.mulu.mvp.model.FindPwdModel;

import java.util.Map;

public class FindPwdPresenter extends BasePresenter<FindPwdContract.View> implements FindPwdContract.Presenter {

    private Context mContext;
    /**
     * The constructor sets this to a new FindPwdModel; all three requests use it.
     */
    private FindPwdContract.Model model;

    public FindPwdPresenter(Context context) {
        this.mContext = context;
        model = new FindPwdModel();
    }

    @Override
    public void getSmsCode(Map<String, String> map) {
        // The one-argument onSuccess is overridden, and the data is not read; success alone
        // triggers the view update.
        addSubscription(model.getSmsCode(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Fixed text meaning "sent successfully".
                mView.onSmsCode("发送成功");
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // All three failures pass the server message, so the view can show reasons such as
                // a wrong code.
                mView.onFail(resultResponse.getMessage());
            }
        });
    }


    @Override
    public void getFindPwd(Map<String, String> map) {
        addSubscription(model.getFindPwd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Fixed text meaning "recovered successfully".
                mView.onFindPwdSuccess("找回成功");
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void getUpDataPwd(Map<String, String> map) {
        addSubscription(model.getUpDataPwd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Fixed text meaning "changed successfully".
                mView.onUpDataPwdSuccess("修改成功");
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

}
