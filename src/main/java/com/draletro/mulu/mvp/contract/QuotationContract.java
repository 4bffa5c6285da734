/*
 * Declares the three roles of the quotation screen. The Model turns a parameter map into an RxJava
 * Observable of a ResultResponse-wrapped bean. The Presenter takes the same maps and returns
 * nothing. The View receives each result through its own callback.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.MienQuotationListBean;
import com.draletro.mulu.bean.QuotationDetailBean;

import java.util.Map;

import rx.Observable;

public interface QuotationContract {
    interface Model {
        Observable<ResultResponse<MienQuotationListBean>> getMienQuotationList(Map<String, Object> map);

        Observable<ResultResponse<QuotationDetailBean>> getQuotationDetail(Map<String, Object> map);
    }

    /**
     * View接口
     */
    interface View extends BaseView<Object> {
        /**
         * The default bodies are empty, so a view overrides only the callbacks it uses and the
         * rest do nothing.
         */
        default void onMienQuotationListSuccess( MienQuotationListBean bean) {}
        default void onQuotationDetailSuccess( QuotationDetailBean bean) {}
    }


    /**
     * Presenter 接口
     */
    interface Presenter {
        void getMienQuotationList(Map<String, Object> map);
        void getQuotationDetail(Map<String, Object> map);
    }
}
