// Stand-in for the unserved com.flyco tab-layout library: a click on another tab (onTabSelect) or
// on the current one again (onTabReselect).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
