/*
 * Sets up app-wide libraries once at application start, after the base class's own setup. It
 * registers TestImageLoader as the image preview loader, turns on Umeng logging and initializes
 * Umeng, then sets the WeChat, Sina Weibo and QQ share credentials and initializes both the Rong
 * IM kit and the client.
 */
package com.draletro.mulu.ui;

import com.draletro.core.application.BaseApp;
import com.liuzq.imagepreview.ZoomMediaLoader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class MyApp extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化ImageGallery
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        //友盟
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", 1, "");
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY", "YOUR_SINA_APPSECRET", "https://sns.whalecloud.com/sina2/callback");
        //QQ,Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        //融云
        RongIM.init(this);
        RongIMClient.init(this);
    }
}
