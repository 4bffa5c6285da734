/*
 * Static counterparts of the quotation view's two success callbacks, each taking the view as first
 * argument and doing nothing.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.MienQuotationListBean;
import com.draletro.mulu.bean.QuotationDetailBean;

public abstract class QuotationContract$View$$CC {

    public static void onMienQuotationListSuccess(QuotationContract.View view, MienQuotationListBean bean) {
    }
    public static void onQuotationDetailSuccess(QuotationContract.View view, QuotationDetailBean bean) {
    }
}
