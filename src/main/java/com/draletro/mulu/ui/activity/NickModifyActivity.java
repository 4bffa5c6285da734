/*
 * Edits one text value passed in by another screen and returns it as the activity result. The
 * launching intent must carry an ExtraParams under the key "extraParams"; its title becomes the
 * screen title and its value fills the input. On submit, an empty input only shows a toast, an
 * entry named "email" must also pass an email format check, and otherwise the same ExtraParams
 * object, with its value replaced, goes back with RESULT_OK under the same key.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.core.api.vo.ExtraParams;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

public class NickModifyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ecv_nick_modify)
    EditTextClearView ecvNickModify;

    @BindView(R.id.tv_nick_modify_post)
    TextView tvNickModifyPost;

    /**
     * Set in initView from the intent and reused at submit, so the caller gets back the same name
     * and title it sent.
     */
    ExtraParams extraParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick_modify;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The extra is read without a null check, so callers must always put it on the intent.
        extraParams = getIntent().getParcelableExtra("extraParams");
        tvTitle.setText(extraParams.getTitle());
        ecvNickModify.setText(extraParams.getValue());
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_nick_modify_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Empty input stops the submit with a toast; no result is set and the screen stays
            // open.
            case R.id.tv_nick_modify_post:
                if (TextUtils.isEmpty(ecvNickModify.getValue())) {
                    showToast("修改内容不能为空！");
                } else {
                    // The format check applies only when the entry's name is exactly "email";
                    // other entries accept any non-empty text. The name must be non-null here.
                    if (extraParams.getName().equals("email")) {
                        if (!PhoneAndEmailUtils.checkEmail(ecvNickModify.getValue())) {
                            showToast("邮箱格式错误！");
                            return;
                        }
                    }
                    // The value is written back into the received object before it is returned, so
                    // the caller reads the edit from the same "extraParams" key it used to send
                    // it.
                    extraParams.setValue(ecvNickModify.getValue());
                    setResult(RESULT_OK, new Intent().putExtra("extraParams", extraParams));
                    finish();
                }
                break;
        }
    }

}
