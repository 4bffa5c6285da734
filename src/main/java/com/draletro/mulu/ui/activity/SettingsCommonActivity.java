/*
 * Shows a settings submenu of three rows; tapping one opens WebViewRulesActivity with an int
 * webType extra chosen by the row, and the back button closes the screen. All four clicks arrive
 * at one onViewClicked that branches on the view id.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;

/**
 * 通用: the about, merchant and privacy pages (WebViewRulesActivity webType 3, 4, 5).
 */
public class SettingsCommonActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.settings_common_about)
    TextView settingsCommonAbout;
    @BindView(R.id.settings_common_shop)
    TextView settingsCommonShop;
    @BindView(R.id.settings_common_yinsi)
    TextView settingsCommonYinsi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_common;
    }

    @Override
    protected void initView() {
        tvTitle.setText("通用");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.settings_common_about, R.id.settings_common_shop, R.id.settings_common_yinsi})
    public void onViewClicked(View view) {
        // Starts at 0, the value that would be sent if an id outside the four cases reached here;
        // each of the bound row ids sets its own value before startActivity.
        int webType = 0;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // return rather than break, so the back button skips the startActivity below.
                return;
            case R.id.settings_common_about:
                webType = 3;
                break;
            case R.id.settings_common_shop:
                webType = 4;
                break;
            case R.id.settings_common_yinsi:
                webType = 5;
                break;
        }
        startActivity(new Intent(mContext, WebViewRulesActivity.class).putExtra("webType", webType));
    }
}
