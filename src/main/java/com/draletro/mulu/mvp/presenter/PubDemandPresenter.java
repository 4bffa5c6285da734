/*
 * Supports a publish-demand form: it loads the product types, user types and label groups the form
 * offers, uploads attached files, and submits the demand. Every method passes a PubDemandModel
 * request and a SubscriberCallBack to addSubscription and forwards the result to the matching view
 * method. Only the upload overrides onFailure, passing the server's message to onFail. The other
 * calls, including the submission, leave failures to SubscriberCallBack. Nothing in the presenter
 * enforces an order between the calls.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.PubDemandContract;
import com.draletro.mulu.mvp.model.PubDemandModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class PubDemandPresenter extends BasePresenter<PubDemandContract.View> implements PubDemandContract.Presenter {
    private Context mContext;
    private PubDemandContract.Model model;

    public PubDemandPresenter(Context mContext) {
        this.mContext = mContext;
        model = new PubDemandModel();
    }

    @Override
    public void getProductTypeData() {
        addSubscription(model.getProductTypeData(), new SubscriberCallBack<List<ProductTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductTypeBean> productTypeBeanList) {
                mView.onProductTypeDataSuccess(productTypeBeanList);
            }
        });
    }

    @Override
    public void getUserTypeData() {
        addSubscription(model.getUserTypeData(), new SubscriberCallBack<List<UserTypeBean>>() {
            @Override
            protected void onSuccess(List<UserTypeBean> userTypeBeanList) {
                mView.onUserTypeDataSuccess(userTypeBeanList);
            }
        });
    }

    @Override
    public void getLabelGroupList(Map<String, Object> map) {
        addSubscription(model.getLabelGroupList(map), new SubscriberCallBack<List<LabelGroupListBean>>() {
            @Override
            protected void onSuccess(List<LabelGroupListBean> labelGroupListBeanList, String s, Object o) {
                // Only the list is forwarded; the message and extra values are dropped.
                mView.onLabelGroupListSuccess(labelGroupListBeanList);
            }
        });
    }

    @Override
    public void getUploadFile(MultipartBody.Part[] file) {
        // The whole array of multipart parts goes to the model in one call, and a single
        // FileLoadBean is delivered for it.
        addSubscription(model.getUploadFile(file), new SubscriberCallBack<FileLoadBean>() {
            @Override
            protected void onSuccess(FileLoadBean fileLoadBean) {
                mView.onUploadFileSuccess(fileLoadBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void getPubDemand(Map<String, Object> map) {
        addSubscription(model.getPubDemand(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String message, Object extra) {
                // The view receives the server's message rather than the returned body.
                mView.onPubDemandSuccess(message);
            }

        });
    }
}
