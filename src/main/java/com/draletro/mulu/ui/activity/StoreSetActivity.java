/*
 * Shows the store settings menu. onViewClicked maps each menu row id to the activity it opens and
 * starts that activity, and the back button closes the screen. The screen loads no data and sets
 * no listeners of its own; clicks arrive through the @OnClick binding.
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
 * 店铺设置页*/
public class StoreSetActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.store_product_type)
    TextView storeProductType;
    @BindView(R.id.store_info)
    TextView storeInfo;
    @BindView(R.id.store_chongzhi)
    TextView storeChongzhi;
    @BindView(R.id.store_chongzhi_jilu)
    TextView storeChongzhiJilu;
    @BindView(R.id.store_fapiao)
    TextView storeFapiao;

    @Override
    protected void initView() {
        tvTitle.setText("店铺设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_set;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.store_product_type, R.id.store_info, R.id.store_chongzhi, R.id.store_chongzhi_jilu, R.id.store_fapiao})
    public void onViewClicked(View view) {
        // intent stays null for the back button, so the check below starts nothing after finish().
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.store_product_type:
                intent = new Intent(mContext, StoreProductTypeActivity.class);
                break;
            case R.id.store_info:
                intent = new Intent(mContext, StoreInfoActivity.class);
                break;
            case R.id.store_chongzhi:
                intent = new Intent(mContext, StoreChongZhiActivity.class);
                break;
            case R.id.store_chongzhi_jilu:
                intent = new Intent(mContext, StoreJiaoYiJiluActivity.class);
                break;
            case R.id.store_fapiao:
                intent = new Intent(mContext, StoreFapiaoActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
