/*
 * Reads and changes a store's service types: it loads the first-level type list and adds, renames,
 * deletes or sets types. Each method passes its params map to StoreSetModel and subscribes a
 * callback through addSubscription, using the three-argument onSuccess. The four write operations
 * all report the server's result message to the single view method onProductTypeSetSuccess, so
 * that call alone does not tell the view which operation finished. The list load hands its bean to
 * onProductTypeFirstListSuccess. Write failures pass the response message to onFail, while a
 * failed list load shows a fixed text.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.StoreProTypeListBean;
import com.draletro.mulu.mvp.contract.StoreSetContract;
import com.draletro.mulu.mvp.model.StoreSetModel;

import java.util.Map;

public class StoreSetPresenter extends BasePresenter<StoreSetContract.View>
        implements  StoreSetContract.Presenter {

    private Context mContext;
    private StoreSetContract.Model model;

    public StoreSetPresenter(Context mContext) {
        this.mContext = mContext;
        // The model is shared by all five requests.
        this.model = new StoreSetModel();
    }

    @Override
    public void getProductTypeFirstList(Map<String, Object> params) {
        // 返回商家服务类型集合
        addSubscription(model.getProductTypeFirstList(params), new SubscriberCallBack<StoreProTypeListBean>() {
            @Override
            protected void onSuccess(StoreProTypeListBean storeProTypeListBean, String resultMsg, Object x) {
                // Only the bean is forwarded; resultMsg and x are ignored for the list.
                mView.onProductTypeFirstListSuccess(storeProTypeListBean);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductTypeUpdata(Map<String, Object> params) {
        // 更新商家服务类型名称
        addSubscription(model.getProductTypeUpdata(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                // Rename, add, delete and set all share this view callback, so whatever the view
                // does here runs after each of the four writes.
                mView.onProductTypeSetSuccess(resultMsg );
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void getProductTypeAdd(Map<String, Object> params) {
        // 添加商家服务类型
        addSubscription(model.getProductTypeAdd(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                mView.onProductTypeSetSuccess(resultMsg);

            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void getProductTypeDelete(Map<String, Object> params) {
        // 删除商家服务类型名称
        addSubscription(model.getProductTypeDelete(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                mView.onProductTypeSetSuccess(resultMsg);

            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void getProductTypeSet(Map<String, Object> params) {
        // 设置商家服务类型
        addSubscription(model.getProductTypeSet(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                // Setting types ends the same way as the other writes: resultMsg goes to
                // onProductTypeSetSuccess, and a failure's message goes to onFail.
                mView.onProductTypeSetSuccess(resultMsg);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }
}
