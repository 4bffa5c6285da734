package com.draletro.core.base;

public interface BaseView<T> {
    void onFail(String message);
}
