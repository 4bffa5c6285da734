// Stand-in for the WeChat SDK's IWXAPIEventHandler: WeChat pay is not rebuilt, so nothing ever calls it
// and no payment is ever reported done.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
