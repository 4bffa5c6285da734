package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.mvp.contract.CompanyHomeContract;
import com.draletro.mulu.mvp.model.CompanyHomeModel;

import java.util.List;
import java.util.Map;

/**
 * Presenter for a company's home page. It covers label groups, the company's products, company
 * details and collecting.
 */
public class CompanyHomePresenter extends BasePresenter<CompanyHomeContract.View> implements CompanyHomeContract.Presenter {

    private Context mContext;
    private CompanyHomeContract.Model model;

    public CompanyHomePresenter(Context context) {
        this.mContext = context;
        model = new CompanyHomeModel();
    }


    /**
     * Add and collect show the server's failure message to the user. Product list and company
     * detail failures show a fixed text instead.
     */
    @Override
    public void getLabelGroupAdd(Map<String, Object> map) {
        addSubscription(model.getLabelGroupAdd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object code) {
                // The view method name is used exactly as the contract spells it.
                mView.onLabelGroupAddSuccess(message);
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
        addSubscription(model.getLabelGroupList(map), new SubscriberCallBack<List<LabelGroupListBean>>() {
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String message, Object code) {
                mView.onLabelGroupListSuccess(data);
            }

            // Failure here runs only the default handling and never reaches mView.
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
            }
        });
    }

    @Override
    public void getProductListData(Map<String,Object> map) {
        addSubscription(model.getProductListData(map), new SubscriberCallBack<ProductListBean>() {
            @Override
            protected void onSuccess(ProductListBean data) {
                mView.onProductListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCompanyDetail(Map<String,Object> map) {
        addSubscription(model.getCompanyDetail(map), new SubscriberCallBack<CompanyDetailBean>() {
            @Override
            protected void onSuccess(CompanyDetailBean data) {
                mView.onCompanyDetailSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCollect(Map<String,Object> map) {
        addSubscription(model.getCollect(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data,String message, Object code) {
                // The success callback carries the server message, not a boolean state.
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
