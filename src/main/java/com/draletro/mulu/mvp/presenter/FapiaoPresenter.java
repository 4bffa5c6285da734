/*
 * Presenter for fapiao records. It loads them as a list and adds, deletes or edits single entries
 * through FapiaoModel. Each method passes its map to the model and registers the request with
 * addSubscription and a SubscriberCallBack. The list call gives the view a List of FaPiaoListBean,
 * or a fixed text on failure. All three write operations report success through the same
 * onUpdateFapiaoSuccess callback and report failure with the server message.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.FaPiaoListBean;
import com.draletro.mulu.mvp.contract.FapiaoContract;
import com.draletro.mulu.mvp.model.FapiaoModel;

import java.util.List;
import java.util.Map;

public class FapiaoPresenter extends BasePresenter<FapiaoContract.View> implements FapiaoContract.Presenter {

    private Context mContext;
    /**
     * Assigned once, in the constructor, to a new FapiaoModel.
     */
    private FapiaoContract.Model model;

    public FapiaoPresenter(Context context) {
        this.mContext = context;
        this.model = new FapiaoModel();
    }

    @Override

    public void getFapiaoListData(Map<String, Object> map) {

        // The list arrives already typed as List<FaPiaoListBean> and goes to the view unchanged;
        // only the one-argument onSuccess is overridden.
        addSubscription(model.getFapiaoListData(map), new SubscriberCallBack<List<FaPiaoListBean>>() {

            @Override
            protected void onSuccess(List<FaPiaoListBean> data) {
                mView.onFapiaoListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // Fixed text meaning "data loading failed"; only the list load uses it.
                mView.onFail("数据加载失败");
            }
        });

    }

    @Override
    public void getAddFapiao(Map<String, Object> map) {

        addSubscription(model.getAddFapiao(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object extra) {
               // Add shares onUpdateFapiaoSuccess with delete and edit, so the view cannot tell
               // from this callback which operation finished; only the message differs.
               mView.onUpdateFapiaoSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
               // The server message is passed on so the view can show why the add failed.
               mView.onFail(resultResponse.getMessage());
            }
        });

    }

    @Override
    public void getDeleteFapiao(Map<String, Object> map) {
        addSubscription(model.getDeleteFapiao(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object extra) {
                // Delete reports through the same update callback as add and edit.
                mView.onUpdateFapiaoSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void getEditFapiao(Map<String, Object> map) {
        addSubscription(model.getEditFapiao(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object extra) {
                // Edit also ends in onUpdateFapiaoSuccess with the server message.
                mView.onUpdateFapiaoSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

}
