/*
 * Quotation-viewing screen that sets its title, and finishes when the back button bound by
 * @OnClick is tapped.
 */
package com.draletro.mulu.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;

/**
 * 查看报价
 */
public class LookOfferActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        // Supplies the layout for the base class to inflate.
        return R.layout.activity_look_offer;
    }

    @Override
    protected void initView() {
        tvTitle.setText("查看报价");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, })
    public void onViewClicked() {
        // Closing the activity is the only action on this screen.
        this.finish();
    }
}
