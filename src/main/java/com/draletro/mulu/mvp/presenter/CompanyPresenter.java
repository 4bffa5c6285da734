/*
 * Presenter for a company list. It passes the view's parameter map to CompanyModel, registers the
 * request with addSubscription, and sends either the parsed CompanyListBean or a fixed failure
 * text back to the view.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.CompanyListBean;
import com.draletro.mulu.mvp.contract.CompanyContract;
import com.draletro.mulu.mvp.model.CompanyModel;

import java.util.Map;

public class CompanyPresenter extends BasePresenter<CompanyContract.View> implements CompanyContract.Presenter {

    private Context mContext;
    private CompanyContract.Model model;

    public CompanyPresenter(Context context) {
        this.mContext = context;
        model = new CompanyModel();
    }

    @Override
    public void getCompanyListData(Map<String,Object> map) {
        // Only the one-argument onSuccess is overridden, so the message and extra are not seen
        // here.
        addSubscription(model.getCompanyListData(map), new SubscriberCallBack<CompanyListBean>() {

            @Override
            protected void onSuccess(CompanyListBean data) {
                mView.onCompanyListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // Fixed text meaning "data loading failed"; it is shown after the superclass
                // failure handling runs.
                mView.onFail("数据加载失败");
            }
        });
    }

}
