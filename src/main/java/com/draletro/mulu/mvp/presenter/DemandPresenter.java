package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.DemandDetailBean;
import com.draletro.mulu.bean.DemandListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.mvp.contract.DemandContract;
import com.draletro.mulu.mvp.model.DemandModel;

import java.util.List;
import java.util.Map;

/**
 * Presenter for demand screens. Its label group add, label group list and collect calls match
 * CompanyHomePresenter.
 */
public class DemandPresenter extends BasePresenter<DemandContract.View> implements DemandContract.Presenter {

    private Context mContext;
    private DemandContract.Model model;

    public DemandPresenter(Context context) {
        this.mContext = context;
        model = new DemandModel();
    }

    @Override
    public void getLabelGroupAdd(Map<String, Object> map) {
        addSubscription(model.getLabelGroupAdd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object code) {
                mView.onLabelGroupAddSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // Shows the server's message, while list and detail failures use a fixed text.
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void getLabelGroupList(Map<String, Object> map) {
        addSubscription(model.getLabelGroupList(map), new SubscriberCallBack<List<LabelGroupListBean>>() {
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String message, Object code) {
                mView.onLabelGroupListSuccess(data);
            }

            // A failed label group load never notifies the view.
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
            }
        });
    }

    /**
     * Uses the one-argument onSuccess, so only the bean reaches the view.
     */
    @Override
    public void getDemandListData(Map<String, Object> map) {
        addSubscription(model.getDemandListData(map), new SubscriberCallBack<DemandListBean>() {

            @Override
            protected void onSuccess(DemandListBean data) {
                mView.onDemandListDataSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getDemandDetail(Map<String, Object> map) {
        addSubscription(model.getDemandDetail(map), new SubscriberCallBack<DemandDetailBean>() {
            @Override
            protected void onSuccess(DemandDetailBean data) {
                mView.onDemandDetailSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    /**
     * Takes no parameters and has no onFailure override. On failure only the SubscriberCallBack
     * default runs, and mView is not called.
     */
    @Override
    public void getProductTypeData() {
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> data) {
                mView.onProductTypeDataSuccess(data);
            }
        });
    }

    /**
     * The server message from collecting is forwarded as the success text.
     */
    @Override
    public void getCollect(Map<String, Object> map) {
        addSubscription(model.getCollect(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object code) {
                mView.onCollectSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }


}
