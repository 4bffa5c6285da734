/*
 * Contract for purchase listings and their detail. Model calls fetch the list, submit an offer,
 * load product types, getProductDicData results and label groups, submit label groups, fetch one
 * purchase's detail and collect it, each returning an rx Observable of ResultResponse. Presenter
 * methods carry the same names and parameters but return void. The View offers one empty default
 * callback per outcome, so a screen overrides only what it shows.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.bean.PurchaseListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface PurchaseContract {
    interface View extends BaseView<Object> {

        default void onPurchaseListSuccess(PurchaseListBean purchaseListBeans) {}

        /**
         * A text result for an offer, whose Model call returns ResultResponse<Object>.
         */
        default void onPurchaseOfferSuccess(String msg) {}

        default void onProductTypeSuccess(List<ProductTypeBean> listBeans) {}

        default void onProductDicSuccess(DictListBean listBeans) {}

        default void onLabelGroupListSuccess(List<LabelGroupListBean> listBeans) {}

        default void onLabelGroupAddSuccess(String string) {}

        default void onPurchaseDetailSuccess(PurchaseDetailBean purchaseDetailBeans) {}


        default void onCollectSuccess(String listBeans) {}
    }

    interface Model {
        Observable<ResultResponse<PurchaseListBean>> getPurchaseListData(Map<String, Object> map);
        //报价
        Observable<ResultResponse<Object>> getPurchaseOffer(Map<String, Object> map);
        //获取产品分类
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();
        /**
         * Takes a request map, unlike getProductTypeData above, which takes none.
         */
        Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> map);
        //获取标签组列表
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map);
        //提交标签组列表
        Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> map);

        //获取详情
        Observable<ResultResponse<PurchaseDetailBean>> getPurchaseDetail(Map<String, Object> map);
        //收藏
        Observable<ResultResponse<Object>> getCollect(Map<String, Object> map);

    }

    interface Presenter {

        void getPurchaseListData(Map<String, Object> map);

        void getPurchaseOffer(Map<String, Object> map);

        /**
         * The only Presenter method here that takes no arguments.
         */
        void getProductTypeData();

        void getProductDicData(Map<String, Object> map);
        void getLabelGroupList(Map<String, Object> map);
        void getLabelGroupAdd(Map<String, Object> map);

        void getPurchaseDetail(Map<String, Object> map);

        void getCollect(Map<String, Object> map);
    }
}
