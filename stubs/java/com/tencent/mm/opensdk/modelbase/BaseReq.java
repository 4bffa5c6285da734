// Stand-in for the WeChat SDK's BaseReq (a request from WeChat): WeChat is not rebuilt.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
