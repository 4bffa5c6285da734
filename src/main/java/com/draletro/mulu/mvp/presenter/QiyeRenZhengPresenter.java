/*
 * Drives a QiyeRenZheng screen through QiyeRenZhengModel: it loads the current QiyeRenZheng info
 * and the area list, uploads a single picture, and submits an update. Each method pairs the
 * model's request with a SubscriberCallBack in addSubscription and passes the result to the view.
 * The upload and the submission report failures with the server's message through onFail. The two
 * loads override no onFailure and leave failures to SubscriberCallBack.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.QiyeRenZhengInfoBean;
import com.draletro.mulu.mvp.contract.QiyeRenZhengContract;
import com.draletro.mulu.mvp.model.QiyeRenZhengModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class QiyeRenZhengPresenter extends BasePresenter<QiyeRenZhengContract.View> implements QiyeRenZhengContract.Presenter {
    private Context mContext;
    private QiyeRenZhengContract.Model model;

    public QiyeRenZhengPresenter(Context mContext) {
        this.mContext = mContext;
        model = new QiyeRenZhengModel();
    }

    @Override
    public void getQiyeRenZhengInfo(Map<String, Object> map) {
        addSubscription(model.getQiyeRenZhengInfo(map), new SubscriberCallBack<QiyeRenZhengInfoBean>() {
            @Override
            protected void onSuccess(QiyeRenZhengInfoBean qiyeRenZhengInfoBean) {
                mView.onQiyeRenZhengSuccess(qiyeRenZhengInfoBean);
            }
        });
    }

    @Override
    public void getAreaList() {
        // Takes no parameters, and the area list is forwarded to the view as parsed.
        addSubscription(model.getAreaList(), new SubscriberCallBack<List<AreaListBean>>() {
            @Override
            protected void onSuccess(List<AreaListBean> areaListBeanList) {
                mView.onAreaListSuccess(areaListBeanList);
            }
        });
    }

    @Override
    public void getUpdatePic(MultipartBody.Part file) {
        // Takes one multipart part, unlike PubDemandPresenter's array upload, and delivers the
        // FileLoadBean for that single picture.
        addSubscription(model.getUpdatePic(file), new SubscriberCallBack<FileLoadBean>() {
            @Override
            protected void onSuccess(FileLoadBean fileLoadBean) {
                mView.onUpdatePicSuccess(fileLoadBean);
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                // The server's message is shown as-is, so upload errors reach the user in the
                // server's wording.
                mView.onFail(resultResponse.getMessage());
            }
        });
    }

    @Override
    public void updataQiyeRenZheng(Map<String, Object> map) {
        addSubscription(model.updataQiyeRenZheng(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The response body is ignored; success is shown as a fixed confirmation text
                // rather than the server's message.
                mView.onUpdateSuccess("申请成功");
            }

            @Override
            protected void onFailure(ResultResponse resultResponse) {
                super.onFailure(resultResponse);
                mView.onFail(resultResponse.getMessage());
            }
        });
    }
}
