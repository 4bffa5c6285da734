/*
 * Loads the message list and a list of user info entries through MessageModel and hands each
 * result to the view unchanged. The two requests are independent and can run in any order. Both
 * report failure with the same fixed text rather than the server's message, so the view cannot
 * tell which request failed from the text alone.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.MsgListBean;
import com.draletro.mulu.bean.UserInfoListBean;
import com.draletro.mulu.mvp.contract.MessageContract;
import com.draletro.mulu.mvp.model.MessageModel;

import java.util.List;
import java.util.Map;

/**
 * <p>消息</p>
 * <p>主要实现数据请求,和数据封装</p>
 */
public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private MessageContract.Model model;
    private Context mContext;

    public MessagePresenter(Context context) {
        this.mContext = context;
        // The model is created per presenter, and each method below routes one model call through
        // addSubscription.
        this.model = new MessageModel();
    }

    @Override
    public void getMessageList(Map<String, Object> params) {
        addSubscription(model.getMessageList(params), new SubscriberCallBack<MsgListBean>() {
            @Override
            protected void onSuccess(MsgListBean data) {
                mView.onMessageListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // A fixed text is shown here instead of data.getMessage(), so server error details
                // are not passed to the view.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getUserInfoById(Map<String, Object> params) {
        addSubscription(model.getUserInfoById(params), new SubscriberCallBack<List<UserInfoListBean>>() {
            @Override
            protected void onSuccess(List<UserInfoListBean> data) {
                // The whole list is forwarded as-is, with no filtering or reshaping in the
                // presenter.
                mView.onUserInfoListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail("数据加载失败");
            }
        });
    }
}
