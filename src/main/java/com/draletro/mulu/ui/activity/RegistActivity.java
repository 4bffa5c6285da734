/*
 * Shows the registration screen: it sets the title bar text and places a new Regist_1Fragment,
 * built with an empty string, into the fl_regist container.
 */
package com.draletro.mulu.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.fragment.Regist_1Fragment;

/**
 * 注册: hosts the registration form (Regist_1Fragment), which closes this screen once registered.
 */
public class RegistActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        tvTitle.setText("注册");
        // replace rather than add leaves at most one fragment in fl_regist if initView runs again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_regist, new Regist_1Fragment(""))
                .commit();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closing the activity also ends the hosted fragment.
        finish();
    }
}
