/*
 * Contract for a screen listing the user's own purchase entries. Model methods turn a request map
 * into an rx Observable of ResultResponse, and Presenter methods share each Model method's name
 * and parameters but return void. View callbacks receive the results; every one is an empty
 * default, so one left unoverridden discards its data.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MinePurchaseContract {
    interface View extends BaseView<Object> {

        default void onPurchaseListSuccess(MinePurchaseListBean listBeans) {}
        default void onLabelGroupListSuccess(List<LabelGroupListBean> listBeans) {}
        default void onUserTypeDataSuccess(List<UserTypeBean> listBeans) {}
        default void onProductTypeDataSuccess(List<ProductTypeBean> listBeans) {}


        /**
         * A single String callback, while the visibility, on-line and delete Model calls each
         * return ResultResponse<Object>.
         */
        default void onPurchaseSetSuccess(String listBeans) {}
    }

    interface Model {
        /**
         * Typed payload: the list arrives as one MinePurchaseListBean rather than as a List.
         */
        Observable<ResultResponse<MinePurchaseListBean>> getMinePurchaseListData(Map<String, Object> map);
        //设置权限
        Observable<ResultResponse<Object>> getPurchaseVisibleSet(Map<String, Object> map);
        //上下架
        Observable<ResultResponse<Object>> getPurchaseOnLine(Map<String, Object> map);
        //删除
        Observable<ResultResponse<Object>> getPurchaseDelete(Map<String, Object> map);
        //获取标签库数据
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map);
        /**
         * Takes no map, unlike the label group call above it.
         */
        Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData();
        //获取产品分类
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();

    }

    interface Presenter {

        void getMinePurchaseListData(Map<String, Object> map);
        //设置权限
        void getPurchaseVisibleSet(Map<String, Object> map);
        //上下架
        void getPurchaseOnLine(Map<String, Object> map);
        //删除
        void getPurchaseDelete(Map<String, Object> map);
        //获取标签库数据
        void getLabelGroupList(Map<String, Object> map);
        void getUserTypeData();
        //获取产品分类
        void getProductTypeData();
    }
}
