/*
 * Lets the user enter a top-up amount and, on confirm, opens OrderSubmit_1Activity with that value
 * as the orderAmount extra; the back button closes the screen. Both clicks go to one onViewClicked
 * that branches on the view id.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

/**
 * 账户充值: the amount goes on to the order to pay (OrderSubmit_1Activity).
 */
public class StoreChongZhiActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.store_chongzhi_money)
    EditTextClearView storeChongzhiMoney;
    @BindView(R.id.store_chongzhi_confirm)
    TextView storeChongzhiConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_chongzhi;
    }

    @Override
    protected void initView() {
        tvTitle.setText("账户充值");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.store_chongzhi_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.store_chongzhi_confirm:
                // inputValidate gates the launch: when it returns false nothing happens, and this
                // class makes no other check on the amount.
                if (inputValidate(storeChongzhiMoney)) {
                    // The activity is not finished here, so backing out of the order screen
                    // returns to this one.
                    startActivity(new Intent(mContext, OrderSubmit_1Activity.class)
                            .putExtra("orderAmount", storeChongzhiMoney.getValue()));
                }
                break;
        }
    }
}
