/*
 * Presenter for the index screen. It loads the index data and a product dictionary and submits
 * feedback through IndexModel. Each method forwards its map to the model and registers the request
 * with addSubscription and a callback that updates the view. The index and dictionary calls pass
 * parsed beans to the view, while feedback passes the server message. Failure handling differs:
 * index shows a fixed text, feedback shows the server message, and the dictionary call has no
 * failure handler of its own.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.IndexBean;
import com.draletro.mulu.mvp.contract.IndexContract;
import com.draletro.mulu.mvp.model.IndexModel;

import java.util.Map;

public class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {

    private Context mContext;
    /**
     * Created in the constructor as a new IndexModel and shared by all three requests.
     */
    private IndexContract.Model model;

    public IndexPresenter(Context context) {
        this.mContext = context;
        model = new IndexModel();
    }

    @Override
    public void getProductDicData(Map<String, Object> map) {
        // No onFailure override exists here, so a failed dictionary load is left to
        // SubscriberCallBack itself and the view is not notified.
        addSubscription(model.getProductDicData(map), new SubscriberCallBack<DictListBean>() {

            @Override
            protected void onSuccess(DictListBean data) {
                mView.onProductDicSuccess(data);
            }

        });
    }

    /**
     * The superclass onSuccess runs before the view is told. The view receives the server
     * message, and the data object is not forwarded.
     */
    @Override
    public void getFaceBack(Map<String, Object> map) {
        addSubscription(model.getFaceBack(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String message, Object extra) {
                super.onSuccess(data, message, extra);
                mView.onFaceBackSuccess(message);

            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // The failure text comes from the server response.
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void getIndexData(Map<String,Object> map) {
        // The one-argument onSuccess is overridden, so only the parsed IndexBean reaches the view.
        addSubscription(model.getIndexData(map), new SubscriberCallBack<IndexBean>() {
            @Override
            protected void onSuccess(IndexBean data) {
                mView.onIndexDataSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // Fixed text meaning "data loading failed"; it is shown after the superclass
                // failure handling.
                mView.onFail("数据加载失败");
            }
        });
    }

}
