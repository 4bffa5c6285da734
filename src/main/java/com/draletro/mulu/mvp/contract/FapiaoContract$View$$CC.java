/*
 * Static empty counterparts of the two FapiaoContract.View callbacks, taking the view as $this;
 * faPiaoBeans is a raw List.
 */
package com.draletro.mulu.mvp.contract;

import java.util.List;

/**
 * 功能描述:   发票页面
 */
public abstract class FapiaoContract$View$$CC {

    public static void onFapiaoListSuccess(FapiaoContract.View $this, List faPiaoBeans) {
    }

    public static void onUpdateFapiaoSuccess(FapiaoContract.View $this, String bean) {
    }
}
