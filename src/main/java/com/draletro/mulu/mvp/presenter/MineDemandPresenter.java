/*
 * Backs the "my demands" screen. Three lookup requests (product types, user types and label
 * groups) supply filter data, one request loads the demand list, and two requests delete or update
 * a demand. Each method starts its own subscription through addSubscription and passes the result
 * to a matching view callback. The lookups override only onSuccess, so their failures produce no
 * view message here. The list request reports a fixed failure text, while delete and update pass
 * on the server's message.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineDemandBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MineDemandContract;
import com.draletro.mulu.mvp.model.MineDemandModel;

import java.util.List;
import java.util.Map;

/**
 * 我的发布-需求页面
 */
public class MineDemandPresenter extends BasePresenter<MineDemandContract.View> implements MineDemandContract.Presenter {
    private MineDemandContract.Model model;
    private Context mContext;

    public MineDemandPresenter(Context context) {
        this.mContext = context;
        this.model = new MineDemandModel();
    }

    @Override
    public void getProductTypeData() {
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> data) {
                // Lookup results go to the view untouched, and this request needs no parameters.
                mView.onProductTypeDataSuccess(data);
            }
        });
    }

    @Override
    public void getUserTypeData() {
        addSubscription(model.getUserTypeData(), new SubscriberCallBack<List<UserTypeBean>>() {
            @Override
            protected void onSuccess(List<UserTypeBean> data) {
                mView.onUserTypeDataSuccess(data);
            }
        });
    }

    @Override
    public void getLabelGroupList(Map<String, Object> params) {
        addSubscription(model.getLabelGroupList(params), new SubscriberCallBack<List<LabelGroupListBean>>() {
            // This overrides the three-argument onSuccess overload, but only the data list is
            // used; the message and extra object are ignored.
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String msg, Object obj) {
                mView.onLabelGroupListSuccess(data);
            }
        });
    }

    @Override
    public void getMineDemanList(Map<String, Object> map) {
        addSubscription(model.getMineDemanList(map), new SubscriberCallBack<MineDemandBean>() {
            @Override
            protected void onSuccess(MineDemandBean data) {
                mView.onMineDemanListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // A list load failure always shows the same fixed text, whatever the server
                // returned.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getMineDemanDelete(Map<String, Object> map) {
        // The response body is typed as Object because it is never read; only the server message
        // is used.
        addSubscription(model.getMineDemanDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                // Delete reports success through the same view callback as update, passing the
                // server's message for display.
                mView.onMineDemanUpdateSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // A delete failure shows the server's own message, unlike the list request's fixed
                // text.
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void getMineDemanUpdate(Map<String, Object> map) {
        addSubscription(model.getMineDemanUpdate(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                // This is the same callback as delete, so the view sees only the message to tell
                // the two operations apart.
                mView.onMineDemanUpdateSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }

}
