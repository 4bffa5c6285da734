/*
 * Changes the account phone in two steps through PersonInfoPresenter, which reports back via
 * onSmsCode, onChangeMobileSuccess or onFail. The code button validates the typed number and
 * requests an SMS code with the number encrypted. The submit button sends the number together with
 * the code. A successful send starts a one-minute countdown that disables the code button. A
 * successful change cancels the countdown, saves the new number under userPhone, posts an
 * EventUpdateUserMsg on EventBus and closes the screen.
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
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.bean.EventUpdateUserMsg;
import com.draletro.mulu.mvp.contract.PersonInfoContract;
import com.draletro.mulu.mvp.presenter.PersonInfoPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号: the new number is confirmed with a code sent to it.
 */
public class PhoneModifyTwoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ecv_phone_modify_two_phone)
    EditTextClearView ecvPhoneModifyTwoPhone;
    @BindView(R.id.et_phone_modify_two_code)
    EditTextClearView etPhoneModifyTwoCode;
    @BindView(R.id.tv_phone_modify_two_code)
    TextView tvPhoneModifyTwoCode;
    @BindView(R.id.tv_phone_modify_two)
    TextView tvPhoneModifyTwo;

    /**
     * 60000 ms in total with 1000 ms ticks, so the code button stays locked for about a minute
     * after each successful send.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_modify_two;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改手机号");
        String phone = PreUtils.getString("userPhone", "");
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(PhoneAndEmailUtils.phoneReplaceWithStar(phone));
        }
        // The presenter must be attached before any click, since both request branches call
        // mPresenter without a null check.
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_phone_modify_two_code, R.id.tv_phone_modify_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_modify_two_code:
                String phone = ecvPhoneModifyTwoPhone.getValue();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Emptiness is checked first, so an empty field gets its own message before the
                // format check runs.
                if (!PhoneAndEmailUtils.isValidChinesePhone(phone)) {
                    showToast("手机号不合法");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // If encoding throws, only the stack trace is printed and the request is still
                // sent, with no mobile entry in the map.
                try {
                    params.put("mobile", AndroidDes3Util.encode(phone));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.put("useType", "CHANGEMOBILE");
                params.put("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(params);
                break;
            case R.id.tv_phone_modify_two:
                // The request is built only when inputValidate accepts both fields. Here the
                // number goes as telephone in plain text, unlike the encrypted mobile sent for the
                // code.
                if (inputValidate(ecvPhoneModifyTwoPhone, etPhoneModifyTwoCode)) {
                    ParamsMap map = new ParamsMap();
                    map.add("telephone", ecvPhoneModifyTwoPhone.getValue())
                            .add("smsCode", etPhoneModifyTwoCode.getValue())
                            .end();
                    mPresenter.getChangeMobile(map);
                }
                break;
        }
    }

    @Override
    public void onSmsCode(CodeBean codeBean) {
        showToast("发送成功");
        // The timer starts only on a successful send, so a failed request leaves the code button
        // enabled for an immediate retry.
        sendCodeCountDownTimer.start();
    }

    @Override
    public void onChangeMobileSuccess(String message) {
        sendCodeCountDownTimer.cancel();
        // The saved number is read from the field when success arrives, so an edit made while the
        // request was in flight would be stored instead.
        PreUtils.putString("userPhone", ecvPhoneModifyTwoPhone.getValue());
        EventBus.getDefault().post(new EventUpdateUserMsg());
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
        // Cancelling stops ticks that would otherwise keep updating the code button after the
        // screen is gone.
        sendCodeCountDownTimer.cancel();
    }

    private class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are integer-divided, so 45300 ms shows 45; every tick also
            // keeps the button disabled.
            tvPhoneModifyTwoCode.setText(millisUntilFinished / 1000 + "秒后重发");
            tvPhoneModifyTwoCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvPhoneModifyTwoCode.setText("重新发送");
            tvPhoneModifyTwoCode.setEnabled(true);
        }
    }
}
