/*
 * Supplies the quotation-receiver screens with two list requests, forwarded statelessly to the
 * shared API service.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.QuotationCompanyBean;
import com.draletro.mulu.mvp.contract.QuotationReciverContract;

import java.util.Map;

import rx.Observable;

public class QuotationReciverModel implements QuotationReciverContract.Model {
    /**
     * The receiver list is typed MinePurchaseListBean, the same bean as the mine-purchase list.
     * Changes to that bean affect both screens.
     */
    @Override
    public Observable<ResultResponse<MinePurchaseListBean>> getQuotationReciverList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getQuotationReciverList(params);
    }

    @Override
    public Observable<ResultResponse<QuotationCompanyBean>> getQuotationCompanyList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getQuotationCompanyList(params);
    }
}
