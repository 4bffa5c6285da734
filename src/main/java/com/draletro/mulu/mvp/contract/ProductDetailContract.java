/*
 * Contract for a product detail screen. Model calls load the detail and label groups, submit label
 * groups, add material and collect, each as an rx Observable of ResultResponse keyed by a request
 * map. Presenter methods share the Model names and parameters but return void, and the View
 * receives each outcome through empty default callbacks.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductDetailBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ProductDetailContract {

    interface View extends BaseView<Object> {

        default void onProductDetailSuccess(ProductDetailBean productDetailBean) {}

        default void onLabelGroupListSuccess(List<LabelGroupListBean> labelGroupListBeans) {}

        /**
         * Takes a String while getLabelGroupAdd yields ResultResponse<Object>; the same holds for
         * the add-material and collect callbacks.
         */
        default void onLabelGroupAddSuccess(String string) {}

        default void onAddMaterialSuccess(String s) {}

        default void onCollectSuccess(String s) {}
    }

    interface Model {
        /**
         * Only the detail and label group list calls return typed payloads; the other three return
         * Object.
         */
        Observable<ResultResponse<ProductDetailBean>> getProductDetail(Map<String, Object> map);
        //获取标签组列表
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map);
        //提交标签组列表
        Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> map);
        //添加材料
        Observable<ResultResponse<Object>> getAddMaterial(Map<String, Object> map);
        //收藏
        Observable<ResultResponse<Object>> getCollect(Map<String, Object> map);
    }

    interface Presenter {

        void getProductDetail(Map<String, Object> map);
        //获取标签组列表
        void getLabelGroupList(Map<String, Object> map);
        //提交标签组列表
        void getLabelGroupAdd(Map<String, Object> map);
        //添加材料
        void getAddMaterial(Map<String, Object> map);
        //收藏
        void getCollect(Map<String, Object> map);
    }

}
