/*
 * Static empty counterparts of the five MineDemandContract.View callbacks; each takes the view as
 * $this plus a payload and does nothing. The three list parameters are raw List here, rather than
 * the typed lists the View declares.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.MineDemandBean;

import java.util.List;

/**
 * 功能描述:   我的需求列表
 */
public abstract class MineDemandContract$View$$CC {

    public static void onMineDemanListSuccess(MineDemandContract.View $this, MineDemandBean demandBeans) {
    }

    public static void onMineDemanUpdateSuccess(MineDemandContract.View $this, String mineDemandBean) {
    }

    public static void onProductTypeDataSuccess(MineDemandContract.View $this, List productBeans) {
    }

    public static void onUserTypeDataSuccess(MineDemandContract.View $this, List userTypeBeans) {
    }

    public static void onLabelGroupListSuccess(MineDemandContract.View $this, List labelGroupBeans) {
    }
}
