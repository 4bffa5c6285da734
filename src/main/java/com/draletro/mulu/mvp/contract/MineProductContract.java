/*
 * Groups the three roles of a model-view-presenter screen for a user's own products. Model methods
 * take a request map, or nothing, and return an rx Observable of ResultResponse. Presenter methods
 * share each Model method's name and arguments but return void, so their outcome can reach the
 * screen only through View callbacks. Every View callback is an empty default, so an implementing
 * screen overrides only the ones it needs and any other result is dropped.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MineProductContract {
    interface View extends BaseView<Object> {

        /**
         * No separate callback exists for the visibility, on-line and delete calls, whose Model
         * results are all ResultResponse<Object>; this one takes a String instead.
         */
        default void onProductSetSuccess(String itemsBeans) {}
        default void onProductListSuccess(MineProductListBean listBeans) {}
        default void onLabelGroupListSuccess(List<LabelGroupListBean> listBeans) {}
        default void onUserTypeDataSuccess(List<UserTypeBean> listBeans) {}
        default void onProductTypeDataSuccess(List<ProductTypeBean> listBeans) {}
        default void onProductBrandSuccess(List<BrandListBean> listBeans) {}
        default void onProductDicSuccess(DictListBean listBeans) {}

    }

    interface Model {
        //设置权限
        Observable<ResultResponse<Object>> getProductVisibleSet(Map<String, Object> map);
        //上下架
        Observable<ResultResponse<Object>> getProductOnLine(Map<String, Object> map);
        //删除
        Observable<ResultResponse<Object>> getProductDelete(Map<String, Object> map);
        //获取产品列表
        Observable<ResultResponse<MineProductListBean>> getProductListData(Map<String, Object> map);
        //获取标签库数据
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map);
        /**
         * No map parameter: the user type list is requested without arguments, as are the product
         * type and brand lists below.
         */
        Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData();
        //获取产品分类
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();
        //获取品牌
        Observable<ResultResponse<List<BrandListBean>>> getProductBrandData();
        Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> map);
    }

    interface Presenter {
        //设置权限
        void getProductVisibleSet(Map<String, Object> map);
        //上下架
        void getProductOnLine(Map<String, Object> map);
        //删除
        void getProductDelete(Map<String, Object> map);
        //获取产品列表
        void getProductListData(Map<String, Object> map);
        //获取标签库数据
        void getLabelGroupList(Map<String, Object> map);
        void getUserTypeData();
        //获取产品分类
        void getProductTypeData();
        //获取品牌
        void getProductBrandData();
        void getProductDicData(Map<String, Object> map);
    }

}
