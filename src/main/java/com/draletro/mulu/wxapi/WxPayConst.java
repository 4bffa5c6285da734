/*
 * Static values shared across the payment flow: an order-submission activity reference, the app
 * id, and an order number starting empty.
 */
package com.draletro.mulu.wxapi;

import com.draletro.mulu.ui.activity.OrderSubmit_1Activity;

public class WxPayConst {
    public static OrderSubmit_1Activity ORDER_SUBMIT_ACTIVITY;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信证书中的appid
    public static String ORDER_NO = "";
}
