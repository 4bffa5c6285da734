package com.draletro.core.interfaces;

public interface OnDialogItemSelectListener<T> {

    default void onItemSelect(int index) {
    }

    default void onItemSelect(T id, String name) {
    }
}
