/*
 * Static counterparts of the receiver view's two callbacks; each accepts the view as first
 * argument and has an empty body, so calling one changes nothing.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.QuotationCompanyBean;

public abstract class QuotationReciverContract$View$$CC {

    public static void onQuotationReciverListSuccess(QuotationReciverContract.View view, MinePurchaseListBean bean) {
    }
    public static void onQuotationCompanyListSuccess(QuotationReciverContract.View view, QuotationCompanyBean bean) {
    }
}
