/*
 * Runs a two-step sign-in. getLogin sends the credential map through the model, stores the
 * returned access token, and then starts getLoginInit. getLoginInit fetches the account profile,
 * writes its fields to preferences, and finally notifies the view. The second request is started
 * only from the first one's success path, so the profile is never fetched after a failed login. A
 * failed login reaches the view with the server's message, while getLoginInit overrides only
 * onSuccess.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.LoginInitBean;
import com.draletro.mulu.bean.LoginTokenBean;
import com.draletro.mulu.mvp.contract.LoginContract;
import com.draletro.mulu.mvp.model.LoginModel;

import java.util.Map;

/**
 * <p>登录</p>
 * <p>主要实现登录请求数据,和数据封装</p>
 */

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private LoginContract.Model model;
    private Context mContext;

    public LoginPresenter(Context context) {
        this.mContext = context;
        // Each presenter builds its own LoginModel, so every request here goes through this one
        // instance.
        model = new LoginModel();
    }

    @Override
    public void getLogin(Map<String, String> params) {
        addSubscription(model.getLogin(params), new SubscriberCallBack<LoginTokenBean>() {
            @Override
            protected void onSuccess(LoginTokenBean data) {
                // The token is written before getLoginInit is called, so it is already in
                // preferences when the profile request starts.
                PreUtils.putString("userToken", data.getAccess_token());
                getLoginInit();
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // The base failure handling runs first, and then the view gets the server's own
                // message text.
                mView.onFail(data.getMessage());

            }
        });
    }

    @Override
    public void getLoginInit() {
        addSubscription(model.getLoginInit(), new SubscriberCallBack<LoginInitBean>() {
            @Override
            protected void onSuccess(LoginInitBean data) {
                PreUtils.putString("userId", data.getUserId());
                PreUtils.putString("userName", data.getUserName());
                PreUtils.putString("userPic", data.getAvatar());
                PreUtils.putString("userRongToken", data.getUserToken());
                // The match is exact and case-sensitive. "SUPPLIER" stores
                // supplierMineInfoHandler, and any other type, such as "supplier" or "USER",
                // stores userMineInfoHandler.
                if (data.getUserType().equals("SUPPLIER")) {
                    PreUtils.putString("userHandName", "supplierMineInfoHandler");
                } else {
                    PreUtils.putString("userHandName", "userMineInfoHandler");
                }
                // The login flag is set only after every profile field above is saved, and the
                // view is told last.
                PreUtils.putString("isLogin", "1");
                mView.onLoginInitSuccess(data);
            }
        });
    }
}
