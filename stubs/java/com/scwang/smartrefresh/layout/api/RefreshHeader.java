// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): the view shown above the content
// while it is pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** The background colour, then the text colour. */
    void setPrimaryColors(int... colors);

    void onPulling(boolean releaseToRefresh);

    void onRefreshing();
}
