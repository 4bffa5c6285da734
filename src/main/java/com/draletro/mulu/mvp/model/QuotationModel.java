/*
 * Supplies the quotation screens with list and detail requests. Each request's params go unchanged
 * to the shared API service, and its Observable comes back as is.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.MienQuotationListBean;
import com.draletro.mulu.bean.QuotationDetailBean;
import com.draletro.mulu.mvp.contract.QuotationContract;

import java.util.Map;

import rx.Observable;

public class QuotationModel implements QuotationContract.Model {
    /**
     * This returns MienQuotationListBean from the service's getMienQuotationList. Paging and
     * filter keys come from the caller's params.
     */
    @Override
    public Observable<ResultResponse<MienQuotationListBean>> getMienQuotationList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getMienQuotationList(params);
    }

    @Override
    public Observable<ResultResponse<QuotationDetailBean>> getQuotationDetail(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getQuotationDetail(params);
    }


}
