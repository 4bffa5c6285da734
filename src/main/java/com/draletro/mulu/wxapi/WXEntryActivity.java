/*
 * Subclasses the social SDK's WeChat callback activity, adding nothing.
 */
package com.draletro.mulu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{

}
