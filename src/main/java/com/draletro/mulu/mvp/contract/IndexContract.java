/*
 * Home page contract that pairs each Presenter request with a Model method returning an RxJava
 * Observable of ResultResponse and with an empty default View callback. The View is a
 * BaseView<IndexBean>, the same type as the index payload.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.IndexBean;

import java.util.Map;

import rx.Observable;

public interface IndexContract {

    interface View extends BaseView<IndexBean>{
            default void onIndexDataSuccess(IndexBean indexBeans) {}

            default void onProductDicSuccess(DictListBean dictList) {}

            /**
             * Takes a String, while getFaceBack in the Model emits Object.
             */
            default void onFaceBackSuccess(String bean) {}
    }

    interface Model{

            Observable<ResultResponse<IndexBean>> getIndexData(Map<String,Object> map);

            Observable<ResultResponse<DictListBean>> getProductDicData(Map<String,Object> map);

            Observable<ResultResponse<Object>> getFaceBack(Map<String,Object> map);
    }

    interface Presenter{
        void getIndexData(Map<String,Object> map);
        void getProductDicData(Map<String,Object> map);
        void getFaceBack(Map<String,Object> map);
    }
}
