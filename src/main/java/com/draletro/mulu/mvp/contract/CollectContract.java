/*
 * Collection screen contract: each Presenter action takes a parameter map, pairs by name with a
 * Model method returning an RxJava Observable of ResultResponse, and reports through a View
 * callback that does nothing by default. The View is a BaseView<CollectListBean>, which matches
 * the list payload type.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.CollectListBean;
import com.draletro.mulu.bean.LabelGroupListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface CollectContract {

    interface View extends BaseView<CollectListBean>{

        default void onCollectListSuccess(CollectListBean collectBeans) {}
        default void onLabelGroupListSuccess(List<LabelGroupListBean> labelGroupBeans) {}
        default void onCollectDeleteSuccess(String deleteBean) {}
        /**
         * Unlike the other three callbacks, this one has no static counterpart in
         * CollectContract$View$$CC.
         */
        default void onCollectSuccess(String msg) {}
    }

    interface Model{

        Observable<ResultResponse<CollectListBean>> getCollectList(Map<String,Object> map);
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String,Object> map);
        /**
         * Delete and collect results are Object here, while the View callbacks take a String.
         */
        Observable<ResultResponse<Object>> getCollectDelete(Map<String,Object> map);
        Observable<ResultResponse<Object>> getCollect(Map<String,Object> map);
    }

    interface Presenter{
        void getCollectList(Map<String,Object> map);
        void getLabelGroupList(Map<String,Object> map);
        void getCollectDelete(Map<String,Object> map);
        void getCollect(Map<String,Object> map);
    }
}
