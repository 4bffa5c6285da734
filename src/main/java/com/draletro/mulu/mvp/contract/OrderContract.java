/*
 * One Model call returns an Observable of ResultResponse<OrderListBean> for a request map, the
 * Presenter call mirrors it with a void return, and the View receives the bean through an empty
 * default callback.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.OrderListBean;

import java.util.Map;

import rx.Observable;

public interface OrderContract {
    interface View extends BaseView<OrderListBean> {
        default void onOrderListSuccess(OrderListBean orderListBean) {}
    }

    interface Model {
        Observable<ResultResponse<OrderListBean>> getOrderList(Map<String, Object> map);
    }

    interface Presenter {//连接View和Model
        void getOrderList(Map<String, Object> map);
    }
}
