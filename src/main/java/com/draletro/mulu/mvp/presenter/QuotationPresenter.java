/*
 * Loads quotations for a view through QuotationModel: getMienQuotationList fetches a list, and
 * getQuotationDetail fetches one quotation selected by the caller's map. Both subscribe with
 * addSubscription and pass the parsed bean to the view on success. On failure, both run
 * SubscriberCallBack's handling before sending the same fixed load-failure text to onFail.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.MienQuotationListBean;
import com.draletro.mulu.bean.QuotationDetailBean;
import com.draletro.mulu.mvp.contract.QuotationContract;
import com.draletro.mulu.mvp.model.QuotationModel;

import java.util.Map;

public class QuotationPresenter extends BasePresenter<QuotationContract.View> implements QuotationContract.Presenter {
    private Context mContext;
    private QuotationContract.Model model;

    public QuotationPresenter(Context mContext) {
        this.mContext = mContext;
        model = new QuotationModel();
    }

    @Override
    public void getMienQuotationList(Map<String, Object> map) {
        addSubscription(model.getMienQuotationList(map), new SubscriberCallBack<MienQuotationListBean>() {
            @Override
            protected void onSuccess(MienQuotationListBean mienQuotationListBean) {
                mView.onMienQuotationListSuccess(mienQuotationListBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // The fixed text replaces resultResponse's message, so server-side error details
                // are not shown to the user.
                mView.onFail("数据加载失败");
            }

        });
    }

    @Override
    public void getQuotationDetail(Map<String, Object> map) {
        // The map is passed through unread; which quotation is returned depends entirely on the
        // keys the caller sets.
        addSubscription(model.getQuotationDetail(map), new SubscriberCallBack<QuotationDetailBean>() {
            @Override
            protected void onSuccess(QuotationDetailBean quotationDetailBean) {
                mView.onQuotationDetailSuccess(quotationDetailBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }
}
