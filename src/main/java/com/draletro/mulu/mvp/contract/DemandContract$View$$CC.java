package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.DemandDetailBean;
import com.draletro.mulu.bean.DemandListBean;

import java.util.List;

/**
 * 功能描述:   需求库
 */
public abstract class DemandContract$View$$CC {

    /**
     * Every method here has an empty body and ignores $this. List parameters are raw, so element
     * types go unchecked.
     */
    public static void onProductTypeDataSuccess(DemandContract.View $this, List productBeans) {
    }

    public static void onDemandListDataSuccess(DemandContract.View $this, DemandListBean DemanBeans) {
    }

    public static void onDemandDetailSuccess(DemandContract.View $this, DemandDetailBean demandDetailBeans) {
    }

    public static void onLabelGroupListSuccess(DemandContract.View $this, List label) {
    }

    public static void onLabelGroupAddSuccess(DemandContract.View $this, String labelBean) {
    }

    public static void onCollectSuccess(DemandContract.View $this, String collectBean) {
    }
}
