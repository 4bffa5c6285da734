/*
 * First registration step: collects phone, SMS code, password and nickname, and sends two requests
 * through RegistPresenter. The presenter reports back through the RegistContract.View callbacks
 * onSmsCode, onRegistSuccess and onFail. A successful code request starts a 60-second countdown
 * that keeps the code button disabled. A successful registration cancels the countdown and closes
 * the hosting activity.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.mvp.contract.RegistContract;
import com.draletro.mulu.mvp.presenter.RegistPresenter;
import com.draletro.mulu.ui.activity.WebViewRulesActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册第一步
 * */
@SuppressLint("ValidFragment")
public class Regist_1Fragment extends BaseFragment<RegistPresenter> implements RegistContract.View {

    Unbinder unbinder;
    @BindView(R.id.ecv_regist_phone)
    EditTextClearView ecvRegistPhone;
    @BindView(R.id.ed_regist_yzm)
    EditTextClearView edRegistYzm;
    @BindView(R.id.tv_yzm_btn)
    TextView tvYzmBtn;
    @BindView(R.id.ecv_regist_pwd)
    EditTextClearView ecvRegistPwd;
    @BindView(R.id.ecv_regist_nickname)
    EditTextClearView ecvRegistNickname;
    @BindView(R.id.tv_regist_protocol)
    TextView tvRegistProtocol;
    @BindView(R.id.tv_regist_confirm)
    TextView tvRegistConfirm;
    /**
     * 60000 ms total with a tick every 1000 ms, so the button label counts down through roughly 59
     * to 1 seconds. One timer is created with the fragment and restarted by each start() call.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    private String dicValue;

    public Regist_1Fragment(String dicValue) {
        this.dicValue = dicValue;
    }

    /**
     * 初始化所有组件
     */
    @Override
    protected void initView() {
        // The presenter is created and attached here, so it exists before any click handler below
        // calls it.
        mPresenter = new RegistPresenter(getContext());
        mPresenter.attachView(this);
    }

    /**
     * 初始化布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_1;
    }

    /**
     * 监听
     */
    @Override
    protected void setListener() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_yzm_btn, R.id.tv_regist_confirm, R.id.tv_regist_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm_btn:   //验证码
                // The phone number is checked for being empty first, then for format, and the
                // first failure shows a toast and returns without calling the presenter.
                String phone = ecvRegistPhone.getValue();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PhoneAndEmailUtils.isValidChinesePhone(phone)) {
                    showToast("手机号不合法");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                try {
                    // The phone number goes through AndroidDes3Util.encode before being put in the
                    // SMS request.
                    params.put("mobile", AndroidDes3Util.encode(phone));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.put("useType", "REG");
                params.put("handlerName", "aliSmsHandler");
                // The button is not disabled here. It only locks when onSmsCode starts the timer,
                // so after a failed request the user can tap again right away.
                mPresenter.getSmsCode(params);
                break;
            case R.id.tv_regist_protocol:   //注册协议
                Intent intent = new Intent(getActivity(), WebViewRulesActivity.class);
                // Passes webType 1 for WebViewRulesActivity to read when choosing what to show.
                intent.putExtra("webType", 1);
                startActivity(intent);
                break;
            case R.id.tv_regist_confirm:    //注册
                // validateData checks only the phone, code and password fields. When it passes,
                // the four values are sent as entered.
                if (validateData()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("telephone", ecvRegistPhone.getValue());
                    map.put("smsCode", edRegistYzm.getValue());
                    map.put("password", ecvRegistPwd.getValue());
                    map.put("nickName", ecvRegistNickname.getValue());
                    mPresenter.getRegist(map);
                }
                break;
        }
    }

    @Override
    public void onFail(String errMessage) {
        showToast(errMessage);
    }

    @Override
    public void onSmsCode(String message) {//获取验证码
        // The countdown starts only after the presenter confirms the code was sent. Calling
        // start() again restarts it from 60 seconds.
        sendCodeCountDownTimer.start();
    }

    @Override
    public void onRegistSuccess(String message) {//注册成功
        // Cancelling before finish() stops later ticks from updating the button after the activity
        // closes.
        sendCodeCountDownTimer.cancel();
        showToast(message);
        getActivity().finish();
    }

    /**
     * 验证数据
     */
    private boolean validateData() {
        return inputValidate(ecvRegistPhone, edRegistYzm, ecvRegistPwd);
    }

    private class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds: 45000 ms left becomes "45秒后重发".
            tvYzmBtn.setText(millisUntilFinished / 1000 + "秒后重发");
            // Disabled on every tick, so the button stays locked for the whole countdown.
            tvYzmBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label changes back to a resend prompt and the button is
            // enabled again.
            tvYzmBtn.setText("重新发送");
            tvYzmBtn.setEnabled(true);
        }
    }
}
