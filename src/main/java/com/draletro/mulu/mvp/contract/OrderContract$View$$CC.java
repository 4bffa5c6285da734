/*
 * Static, empty counterpart of OrderContract.View.onOrderListSuccess that ignores both the view
 * and the order list.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.OrderListBean;

public abstract class OrderContract$View$$CC {

    public static void onOrderListSuccess(OrderContract.View view, OrderListBean orderListBean) {
    }
}
