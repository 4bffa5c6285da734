/*
 * Presents a login dialog that checks the phone and password fields, requires the protocol
 * checkbox, and sends the credentials through LoginPresenter. Other taps open password recovery,
 * registration or one of two protocol pages. The presenter replies through onFail or
 * onLoginInitSuccess. On success the token is stored, a small success dialog appears for two
 * seconds, and the login dialog closes. The OnLoginDismissListener, when set, is told about every
 * dismissal.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.UIUtils;
import com.draletro.core.base.BaseDialogFragment;
import com.draletro.core.interfaces.OnLoginDismissListener;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.LoginInitBean;
import com.draletro.mulu.mvp.contract.LoginContract;
import com.draletro.mulu.mvp.presenter.LoginPresenter;
import com.draletro.mulu.ui.activity.FindPwdActivity;
import com.draletro.mulu.ui.activity.RegistActivity;
import com.draletro.mulu.ui.activity.WebViewRulesActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:登录弹窗
 */

public class LoginDialogFragment extends BaseDialogFragment<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_login_back)
    ImageView ivLoginBack;
    @BindView(R.id.ecv_login_phone)
    EditTextClearView ecvLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditTextClearView etLoginPwd;
    @BindView(R.id.tv_login_find_pwd)
    TextView tvLoginFindPwd;
    @BindView(R.id.tv_login_confirm)
    TextView tvLoginConfirm;
    @BindView(R.id.tv_login_regist)
    TextView tvLoginRegist;
    @BindView(R.id.cb_login_protocol)
    CheckBox cbLoginProtocol;
    @BindView(R.id.tv_login_protocol)
    TextView tvLoginProtocol;
    @BindView(R.id.tv_login_protocol_2)
    TextView tvLoginProtocol2;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() can be null when the fragment is not shown as a dialog. In that case only
        // the slide animation is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialogSlideAnim);
        }

        View view = inflater.inflate(R.layout.fragment_login, null);
        // ButterKnife fills the @BindView fields and wires the @OnClick method below on this
        // inflated view.
        ButterKnife.bind(this, view);
        mPresenter = new LoginPresenter(getActivity());
        mPresenter.attachView(this);
        return view;
    }

    public static LoginDialogFragment newInstance() {
        return new LoginDialogFragment();
    }

    private OnLoginDismissListener mOnDismissListener;
    private OnLoginDismissListener mOnLoginDismisslListener;

    /**
     * Optional. When it is null, a dismissal notifies no one.
     */
    public void setOnDismissListener(OnLoginDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }


    /**
     * Runs on every dismissal, including the back icon and a successful login.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.OnLoginDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_login_back, R.id.tv_login_find_pwd, R.id.tv_login_confirm, R.id.tv_login_regist, R.id.tv_login_protocol, R.id.tv_login_protocol_2})
    public void onViewClicked(View view) {
        // Only the navigation branches set intent. Back and confirm leave it null, so nothing is
        // started after the switch.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_login_back:
                dismiss();
                break;
            case R.id.tv_login_find_pwd:
                intent = new Intent(getActivity(), FindPwdActivity.class);
                break;
            case R.id.tv_login_confirm:
                // Order of checks: both fields must pass inputValidate first, then the protocol
                // box must be ticked, and only then is the login request sent. If validation
                // fails, neither the toast nor the request happens.
                if (validateData())
                    if (!cbLoginProtocol.isChecked()) {
                        UIUtils.showToast("请同意相关协议！");
                        return;
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("username", ecvLoginPhone.getValue());
                        map.put("password", etLoginPwd.getValue());
                        // The phone field's value is sent as username, with accountType fixed to
                        // USERNAME.
                        map.put("accountType", "USERNAME");
                        mPresenter.getLogin(map);
                    }

                break;
            case R.id.tv_login_regist:
                intent = new Intent(getActivity(), RegistActivity.class);
                break;
            case R.id.tv_login_protocol:
                intent = new Intent(getActivity(), WebViewRulesActivity.class);
                // Both protocol links open WebViewRulesActivity and differ only in the webType
                // extra, 1 or 2.
                intent.putExtra("webType", 1);
                break;
            case R.id.tv_login_protocol_2:
                intent = new Intent(getActivity(), WebViewRulesActivity.class);
                intent.putExtra("webType", 2);
                break;
        }

        if (null != intent) {
            startActivity(intent);
        }
    }

    private boolean validateData() {
        return inputValidate(ecvLoginPhone, etLoginPwd);
    }

    @Override
    public void onFail(String message) {
        UIUtils.showToast(message);
    }

    @Override
    public void onLoginInitSuccess(LoginInitBean bean) {
        // The success dialog is built on the activity, not on this dialog, so it can remain shown
        // after dismiss() below closes the login dialog, until TimeCount closes it.
        showDialogSuccess("登录成功");
        PreUtils.putString("userRongToken", bean.getUserToken());
        dismiss();
    }

    /**
     * Created once and then reused. Each showDialogSuccess call replaces its content view and
     * shows it again.
     */
    public Dialog mDialog;

    /**
     * Used only as a delayed close: onTick does nothing and onFinish dismisses mDialog. For
     * example, (2000, 1000) ticks at about 1000 ms and closes the dialog at 2000 ms.
     */
    public class TimeCount extends CountDownTimer {//倒计时的内部类
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕
            if (null != mDialog)
                mDialog.dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程
        }
    }

    /**
     * Each call starts a new timer. Two calls within two seconds leave two timers running, and the
     * first one to finish closes the shared dialog.
     */
    public void showDialogSuccess(String text) {
        if (null == mDialog) {
            mDialog = new Dialog(getActivity(), R.style.Theme_SeccessDialog);
        }
        // 载入布局
        LayoutInflater factory = LayoutInflater.from(getActivity());

        mDialog.setContentView(factory.inflate(R.layout.dialog_text_success, null));

        ((TextView) mDialog.findViewById(R.id.text_success)).setText(text);

        mDialog.show();
        new TimeCount(2 * 1000, 1000).start();
    }

}
