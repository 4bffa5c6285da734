// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): builds the header of each layout
// that has none of its own.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
