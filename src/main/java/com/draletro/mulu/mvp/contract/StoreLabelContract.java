/*
 * Declares the contract for store labels and label groups. Its calls list label groups and store
 * labels, update, delete and add store labels, and add and delete label groups. Each of the seven
 * presenter methods has a model method of the same name taking the same map, and a matching view
 * callback.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.StoreLabelListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface StoreLabelContract {
    interface Model {
        /**
         * The only model call whose payload is a list; the two reads carry typed beans, while the
         * five write calls return ResultResponse<Object>.
         */
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map);
        Observable<ResultResponse<StoreLabelListBean>> getStoreLabelList(Map<String, Object> map);
        Observable<ResultResponse<Object>> getStoreLabelUpdata(Map<String, Object> map);
        Observable<ResultResponse<Object>> getStoreLabelDelete(Map<String, Object> map);
        Observable<ResultResponse<Object>> getStoreLabelAdd(Map<String, Object> map);
        Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> map);
        Observable<ResultResponse<Object>> getLabelGroupDelete(Map<String, Object> map);
    }

    /**
     * View接口
     */
    interface View extends BaseView<Object> {
        default void onLabelGroupListSuccess(List<LabelGroupListBean> list) {}
        default void onStoreLabelListSuccess(StoreLabelListBean bean) {}
        /**
         * Write results reach the view as plain Strings, and every callback here has an empty
         * default body, so a view overrides only the ones it needs.
         */
        default void onStoreLabelUpdataSuccess(String string) {}
        default void onStoreLabelDeleteSuccess(String string) {}
        default void onStoreLabelAddSuccess(String string) {}
        default void onLabelGroupAddSuccess(String string) {}
        default void onLabelGroupDeleteSuccess(String string) {}
    }


    /**
     * Presenter 接口
     */
    interface Presenter {
        void getLabelGroupList(Map<String, Object> map);
        void getStoreLabelList(Map<String, Object> map);
        void getStoreLabelUpdata(Map<String, Object> map);
        void getStoreLabelDelete(Map<String, Object> map);
        void getStoreLabelAdd(Map<String, Object> map);
        void getLabelGroupAdd(Map<String, Object> map);
        void getLabelGroupDelete(Map<String, Object> map);
    }
}
