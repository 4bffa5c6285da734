package com.draletro.core.interfaces;

public interface OnLoginDismissListener {

    void OnLoginDismiss();
}
