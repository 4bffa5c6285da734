// Stand-in for Umeng's UMConfigure (analytics/share set-up): the service is not rebuilt, so set-up does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
