/*
 * Company list contract: one Presenter call with a parameter map, a Model method returning an
 * Observable of ResultResponse<CompanyListBean>, and a View callback that does nothing unless
 * overridden.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.mulu.bean.CompanyListBean;

import java.util.Map;

import rx.Observable;

public interface CompanyContract {
    interface View extends BaseView<Object>{

        default void onCompanyListSuccess(CompanyListBean companyBeans) {}
    }

    interface Model{

        Observable<ResultResponse<CompanyListBean>> getCompanyListData(Map<String,Object> map);
    }

    interface Presenter{
        void getCompanyListData(Map<String,Object> map);
    }
}
