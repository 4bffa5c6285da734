// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): the layout as its header
// and footer builders and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void setPrimaryColorsId(int... primaryColorIds);
}
