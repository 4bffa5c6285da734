/*
 * Declares the model, view and presenter roles for the receiver list and the quotation company
 * list. The presenter's two void requests take a parameter map, and the model turns the same kind
 * of map into an Observable of ResultResponse. The view has one callback per result bean.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.QuotationCompanyBean;

import java.util.Map;

import rx.Observable;

public interface QuotationReciverContract {
    interface Model {
        Observable<ResultResponse<MinePurchaseListBean>> getQuotationReciverList(Map<String, Object> map);

        Observable<ResultResponse<QuotationCompanyBean>> getQuotationCompanyList(Map<String, Object> map);
    }

    /**
     * View接口
     */
    interface View extends BaseView<Object> {
        /**
         * Both callbacks have empty default bodies, so an implementing view that ignores a result
         * need not override it.
         */
        default void onQuotationReciverListSuccess(MinePurchaseListBean bean) {}
        default void onQuotationCompanyListSuccess(QuotationCompanyBean bean) {}
    }


    /**
     * Presenter 接口
     */
    interface Presenter {
        void getQuotationReciverList(Map<String, Object> map);
        void getQuotationCompanyList(Map<String, Object> map);
    }
}
