/*
 * Backs the "my products" screen. Lookup requests supply product types, user types, label groups,
 * a dictionary and brands, one request loads the product list, and three requests delete, put
 * online or set the visibility of products. Every method is an independent addSubscription call
 * whose result goes straight to a view callback. Only the list and the three change requests
 * override onFailure. The list shows a fixed text, and the change requests show the server's
 * message. The three change requests all report through onProductSetSuccess, carrying the server's
 * message.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MineProductContract;
import com.draletro.mulu.mvp.model.MineProductModel;

import java.util.List;
import java.util.Map;

/**
 * 我的发布-产品页面
 */
public class MineProductPresenter extends BasePresenter<MineProductContract.View> implements MineProductContract.Presenter {
    private MineProductContract.Model model;
    private Context mContext;

    public MineProductPresenter(Context context) {
        this.mContext = context;
        // A fresh MineProductModel is created per presenter, and all requests below go through it.
        this.model = new MineProductModel();
    }

    @Override
    public void getProductTypeData() {
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> data) {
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
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String msg, Object obj) {
                // The three-argument overload is overridden here, but the message and extra object
                // are dropped and only the list is forwarded.
                mView.onLabelGroupListSuccess(data);
            }
        });
    }

    @Override
    public void getProductListData(Map<String, Object> map) {
        addSubscription(model.getProductListData(map), new SubscriberCallBack<MineProductListBean>() {
            @Override
            protected void onSuccess(MineProductListBean data) {
                mView.onProductListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // A list failure always shows the same fixed text, so the server's reason is not
                // shown.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductDicData(Map<String, Object> map) {
        // The dictionary request takes caller-built parameters, while the brand request below
        // takes none.
        addSubscription(model.getProductDicData(map), new SubscriberCallBack<DictListBean>() {
            @Override
            protected void onSuccess(DictListBean data) {
                // This overrides only onSuccess, so a dictionary load failure is not reported to
                // the view here.
                mView.onProductDicSuccess(data);
            }
        });
    }

    @Override
    public void getProductBrandData() {
        addSubscription(model.getProductBrandData(), new SubscriberCallBack<List<BrandListBean>>() {
            @Override
            protected void onSuccess(List<BrandListBean> data) {
                mView.onProductBrandSuccess(data);
            }
        });
    }

    @Override
    public void getProductDelete(Map<String, Object> map) {
        // The body is typed as Object and never read; the view gets only the msg argument.
        addSubscription(model.getProductDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                // Delete, online and visibility changes share this one success callback, so the
                // view must know which action it started.
                mView.onProductSetSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // A failed change passes on the server's own message text.
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void getProductOnLine(Map<String, Object> map) {
        // This has the same structure as delete; only the model call differs.
        addSubscription(model.getProductOnLine(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                mView.onProductSetSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void getProductVisibleSet(Map<String, Object> map) {
        // The visibility request passes the caller's map to the model unchanged, and its result
        // follows the same success and failure path as delete and online.
        addSubscription(model.getProductVisibleSet(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                mView.onProductSetSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }
}
