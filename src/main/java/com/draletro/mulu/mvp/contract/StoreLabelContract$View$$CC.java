package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.StoreLabelListBean;

import java.util.List;

/**
 * Static no-op copies of the View callbacks; the raw List parameter matches
 * List<LabelGroupListBean>.
 */
public abstract class StoreLabelContract$View$$CC {

    public static void onLabelGroupListSuccess(StoreLabelContract.View view, List list) {
    }
    public static void onStoreLabelListSuccess(StoreLabelContract.View view, StoreLabelListBean bean) {
    }
    public static void onStoreLabelUpdataSuccess(StoreLabelContract.View view, String string) {
    }
    public static void onStoreLabelDeleteSuccess(StoreLabelContract.View view, String string) {
    }
    public static void onStoreLabelAddSuccess(StoreLabelContract.View view, String string) {
    }
    public static void onLabelGroupAddSuccess(StoreLabelContract.View view, String string) {
    }
    public static void ontLabelGroupDeleteSuccess(StoreLabelContract.View view, String string) {
    }
}
