/*
 * Lets a signed-in user change their password by entering the old one and the new one twice, then
 * sends the change through the shared find-password presenter. initView creates and attaches the
 * presenter, confirm clicks validate the three inputs and pass a two-entry map to it, and the
 * presenter reports back through the contract's view callbacks. A success message closes the
 * screen; a failure message is shown and the screen stays open for another try.
 */
package com.draletro.mulu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.ToastUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.mvp.contract.FindPwdContract;
import com.draletro.mulu.mvp.presenter.FindPwdPresenter;

import java.util.HashMap;
import java.util.Map;

public class ModifyPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_pwd_old)
    EditTextClearView etPwdOld;

    @BindView(R.id.et_pwd_new_1)
    EditTextClearView etPwdNew1;

    @BindView(R.id.et_pwd_new_2)
    EditTextClearView etPwdNew2;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * The presenter is created here, so the confirm button can only work once initView has run.
     */
    @Override
    protected void initView() {
        tvTitle.setText("修改密码");
        //实例化 mPresenter
        mPresenter = new FindPwdPresenter(this);
        mPresenter.attachView(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Nothing is sent when validation fails; the request map is built only after
            // inputValidate accepts all three fields.
            case R.id.tv_confirm:
                if (validateData()) {
                    Map<String, String> param = new HashMap<>();
                    param.put("oldPassword", etPwdOld.getValue());
                    // Only the first new-password field is sent; the second is used just in the
                    // validation call.
                    param.put("newPassword", etPwdNew1.getValue());
                    mPresenter.getUpDataPwd(param);
                }
                break;
        }
    }

    private boolean validateData() {
        return inputValidate(etPwdOld, etPwdNew1, etPwdNew2);
    }

    /**
     * Shows the server's message and then closes, returning to the previous screen.
     */
    @Override
    public void onUpDataPwdSuccess(String msg) {
        ToastUtils.show(mContext, msg);
        finish();
    }

    /**
     * The find-password and SMS callbacks are not used by this screen, so they fall back to the
     * contract's default behaviour.
     */
    @Override
    public void onFindPwdSuccess(String msg) {
        FindPwdContract.View.super.onFindPwdSuccess(msg);
    }

    @Override
    public void onSmsCode(String msg) {
        FindPwdContract.View.super.onSmsCode(msg);
    }

    /**
     * On failure only the message is shown and the inputs are kept, so the user can correct them
     * and confirm again.
     */
    @Override
    public void onFail(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
