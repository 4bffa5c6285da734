// Stand-in for Umeng's WXCallbackActivity (WeChat sign-in/share callback screen): the service is not rebuilt,
// so it is a plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
