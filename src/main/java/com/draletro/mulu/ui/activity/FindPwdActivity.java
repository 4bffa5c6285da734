/*
 * Resets a password in two steps. The code button checks the phone number and asks
 * FindPwdPresenter to send an SMS code, and onSmsCode then starts a 60-second countdown that keeps
 * the button disabled. Confirm sends the phone, the code and the new password together. One
 * countdown timer is shared by all callbacks and is cancelled on success and when the activity is
 * destroyed.
 */
package com.draletro.mulu.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.mvp.contract.FindPwdContract;
import com.draletro.mulu.mvp.presenter.FindPwdPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码: a code sent to the phone resets the password.
 */
public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ecv_find_pwd_phone)
    EditTextClearView ecvFindPwdPhone;
    @BindView(R.id.ed_find_yzm)
    EditTextClearView edFindYzm;
    @BindView(R.id.tv_yzm_btn)
    TextView tvYzmBtn;
    @BindView(R.id.ecv_find_pwd)
    EditTextClearView ecvFindPwd;
    @BindView(R.id.tv_find_confirm)
    TextView tvFindConfirm;

    /**
     * The timer runs 60000 ms in total with a tick every 1000 ms. It is built once with the
     * activity, so start and cancel always act on the same instance.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initView() {
        tvTitle.setText("找回密码");
        mPresenter = new FindPwdPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_yzm_btn, R.id.tv_find_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yzm_btn:
                String phone = ecvFindPwdPhone.getValue();
                // An empty number is rejected before the format check, so each case shows its own
                // message.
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
                    // For the code request, the number is passed through AndroidDes3Util.encode;
                    // the confirm step sends it as typed.
                    params.put("mobile", AndroidDes3Util.encode(phone));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.put("useType", "FINDPWD");
                params.put("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(params);
                break;
            case R.id.tv_find_confirm:
                // All three fields must pass inputValidate before the reset request is built.
                if (inputValidate(ecvFindPwdPhone, edFindYzm, ecvFindPwd)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("telephone", ecvFindPwdPhone.getValue());
                    map.put("smsCode", edFindYzm.getValue());
                    map.put("password", ecvFindPwd.getValue());
                    mPresenter.getFindPwd(map);
                }
                break;
        }
    }

    @Override
    public void onSmsCode(String message) {
        showToast(message);
        // The countdown starts only after the server reports the code as sent, so a failed send
        // leaves the button usable.
        sendCodeCountDownTimer.start();
    }

    @Override
    public void onFindPwdSuccess(String message) {
        // Cancelling stops further ticks from updating the button once the screen finishes.
        sendCodeCountDownTimer.cancel();
        showToast(message);
        finish();
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onTick and onFinish from touching tvYzmBtn after the activity is
        // gone.
        sendCodeCountDownTimer.cancel();
    }

    private class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division turns the remaining time into whole seconds. For example, 59500 ms
            // left shows 59秒后重发. The button is disabled again on every tick.
            tvYzmBtn.setText(millisUntilFinished / 1000 + "秒后重发");
            tvYzmBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the 60 seconds end, the button is re-enabled so a new code can be requested.
            tvYzmBtn.setText("重新发送");
            tvYzmBtn.setEnabled(true);
        }
    }
}
