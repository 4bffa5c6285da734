/*
 * Fetches the quotes a purchaser has received, either as a flat list or grouped by company, and
 * hands each result to the bound view. Each public method passes the params map unchanged to
 * QuotationReciverModel and registers the returned request with a SubscriberCallBack through
 * addSubscription. That callback forwards a success bean to the matching view method, or reports a
 * fixed load-failure text through onFail. Both callbacks dereference mView, so a view must be
 * attached before any response arrives.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.QuotationCompanyBean;
import com.draletro.mulu.mvp.contract.QuotationReciverContract;
import com.draletro.mulu.mvp.model.QuotationReciverModel;

import java.util.Map;

public class QuotationReciverPresenter extends BasePresenter<QuotationReciverContract.View>
        implements  QuotationReciverContract.Presenter {

    private Context mContext;
    private QuotationReciverContract.Model model;

    public QuotationReciverPresenter(Context mContext) {
        this.mContext = mContext;
        // The model is created once per presenter, so both requests go through the same instance.
        this.model = new QuotationReciverModel();
    }

    @Override
    public void getQuotationReciverList(Map<String, Object> params) {
        // 获取采购者收到的报价列表
        addSubscription(model.getQuotationReciverList(params), new SubscriberCallBack<MinePurchaseListBean>() {
            @Override
            protected void onSuccess(MinePurchaseListBean minePurchaseListBean) {
                mView.onQuotationReciverListSuccess(minePurchaseListBean);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                // The view gets a fixed message rather than the text in e, and only after
                // super.onFailure has run.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getQuotationCompanyList(Map<String, Object> params) {
        // 获取采购者收到的报价列表（以公司为分组）
        addSubscription(model.getQuotationCompanyList(params), new SubscriberCallBack<QuotationCompanyBean>() {
            @Override
            protected void onSuccess(QuotationCompanyBean quotationCompanyBean) {
                mView.onQuotationCompanyListSuccess(quotationCompanyBean);

            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail("数据加载失败");
            }
        });
    }
}
