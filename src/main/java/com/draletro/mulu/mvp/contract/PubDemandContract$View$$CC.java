/*
 * Static, empty counterparts of the PubDemandContract.View callbacks, each taking the view first;
 * none touches its arguments.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.FileLoadBean;

import java.util.List;

public abstract class PubDemandContract$View$$CC {

    public static void onPubDemandSuccess(PubDemandContract.View view, String listBeans) {
    }

    public static void onLabelGroupListSuccess(PubDemandContract.View view, List listBeans) {
    }

    public static void onUserTypeDataSuccess(PubDemandContract.View view, List listBeans) {
    }

    public static void onProductTypeDataSuccess(PubDemandContract.View view, List listBeans) {
    }

    /**
     * Takes a single FileLoadBean even though the upload request accepts an array of parts.
     */
    public static void onUploadFileSuccess(PubDemandContract.View view, FileLoadBean fileLoadBean) {
    }
}
