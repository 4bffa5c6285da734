/*
 * Presenter for collected items and label groups. It forwards parameter maps to CollectModel and
 * routes results to the view through SubscriberCallBack instances registered with addSubscription.
 * The collect list passes its parsed bean to the view, the label group list passes its list of
 * beans, and delete and collect pass only the server message. Failures from the list, delete and
 * collect calls show a fixed text, while a label group list failure is left to the superclass
 * handler alone.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.CollectListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.mvp.contract.CollectContract;
import com.draletro.mulu.mvp.model.CollectModel;

import java.util.List;
import java.util.Map;

public class CollectPresenter extends BasePresenter<CollectContract.View> implements CollectContract.Presenter {

    private Context mContext;
    /**
     * The constructor assigns a new CollectModel; every request method goes through this one
     * instance.
     */
    private CollectContract.Model model;

    public CollectPresenter(Context context) {
        this.mContext = context;
        model = new CollectModel();
    }

    @Override
    public void getLabelGroupList(Map<String, Object> map) {
        // The list of LabelGroupListBean is passed through as received, with no empty or null
        // check, so an empty list reaches the view as is.
        addSubscription(model.getLabelGroupList(map), new SubscriberCallBack<List<LabelGroupListBean>>() {
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String message, Object extra) {
                mView.onLabelGroupListSuccess(data);
            }

            // Only the superclass handler runs here, so the view receives no onFail call when the
            // label group list cannot be loaded.
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
            }
        });
    }

    @Override
    public void getCollectList(Map<String, Object> map) {
        addSubscription(model.getCollectList(map), new SubscriberCallBack<CollectListBean>() {
            // This overrides the one-argument onSuccess, so the callback sees only the parsed
            // CollectListBean and never the message or extra.
            @Override
            protected void onSuccess(CollectListBean data) {
                mView.onCollectListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // Fixed text meaning "data loading failed"; the server message in resultResponse
                // is not shown.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCollectDelete(Map<String, Object> map) {
        addSubscription(model.getCollectDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String message, Object extra) {
                // The delete payload is ignored; only the server message is passed on.
                mView.onCollectDeleteSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCollect(Map<String, Object> map) {
        // Same request shape as delete: the payload is typed Object and discarded, and success
        // reports the server message through a separate view callback.
        addSubscription(model.getCollect(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String message, Object extra) {
                mView.onCollectSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

}
