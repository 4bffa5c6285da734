/*
 * Implements the message model: the message-list and user-lookup calls each forward their map to
 * the API service and return its Observable unchanged.
 */
package com.draletro.mulu.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.mulu.bean.MsgListBean;
import com.draletro.mulu.bean.UserInfoListBean;
import com.draletro.mulu.mvp.contract.MessageContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MessageModel implements MessageContract.Model{

    @Override
    public Observable<ResultResponse<MsgListBean>> getMessageList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMessageList(map);
    }

    @Override
    public Observable<ResultResponse<List<UserInfoListBean>>> getUserInfoById(Map<String, Object> map) {
        // Despite the singular ById name, the result is a List of UserInfoListBean.
        return ApiRetrofit.getInstance().getApiService().getUserInfoById(map);
    }
}
