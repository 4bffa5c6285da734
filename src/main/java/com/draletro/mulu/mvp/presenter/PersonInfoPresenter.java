/*
 * Drives the personal info screen. It requests an SMS code, changes the mobile number, loads the
 * profile and area list, uploads an avatar and updates profile fields, each through
 * PersonInfoModel. Most calls are independent, but a successful picture upload chains into
 * updataPersonInfo with the uploaded file URL. In that case the view receives onUpdatePicSuccess
 * first and later onUpdateSuccess or onFail for the second request. The profile and area lookups
 * override only onSuccess, so their failures get no view message here.
 */
package com.draletro.mulu.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BasePresenter;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.PersonInfoBean;
import com.draletro.mulu.mvp.contract.PersonInfoContract;
import com.draletro.mulu.mvp.model.PersonInfoModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * <p>个人信息页面</p>
 * <p>主要实现个人信息数据请求,和数据封装</p>
 */
public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {
    private PersonInfoContract.Model model;
    private Context mContext;

    public PersonInfoPresenter(Context context) {
        this.mContext = context;
        this.model = new PersonInfoModel();
    }

    @Override
    public void getSmsCode(Map<String, String> params) {
        // The SMS code result is returned to the view as a CodeBean, and failures show the
        // server's message.
        addSubscription(model.getSmsCode(params), new SubscriberCallBack<CodeBean>() {
            @Override
            protected void onSuccess(CodeBean data) {
                mView.onSmsCode(data);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void getChangeMobile(Map<String, Object> params) {
        addSubscription(model.getChangeMobile(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object obj) {
                // Unlike the other handlers in these files, this one calls the base three-argument
                // onSuccess before notifying the view.
                super.onSuccess(data, msg, obj);
                // Only the server's message is passed on; the response body is ignored.
                mView.onChangeMobileSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void getPersonInfo(Map<String, Object> params) {
        addSubscription(model.getPersonInfo(params), new SubscriberCallBack<PersonInfoBean>() {
            @Override
            protected void onSuccess(PersonInfoBean data) {
                mView.onSuccess(data);
            }
        });
    }

    @Override
    public void getAreaList() {
        addSubscription(model.getAreaList(), new SubscriberCallBack<List<AreaListBean>>() {
            @Override
            protected void onSuccess(List<AreaListBean> data) {
                // The area list is forwarded whole; failures of this lookup are not reported to
                // the view here.
                mView.onAreaListSuccess(data);
            }
        });
    }

    @Override
    public void getUpdatePic(MultipartBody.Part file) {
        addSubscription(model.getUpdatePic(file), new SubscriberCallBack<FileLoadBean>() {
            @Override
            protected void onSuccess(FileLoadBean data) {
                // The view is told about the upload before the profile update below is even
                // started.
                mView.onUpdatePicSuccess(data);
                ParamsMap map = new ParamsMap();
                // The avatar key is set to the uploaded file URLs value returned by the upload,
                // and ParamsMap is passed on as the Map that updataPersonInfo expects.
                map.add("avatar", data.getFileUrls()).end();
                // This second request is started only when the upload succeeds, so a failed upload
                // never changes the stored avatar.
                updataPersonInfo(map);
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                mView.onFail(data.getMessage());
            }
        });
    }

    @Override
    public void updataPersonInfo(Map<String, Object> params) {
        addSubscription(model.updataPersonInfo(params), new SubscriberCallBack<Object>() {
            // The single-argument overload is overridden, so the view always gets the fixed "更新成功"
            // text instead of a server message.
            @Override
            protected void onSuccess(Object data) {
                mView.onUpdateSuccess("更新成功");
            }

            @Override
            protected void onFailure(ResultResponse data) {
                super.onFailure(data);
                // An update failure, including one after an avatar upload, shows the server's
                // message through onFail.
                mView.onFail(data.getMessage());
            }
        });
    }
}
