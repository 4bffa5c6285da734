package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.DemandDetailBean;
import com.draletro.mulu.bean.DemandListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Demand library contract. Each Presenter call returns nothing and reports through its matching
 * View callback.
 */
public interface DemandContract {
    interface View extends BaseView<Object>{

        default void onProductTypeDataSuccess(List<ProductTypeBean> productBeans) {}

        default void onDemandListDataSuccess(DemandListBean DemanBeans) {}

        default void onDemandDetailSuccess(DemandDetailBean demandDetailBeans) {}

        default void onLabelGroupListSuccess(List<LabelGroupListBean> label) {}

        /**
         * Label add and collect report a String, while their Model calls carry an Object payload.
         */
        default void onLabelGroupAddSuccess(String labelBean) {}

        default void onCollectSuccess(String collectBean) {}
    }

    interface Model{

        /**
         * Takes no parameters, unlike the other Model calls here; its Presenter counterpart takes
         * none either.
         */
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();

        Observable<ResultResponse<DemandListBean>> getDemandListData(Map<String,Object> map);

        Observable<ResultResponse<DemandDetailBean>> getDemandDetail(Map<String,Object> map);

        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String,Object> map);

        Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String,Object> map);

        Observable<ResultResponse<Object>> getCollect(Map<String,Object> map);
    }

    interface Presenter{
        void getProductTypeData();
        void getDemandListData(Map<String,Object> map);
        void getDemandDetail(Map<String,Object> map);
        void getLabelGroupList(Map<String,Object> map);
        void getLabelGroupAdd(Map<String,Object> map);
        void getCollect(Map<String,Object> map);
    }
}
