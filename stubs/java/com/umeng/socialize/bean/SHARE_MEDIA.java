// Stand-in for Umeng's SHARE_MEDIA: the share platforms the app's share popup offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
