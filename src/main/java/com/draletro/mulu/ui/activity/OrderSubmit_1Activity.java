/*
 * Shows the amount from the orderAmount extra on a confirm-order screen and answers a pay tap with
 * a toast. While alive, it registers itself in the static WxPayConst.ORDER_SUBMIT_ACTIVITY slot.
 * onDestroy clears that slot only if it still points to this instance.
 */
package com.draletro.mulu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.wxapi.WxPayConst;

/**
 * 确认订单: the order to pay (extra orderAmount). WeChat pay is only a stand-in in this build, so
 * the order stays unpaid.
 */
public class OrderSubmit_1Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_submit_amount)
    TextView orderSubmitAmount;
    @BindView(R.id.order_submit_pay)
    TextView orderSubmitPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit_1;
    }

    @Override
    protected void initView() {
        tvTitle.setText("确认订单");
        // A missing extra yields null, which string concatenation renders as the text "null" after
        // the currency sign.
        orderSubmitAmount.setText("¥" + getIntent().getStringExtra("orderAmount"));
        WxPayConst.ORDER_SUBMIT_ACTIVITY = this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.order_submit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.order_submit_pay:
                showToast("当前版本暂不支持微信支付，订单未支付");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance, when destroyed, from clearing a slot that a
        // newer instance has since taken.
        if (WxPayConst.ORDER_SUBMIT_ACTIVITY == this) {
            WxPayConst.ORDER_SUBMIT_ACTIVITY = null;
        }
    }
}
