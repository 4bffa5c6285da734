/*
 * Backs the "my purchases" screen. Lookup requests supply product types, user types and label
 * groups, one request loads the purchase list, and three requests delete, put online or set the
 * visibility of purchases. Each call is an independent subscription whose result is handed to a
 * view callback. Lookups override only onSuccess, so their errors never reach the view here. The
 * list reports a fixed failure text, while the three change requests report the server's message
 * through onPurchaseSetSuccess or onFail.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MinePurchaseContract;
import com.draletro.mulu.mvp.model.MinePurchaseModel;

import java.util.List;
import java.util.Map;

/**
 * 我的发布-采购页面
 */
public class MinePurchasePresenter extends BasePresenter<MinePurchaseContract.View> implements MinePurchaseContract.Presenter {
    private MinePurchaseContract.Model model;
    private Context mContext;

    public MinePurchasePresenter(Context context) {
        this.mContext = context;
        // The presenter owns one MinePurchaseModel for all its requests.
        this.model = new MinePurchaseModel();
    }

    @Override
    public void getProductTypeData() {
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> data) {
                // The list of product types is forwarded whole; no failure override exists for
                // this lookup.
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
            // This overrides the three-argument success overload, yet only the data list is passed
            // on.
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String msg, Object obj) {
                mView.onLabelGroupListSuccess(data);
            }
        });
    }

    @Override
    public void getMinePurchaseListData(Map<String, Object> map) {
        addSubscription(model.getMinePurchaseListData(map), new SubscriberCallBack<MinePurchaseListBean>() {
            @Override
            protected void onSuccess(MinePurchaseListBean data) {
                mView.onPurchaseListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // A list failure always yields this fixed text, regardless of the server's
                // response.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getPurchaseDelete(Map<String, Object> map) {
        // The result type is Object because the body is ignored; success is signalled by the
        // message alone.
        addSubscription(model.getPurchaseDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                // Delete, online and visibility changes all end in onPurchaseSetSuccess with the
                // server's message, so the view cannot distinguish them by callback.
                mView.onPurchaseSetSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // The server's message is shown, unlike the fixed text used for list failures.
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void getPurchaseOnLine(Map<String, Object> map) {
        // Putting a purchase online follows the same success and failure path as delete.
        addSubscription(model.getPurchaseOnLine(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                mView.onPurchaseSetSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void getPurchaseVisibleSet(Map<String, Object> map) {
        // The visibility change takes the caller's map unchanged and shares the callbacks of
        // delete and online.
        addSubscription(model.getPurchaseVisibleSet(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                mView.onPurchaseSetSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }
}
