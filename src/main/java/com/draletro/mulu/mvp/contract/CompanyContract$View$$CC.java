/*
 * Static empty counterpart of the single CompanyContract.View callback, taking the view as $this.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.CompanyListBean;

/**
 * 功能描述:   公司列表
 */
public abstract class CompanyContract$View$$CC {

    public static void onCompanyListSuccess(CompanyContract.View $this, CompanyListBean companyBeans) {
    }
}
