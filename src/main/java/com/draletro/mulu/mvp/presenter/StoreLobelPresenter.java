package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.StoreLabelListBean;
import com.draletro.mulu.mvp.contract.StoreLabelContract;
import com.draletro.mulu.mvp.model.StoreLobelModel;

import java.util.List;
import java.util.Map;

/**
 * Presenter for label groups and store labels. Write operations report the server's message, and
 * list loads pass their bean straight to the view.
 */
public class StoreLobelPresenter extends BasePresenter<StoreLabelContract.View>
        implements StoreLabelContract.Presenter {

    private Context mContext;
    private StoreLabelContract.Model model;

    public StoreLobelPresenter(Context mContext) {
        this.mContext = mContext;
        this.model = new StoreLobelModel();
    }

    @Override
    public void getLabelGroupAdd(Map<String, Object> params) {
        addSubscription(model.getLabelGroupAdd(params), new SubscriberCallBack<Object>() {
            // The three-argument onSuccess is used so that resultMsg from the response can be
            // shown as confirmation.
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                mView.onLabelGroupAddSuccess(resultMsg);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void getLabelGroupDelete(Map<String, Object> params) {
        addSubscription(model.getLabelGroupDelete(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                // Deleting a group reports through its own callback, separate from adding one.
                mView.ontLabelGroupDeleteSuccess(resultMsg);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void getLabelGroupList(Map<String, Object> params) {
        addSubscription(model.getLabelGroupList(params), new SubscriberCallBack<List<LabelGroupListBean>>() {
            @Override
            protected void onSuccess(List<LabelGroupListBean> labelGroupListBean, String resultMsg, Object x) {
                mView.onLabelGroupListSuccess(labelGroupListBean);
            }

            // Only the base failure handling runs, and the view gets no onFail call, unlike every
            // other request in this class.
            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void getStoreLabelList(Map<String, Object> params) {
        addSubscription(model.getStoreLabelList(params), new SubscriberCallBack<StoreLabelListBean>() {
            @Override
            protected void onSuccess(StoreLabelListBean storeLabelListBean, String resultMsg, Object x) {
                mView.onStoreLabelListSuccess(storeLabelListBean);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                // A failed listing shows a fixed load-failure text instead of the message in e.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getStoreLabelUpdata(Map<String, Object> params) {
        addSubscription(model.getStoreLabelUpdata(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                // Update, add and delete of store labels each have their own view callback, so the
                // view can tell them apart.
                mView.onStoreLabelUpdataSuccess(resultMsg);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void getStoreLabelAdd(Map<String, Object> params) {
        addSubscription(model.getStoreLabelAdd(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                mView.onStoreLabelAddSuccess(resultMsg);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void getStoreLabelDelete(Map<String, Object> params) {
        addSubscription(model.getStoreLabelDelete(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                mView.onStoreLabelDeleteSuccess(resultMsg);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }
}
