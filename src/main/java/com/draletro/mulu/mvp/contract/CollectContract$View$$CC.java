/*
 * Static empty counterparts of three CollectContract.View callbacks, taking the view as $this;
 * onCollectSuccess has none here, and the label list is a raw List.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.CollectListBean;

import java.util.List;

/**
 * 功能描述:   收藏页面
 */
public abstract class CollectContract$View$$CC {

    public static void onCollectListSuccess(CollectContract.View $this, CollectListBean collectBeans) {
    }

    public static void onLabelGroupListSuccess(CollectContract.View $this, List labelGroupBeans) {
    }

    public static void onCollectDeleteSuccess(CollectContract.View $this, String deleteBean) {
    }
}
