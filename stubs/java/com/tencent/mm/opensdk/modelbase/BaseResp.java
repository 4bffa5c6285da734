// Stand-in for the WeChat SDK's BaseResp (a response from WeChat): WeChat pay is not rebuilt, so no
// response, and no paid result, ever arrives.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
}
