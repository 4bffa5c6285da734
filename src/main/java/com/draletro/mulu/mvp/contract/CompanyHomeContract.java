/*
 * Company home page contract covering company detail, its products, label groups and collecting.
 * Each Presenter method takes a String-to-Object map and returns nothing. The Model method of the
 * same name returns an RxJava Observable of ResultResponse, and the View receives each outcome
 * through a default callback that is empty unless overridden.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface CompanyHomeContract {
    interface View extends BaseView<Object>{

        default void onCompanyDetailSuccess(CompanyDetailBean companyDetailBeans) {}

        default void onProductListSuccess(ProductListBean bean) {}

        default void onLabelGroupListSuccess(List<LabelGroupListBean> label) {}

        /**
         * Both this callback and onCollectSuccess take a String, although the matching Model calls
         * emit Object.
         */
        default void onLabelGroupAddSuccess(String labelBean) {}

        default void onCollectSuccess(String bean) {}
    }

    interface Model{
        Observable<ResultResponse<CompanyDetailBean>> getCompanyDetail(Map<String,Object> map);
        Observable<ResultResponse<ProductListBean>> getProductListData(Map<String,Object> map);
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String,Object> map);
        Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String,Object> map);
        /**
         * Same signature as getCollect in CollectContract and DemandContract.
         */
        Observable<ResultResponse<Object>> getCollect(Map<String,Object> map);
    }

    interface Presenter{
        void getCompanyDetail(Map<String,Object> map);
        void getProductListData(Map<String,Object> map);
        void getLabelGroupList(Map<String,Object> map);
        void getLabelGroupAdd(Map<String,Object> map);
        /**
         * Like every Presenter call here, this returns void, so a caller sees the result only via
         * onCollectSuccess.
         */
        void getCollect(Map<String,Object> map);
    }
}
