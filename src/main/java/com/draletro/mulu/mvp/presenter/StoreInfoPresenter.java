/*
 * Loads and edits a store's profile: it fetches the store details and the area list, uploads a
 * picture as a multipart part, and saves updated fields. Each method hands its argument to
 * StoreInfoModel, subscribes a SubscriberCallBack through addSubscription, and routes the result
 * to the view callback for that request. The update call uses the three-argument onSuccess so it
 * can pass the server's result message to the view instead of a bean.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.StoreInfoBean;
import com.draletro.mulu.mvp.contract.StoreInfoContract;
import com.draletro.mulu.mvp.model.StoreInfoModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.View>
        implements StoreInfoContract.Presenter {

    private Context mContext;
    private StoreInfoContract.Model model;

    public StoreInfoPresenter(Context mContext) {
        this.mContext = mContext;
        this.model = new StoreInfoModel();
    }

    @Override
    public void getStoreInfo(Map<String, Object> params) {
        // No onFailure override here, so a failed load only gets SubscriberCallBack's own handling
        // and the view's onFail is not called.
        addSubscription(model.getStoreInfo(params), new SubscriberCallBack<StoreInfoBean>() {
            @Override
            protected void onSuccess(StoreInfoBean storeInfoBean) {
                mView.onStoreInfoSuccess(storeInfoBean);
            }
        });

    }

    @Override
    public void getAreaList() {
        // The area list takes no parameters, and as with the store details its failures do not
        // reach onFail.
        addSubscription(model.getAreaList(), new SubscriberCallBack<List<AreaListBean>>() {
            @Override
            protected void onSuccess(List<AreaListBean> areaListBeans) {
                mView.onAreaListSuccess(areaListBeans);

            }
        });
    }

    @Override
    public void getUpdatePic(MultipartBody.Part file) {
        // The part arrives already built from the caller, and the returned FileLoadBean goes to
        // the view as it is.
        addSubscription(model.getUpdatePic(file), new SubscriberCallBack<FileLoadBean>() {
            @Override
            protected void onSuccess(FileLoadBean fileLoadBean) {
                mView.onUpdatePicSuccess(fileLoadBean);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }

    @Override
    public void updataStoreInfo(Map<String, Object> params) {
        addSubscription(model.updataStoreInfo(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String resultMsg, Object x) {
                mView.onUpdateSuccess(resultMsg);
            }

            @Override
            protected void onFailure(ResultResponse e) {
                super.onFailure(e);
                mView.onFail(e.getMessage());
            }
        });
    }
}
