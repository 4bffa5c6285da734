// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): called when a pull starts a
// refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
