package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.bean.PurchaseListBean;
import com.draletro.mulu.mvp.contract.PurchaseContract;
import com.draletro.mulu.mvp.model.PurchaseModel;

import java.util.List;
import java.util.Map;

/**
 * Failure handling differs by request. Label and collect requests forward resultResponse's
 * message, loads show fixed text, and the label list and dictionary requests never call onFail.
 */
public class PurchasePresenter extends BasePresenter<PurchaseContract.View> implements PurchaseContract.Presenter {
    private Context mContext;
    private PurchaseContract.Model model;

    public PurchasePresenter(Context mContext) {
        this.mContext = mContext;
        model = new PurchaseModel();
    }

    @Override
    public void getLabelGroupAdd(Map<String, Object> map) {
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
        // onFailure only runs the base handling, so the view is not told of a failed label list
        // load.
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
    public void getProductDicData(Map<String, Object> map) {
        // There is no onFailure override. A failed dictionary request reaches only
        // SubscriberCallBack's own handling.
        addSubscription(model.getProductDicData(map), new SubscriberCallBack<DictListBean>() {
            @Override
            protected void onSuccess(DictListBean dictListBean) {
                mView.onProductDicSuccess(dictListBean);
            }
        });
    }

    @Override
    public void getProductTypeData() {
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> productTypeBeanList) {
                mView.onProductTypeSuccess(productTypeBeanList);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getPurchaseListData(Map<String, Object> map) {
        addSubscription(model.getPurchaseListData(map), new SubscriberCallBack<PurchaseListBean>() {
            @Override
            protected void onSuccess(PurchaseListBean purchaseListBean) {
                mView.onPurchaseListSuccess(purchaseListBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getPurchaseDetail(Map<String, Object> map) {
        addSubscription(model.getPurchaseDetail(map), new SubscriberCallBack<PurchaseDetailBean>() {
            @Override
            protected void onSuccess(PurchaseDetailBean purchaseDetailBeanList) {
                mView.onPurchaseDetailSuccess(purchaseDetailBeanList);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getPurchaseOffer(Map<String, Object> map) {
        // The one-argument onSuccess ignores the payload, and the view always receives the same
        // fixed confirmation text. On failure a fixed short text is shown instead of
        // resultResponse's message.
        addSubscription(model.getPurchaseOffer(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                mView.onPurchaseOfferSuccess("报价提交成功");
            }
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("失败");
            }
        });
    }

    @Override
    public void getCollect(Map<String, Object> map) {
        // Same as ProductDetailPresenter.getCollect: the String argument on success,
        // resultResponse's message on failure.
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
