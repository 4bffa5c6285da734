/*
 * Loads a two-level product-type list for a view through ProductTypeModel. getProductTypeData
 * fetches the top level, and getProductTypeSecondData fetches entries selected through the
 * caller's map. Both report failure to onFail with the same fixed load-failure text.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.mvp.contract.ProductTypeContract;
import com.draletro.mulu.mvp.model.ProductTypeModel;

import java.util.List;
import java.util.Map;

public class ProductTypePresenter extends BasePresenter<ProductTypeContract.View> implements ProductTypeContract.Presenter {
    private Context mContext;
    private ProductTypeContract.Model model;

    public ProductTypePresenter(Context mContext) {
        this.mContext = mContext;
        model = new ProductTypeModel();
    }

    @Override
    public void getProductTypeData() {
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> productTypeBeanList) {
                mView.onProductTypeSuccess(productTypeBeanList);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductTypeSecondData(Map<String, Object> map) {
        // The three-argument onSuccess is used so that the response's extra value can travel to
        // the view with the list.
        addSubscription(model.getProductTypeSecondData(map), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> productTypeBeanList, String s, Object o) {
                // A null extra is replaced with an empty string, so the view's second argument is
                // non-null on this path; a response without an extra gives
                // onProductTypeSecondSuccess(list, "").
                if(o==null){
                    mView.onProductTypeSecondSuccess(productTypeBeanList,"");
                }else {
                    mView.onProductTypeSecondSuccess(productTypeBeanList,o);
                }
            }
            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }
}
