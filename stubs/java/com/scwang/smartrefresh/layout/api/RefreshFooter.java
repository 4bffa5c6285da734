// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): the view shown below the content
// while it is pulled up or loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** The background colour, then the text colour. */
    void setPrimaryColors(int... colors);

    void onPulling(boolean releaseToLoad);

    void onLoading();
}
