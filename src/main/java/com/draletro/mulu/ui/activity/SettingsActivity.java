/*
 * Runs the settings screen: it shows the app version, starts an update check when the version row
 * is tapped, and opens sub-screens or a logout confirmation from the other rows. onViewClicked
 * picks an Intent for each clicked id and starts it at the end, while the back and logout cases
 * leave it null and act directly. Confirming logout overwrites the stored login values in PreUtils
 * and shows a login dialog fragment, which is created on first use and reused afterwards.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.draletro.common.utils.ApkUtil;
import com.draletro.common.utils.AppUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.fragment.LoginDialogFragment;

/**
 * Description: 设置中心
 */

public class SettingsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.settings_tongyong)
    TextView settingsTongyong;
    @BindView(R.id.settings_anquan)
    TextView settingsAnquan;
    @BindView(R.id.ll_settings_yinsi)
    TextView ll_settings_yinsi;
    @BindView(R.id.ll_settings_version)
    LinearLayout llSettingsVersion;
    @BindView(R.id.ll_settings_feedback)
    TextView llSettingsFeedback;
    @BindView(R.id.tv_settings_version)
    TextView tvSettingsVersion;
    @BindView(R.id.tv_setings_confirm)
    TextView tvSetingsConfirm;

    /**
     * Created on the first confirmed logout and reused for later ones.
     */
    private LoginDialogFragment loginDialogFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置");
        // The version name gets a "v" prefix, so 1.2.0 shows as v1.2.0.
        tvSettingsVersion.setText("v" + AppUtils.getVersionName(this));
        // This row is wired here rather than through @OnClick. Each tap shows a toast on the UI
        // thread and then runs ApkUtil.updateVersion on a new thread, so repeated taps start
        // repeated checks.
        llSettingsVersion.setOnClickListener(view -> {
            Toast.makeText(this, "正在检测更新版本..", Toast.LENGTH_SHORT).show();
            new Thread() {
                @Override
                public void run() {
                    ApkUtil.updateVersion(SettingsActivity.this, true);
                }
            }.start();
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_setings_confirm, R.id.ll_settings_feedback,R.id.settings_tongyong, R.id.settings_anquan, R.id.ll_settings_yinsi})
    public void onViewClicked(View view) {
        // Stays null for back and logout, which act directly, so only the navigation cases reach
        // startActivity below.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.settings_tongyong:
                intent=new Intent(mContext, SettingsCommonActivity.class);
                break;
            case R.id.settings_anquan:
                intent = new Intent(mContext, ModifyPwdActivity.class);
                break;
            case R.id.ll_settings_feedback:
                intent=new Intent(mContext, FeedbackActivity.class);
                break;
            case R.id.tv_setings_confirm:
                showLogoutDialog();
                break;
            case R.id.ll_settings_yinsi:
                intent = new Intent(mContext, WebViewRulesActivity.class);
                // The privacy row opens WebViewRulesActivity with the extra webType set to 6.
                intent.putExtra("webType", 6);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    private void showLogoutDialog() {
        final NormalDialog dialog = new NormalDialog(mContext);
        // The title is hidden, the content is centered, the width is 85% scale and zoom animations
        // run on show and dismiss; the button listeners are attached after show.
        dialog.isTitleShow(false)//
                .bgColor(Color.parseColor("#efefef"))//
                .cornerRadius(5)//
                .content("確定退出登錄?")//
                .contentGravity(Gravity.CENTER)//
                .contentTextColor(Color.parseColor("#222222"))//
                .dividerColor(Color.parseColor("#F0F0F0"))//
                .btnTextSize(15.5f, 15.5f)//
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))//
                .btnPressColor(Color.parseColor("#F0F0F0"))
                .widthScale(0.85f)
                .showAnim(new ZoomInEnter())//
                .dismissAnim(new ZoomOutExit())
                .show();
        // The first listener only closes the dialog; the second performs the logout.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // isLogin becomes "0", and each other stored user value is overwritten
                        // with an empty string rather than removed.
                        PreUtils.putString("isLogin", "0");
                        PreUtils.putString("userToken", "");
                        PreUtils.putString("userId", "");
                        PreUtils.putString("userPhoto", "");
                        PreUtils.putString("userName", "");
                        PreUtils.putString("userSex", "");
                        PreUtils.putString("userIntegral", "");
                        dialog.dismiss();
                        // Only the first logout creates the fragment; later logouts show the same
                        // instance under the tag LOGIN.
                        if (loginDialogFragment == null) {
                            loginDialogFragment = LoginDialogFragment.newInstance();
                        }
                        loginDialogFragment.show(getSupportFragmentManager(), "LOGIN");
                    }
                });
    }

    @Override
    protected void setListener() {

    }
}
