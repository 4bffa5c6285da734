package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductDetailBean;
import com.draletro.mulu.mvp.contract.ProductDetailContract;
import com.draletro.mulu.mvp.model.ProductDetailModel;

import java.util.List;
import java.util.Map;

/**
 * Each request is handed to addSubscription and reported back through mView. The callbacks use
 * mView without a null check, so a view must be attached whenever a response arrives.
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter {
    private Context mContext;
    private ProductDetailContract.Model model;

    public ProductDetailPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ProductDetailModel();
    }

    @Override
    public void getAddMaterial(Map<String, Object> map) {
        // The three-argument onSuccess is used so the String argument reaches the view, not the
        // payload. Failures pass on the message from resultResponse.
        addSubscription(model.getAddMaterial(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String Message, Object data) {
                mView.onAddMaterialSuccess(Message);
            }
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void getLabelGroupAdd(Map<String, Object> map) {
        // Same pattern as getAddMaterial: the view gets the String argument on success and
        // resultResponse's message on failure.
        addSubscription(model.getLabelGroupAdd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String Message, Object data) {
                mView.onLabelGroupAddSuccess(Message);
            }
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void getLabelGroupList(Map<String, Object> map) {
        // onFailure only runs the base handling and never calls mView.onFail, so the view is not
        // told when this list fails to load.
        addSubscription(model.getLabelGroupList(map), new SubscriberCallBack<List<LabelGroupListBean>>() {
            @Override
            protected void onSuccess(List<LabelGroupListBean> labelGroupListBeanList, String s, Object o) {
                mView.onLabelGroupListSuccess(labelGroupListBeanList);
            }
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
            }
        });
    }

    @Override
    public void getProductDetail(Map<String, Object> map) {
        addSubscription(model.getProductDetail(map), new SubscriberCallBack<ProductDetailBean>() {
            @Override
            protected void onSuccess(ProductDetailBean productDetailBean) {
                mView.onProductDetailSuccess(productDetailBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // Unlike the other requests in this class, a failed detail load reports fixed text
                // instead of the message carried by resultResponse.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCollect(Map<String, Object> map) {
        // Success hands the view the String argument rather than the payload.
        addSubscription(model.getCollect(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String Message, Object data) {
                mView.onCollectSuccess(Message);
            }
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }
}
