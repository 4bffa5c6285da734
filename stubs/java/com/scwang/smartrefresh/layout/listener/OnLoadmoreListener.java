// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): called when the content is
// scrolled or pulled past its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
