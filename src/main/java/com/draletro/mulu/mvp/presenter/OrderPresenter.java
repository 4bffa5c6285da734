/*
 * Loads the order list through OrderModel for the given parameters and hands the result to the
 * view. This is a single request with no chaining, and any failure shows a fixed text rather than
 * the server's message.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.OrderListBean;
import com.draletro.mulu.mvp.contract.OrderContract;
import com.draletro.mulu.mvp.model.OrderModel;

import java.util.Map;

/**
 * <p>订单</p>
 * <p>主要实现订单列表请求,和数据封装</p>
 */
public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    private OrderContract.Model model;
    private Context mContext;

    public OrderPresenter(Context context) {
        this.mContext = context;
        // Each presenter creates its own OrderModel, and the only request goes through it.
        this.model = new OrderModel();
    }

    @Override
    public void getOrderList(Map<String, Object> params) {
        addSubscription(model.getOrderList(params), new SubscriberCallBack<OrderListBean>() {
            @Override
            protected void onSuccess(OrderListBean data) {
                // The order list bean is forwarded unchanged; any paging or filtering comes only
                // from the caller's params.
                mView.onOrderListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // A failure always shows this fixed text, so the server's reason does not reach
                // the view.
                mView.onFail("数据加载失败");
            }
        });
    }
}
