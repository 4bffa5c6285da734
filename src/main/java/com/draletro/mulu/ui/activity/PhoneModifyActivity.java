/*
 * Reads the stored phone number from preferences under userPhone and shows it masked, or a
 * not-bound message when it is empty. The next button opens PhoneModifyTwoActivity, where the
 * actual change happens.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;

/**
 * 手机号: shows the bound number and leads to the change (PhoneModifyTwoActivity).
 */
public class PhoneModifyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_modify_phone)
    TextView tvPhoneModifyPhone;
    @BindView(R.id.tv_phone_modify_next)
    TextView tvPhoneModifyNext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_modify;
    }

    @Override
    protected void initView() {
        tvTitle.setText("手机号");
        // With an empty default, a missing key and an empty stored value both take the same
        // not-bound branch.
        String phone = PreUtils.getString("userPhone", "");
        tvPhoneModifyPhone.setText(TextUtils.isEmpty(phone) ? "未绑定手机号" : PhoneAndEmailUtils.phoneReplaceWithStar(phone));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_phone_modify_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_modify_next:
                startActivity(new Intent(mContext, PhoneModifyTwoActivity.class));
                // Finishing right after startActivity removes this screen from the back stack, so
                // leaving the second step returns past it.
                finish();
                break;
        }
    }
}
