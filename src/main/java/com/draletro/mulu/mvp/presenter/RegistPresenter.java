/*
 * Sends the SMS verification request and the registration request for sign-up, each by passing the
 * caller's string map to RegistModel and subscribing a callback through addSubscription. On
 * success the view receives a fixed confirmation text, and the Object payload from the response is
 * ignored. On failure the view receives the message from ResultResponse after the base callback's
 * onFailure has run.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.mvp.contract.RegistContract;
import com.draletro.mulu.mvp.model.RegistModel;

import java.util.Map;

public class RegistPresenter extends BasePresenter<RegistContract.View>
        implements RegistContract.Presenter {

    private Context mContext;
    private RegistContract.Model model;

    public RegistPresenter(Context mContext) {
        this.mContext = mContext;
        this.model = new RegistModel();
    }

    @Override
    public void getSmsCode(Map<String, String> params) {
        addSubscription(model.getSmsCode(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The response body is discarded, so completion alone triggers the sent notice.
                mView.onSmsCode("发送成功");
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });

    }

    @Override
    public void getRegist(Map<String, String> params) {
        addSubscription(model.getRegist(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                mView.onRegistSuccess("注册成功");
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });

    }
}
