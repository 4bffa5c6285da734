package com.draletro.core.api;

/**
 * The backend's answer: code 100 is success (SubscriberCallBack), data the payload, extra what some lists add.
 */
public class ResultResponse<T> {
    private int code;
    private String message;
    private T data;
    private Object extra;

    public ResultResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
