/*
 * Maps ApiService responses onto overridable hooks that default to doing nothing: onNext splits by
 * code, and onError reports transport failures through onFailure with a synthetic response.
 */
package com.draletro.core.api;

import android.util.Log;

import com.google.gson.Gson;
import com.socks.library.KLog;

import rx.Subscriber;

public abstract class SubscriberCallBack<T> extends Subscriber<ResultResponse<T>> {

    protected void onSuccess(T data){

    };

    protected void onSuccess(T data,String message,Object extra){

    };

    protected void onError(){

    };

    protected void onFailure(ResultResponse result){

    };

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(ResultResponse<T> value) {
        // Only code 100 succeeds, so code 200 still reaches onFailure; on success both onSuccess
        // overloads run in turn.
        boolean isSucceed =  value.getCode() == 100;
        if(isSucceed){
            onSuccess(value.getData());
            onSuccess(value.getData(),value.getMessage(),value.getExtra());
            Log.e("onSucceed", "请求成功：" + "\n" + new Gson().toJson(value.getData()));
        }else{
            onFailure(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e.getLocalizedMessage());
        onError();
        // Only the message is set on this response.
        ResultResponse result = new ResultResponse();
        result.setMessage("网络异常,服务器暂时无法访问！");
        onFailure(result);
    }
}
