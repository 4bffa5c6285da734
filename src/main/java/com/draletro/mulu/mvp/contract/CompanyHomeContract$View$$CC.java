/*
 * Static empty counterparts of the five CompanyHomeContract.View callbacks; each takes the view as
 * $this and a payload, ignores both, and returns. The label parameter is a raw List, where the
 * View declares List<LabelGroupListBean>.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.bean.ProductListBean;

import java.util.List;

public abstract class CompanyHomeContract$View$$CC {

    public static void onCompanyDetailSuccess(CompanyHomeContract.View $this, CompanyDetailBean companyDetailBeans) {
    }

    public static void onProductListSuccess(CompanyHomeContract.View $this, ProductListBean bean) {
    }

    public static void onLabelGroupListSuccess(CompanyHomeContract.View $this, List label) {
    }

    public static void onLabelGroupAddSuccess(CompanyHomeContract.View $this, String labelBean) {
    }

    public static void onCollectSuccess(CompanyHomeContract.View $this, String bean) {
    }
}
