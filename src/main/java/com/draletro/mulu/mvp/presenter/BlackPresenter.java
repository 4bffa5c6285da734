/*
 * Presenter for the blacklist screen. It turns view requests into calls on BlackModel and sends
 * each outcome back to the view. Each public method passes its parameter map unchanged to the
 * matching model method, then hands the returned request to addSubscription together with an
 * anonymous SubscriberCallBack. On success, the list call gives the view a parsed BlackListBean,
 * while update, add and delete give it only the server message. The callbacks call mView from
 * BasePresenter directly, so a view must be set there before any response arrives.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.BlackListBean;
import com.draletro.mulu.mvp.contract.BlackContract;
import com.draletro.mulu.mvp.model.BlackModel;

import java.util.Map;

public class BlackPresenter extends BasePresenter<BlackContract.View> implements BlackContract.Presenter {

    private Context mContext;
    /**
     * Typed as the contract interface; the constructor always assigns a new BlackModel, so each
     * presenter instance talks to its own model.
     */
    private BlackContract.Model model;

    public BlackPresenter(Context context) {
        this.mContext = context;
        model = new BlackModel();
    }

    @Override
    public void getBlackList(Map<String,Object> map) {
        // The list call uses the three-argument onSuccess but forwards only the bean; the message
        // and extra values are dropped.
        addSubscription(model.getBlackList(map), new SubscriberCallBack<BlackListBean>() {
            @Override
            protected void onSuccess(BlackListBean data,String message, Object extra) {
                mView.onBlackListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // Fixed text meaning "data loading failed". It runs after the superclass failure
                // handling, and the same text is used by all four calls, so the server's own
                // message in resultResponse never reaches the view here.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getBlackUpdata(Map<String,Object> map) {
        // Update, add and delete all use SubscriberCallBack<Object>, because only the server
        // message matters to the view and the payload is ignored.
        addSubscription(model.getBlackUpdata(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object extra) {
                mView.onBlackUpdataSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getBlackAdd(Map<String,Object> map) {
        addSubscription(model.getBlackAdd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object extra) {
                mView.onBlackAddSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getBlackDelete(Map<String,Object> map) {
        // Delete follows the same pattern as add and update, but reports through its own view
        // callback, so the view can tell the operations apart.
        addSubscription(model.getBlackDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object extra) {
                mView.onBlackDeleteSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

}
