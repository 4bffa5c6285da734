/*
 * Supplies the order contract's single list request by handing params unchanged to the shared API
 * service and returning its Observable.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.OrderListBean;
import com.draletro.mulu.mvp.contract.OrderContract;

import java.util.Map;

import rx.Observable;

public class OrderModel implements OrderContract.Model {
    @Override
    public Observable<ResultResponse<OrderListBean>> getOrderList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderList(params);
    }
}
