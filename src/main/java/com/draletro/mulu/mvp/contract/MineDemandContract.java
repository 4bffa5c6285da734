/*
 * Contract for the user's own demand list, pairing each Presenter request by name with a Model
 * method that returns an RxJava Observable of ResultResponse. Product and user type lists are
 * fetched without parameters, while the other calls take a String-to-Object map. The View exposes
 * default no-op callbacks.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineDemandBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MineDemandContract {

    interface View extends BaseView<Object>{
        default void onMineDemanListSuccess(MineDemandBean demandBeans) {}
        /**
         * Takes a String, though getMineDemanUpdate emits Object.
         */
        default void onMineDemanUpdateSuccess(String mineDemandBean) {}
        default void onProductTypeDataSuccess(List<ProductTypeBean> productBeans) {}
        default void onUserTypeDataSuccess(List<UserTypeBean> userTypeBeans) {}
        default void onLabelGroupListSuccess(List<LabelGroupListBean> labelGroupBeans) {}
    }

    interface Model{
        Observable<ResultResponse<MineDemandBean>> getMineDemanList(Map<String,Object> map);
        Observable<ResultResponse<Object>> getMineDemanUpdate(Map<String,Object> map);
        /**
         * Has no matching View callback, unlike getMineDemanUpdate, so a delete result has no
         * dedicated method to arrive through.
         */
        Observable<ResultResponse<Object>> getMineDemanDelete(Map<String,Object> map);
        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeData();
        /**
         * No-argument, like getProductTypeData; its list goes to onUserTypeDataSuccess.
         */
        Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData();
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String,Object> map);

    }

    interface Presenter{

        void getMineDemanList(Map<String,Object> map);
        void getMineDemanUpdate(Map<String,Object> map);
        /**
         * Returns void, and no View callback is named for it.
         */
        void getMineDemanDelete(Map<String,Object> map);
        void getProductTypeData();
        void getUserTypeData();
        void getLabelGroupList(Map<String,Object> map);
    }
}
