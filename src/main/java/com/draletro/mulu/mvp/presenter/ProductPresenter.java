/*
 * Loads the data a product-listing screen needs: product types, specification categories, the
 * product list itself, a dictionary and the brand list. Each method asks ProductModel for a
 * request and passes it with a SubscriberCallBack to addSubscription. On success the callback
 * hands the parsed bean or list straight to the matching view method. The type, specs and list
 * loads report failure through onFail with one fixed load-failure text. The dictionary and brand
 * loads override no onFailure.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.SpecsCategoryBean;
import com.draletro.mulu.mvp.contract.ProductContract;
import com.draletro.mulu.mvp.model.ProductModel;

import java.util.List;
import java.util.Map;

public class ProductPresenter extends BasePresenter<ProductContract.View> implements ProductContract.Presenter {
    private Context mContext;
    private ProductContract.Model model;

    public ProductPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ProductModel();
    }

    @Override
    public void getProductTypeData() {
        // Takes no parameters; the single-argument onSuccess suffices because only the parsed list
        // is needed.
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> productTypeBeanList) {
                mView.onProductTypeSuccess(productTypeBeanList);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // The same fixed text is used by every failing load in this class, so the view
                // cannot tell from the message alone which request failed.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getSpecsCategory(Map<String, Object> map) {
        addSubscription(model.getSpecsCategory(map), new SubscriberCallBack<SpecsCategoryBean>() {
            @Override
            protected void onSuccess(SpecsCategoryBean specsCategoryBean) {
                mView.onSpecsCategorySuccess(specsCategoryBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductListData(Map<String, Object> map) {
        // The map is passed through unread; any paging or filtering comes from keys the caller put
        // in it.
        addSubscription(model.getProductListData(map), new SubscriberCallBack<ProductListBean>() {
            @Override
            protected void onSuccess(ProductListBean productListBean) {
                mView.onProductListSuccess(productListBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductDicData(Map<String, Object> map) {
        // With no onFailure override, a failed dictionary load reaches only SubscriberCallBack's
        // own handling, and this presenter calls no onFail.
        addSubscription(model.getProductDicData(map), new SubscriberCallBack<DictListBean>() {
            @Override
            protected void onSuccess(DictListBean dictListBean) {
                mView.onProductDicSuccess(dictListBean);
            }
        });
    }

    @Override
    public void getProductBrandData() {
        addSubscription(model.getProductBrandData(), new SubscriberCallBack<List<BrandListBean>>() {
            @Override
            protected void onSuccess(List<BrandListBean> brandListBeans) {
                mView.onProductBrandSuccess(brandListBeans);
            }
        });
    }
}
