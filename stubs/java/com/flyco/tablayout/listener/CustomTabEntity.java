// Stand-in for the unserved com.flyco tab-layout library: what one tab shows, its title and its
// icons (drawable resources) for the selected and unselected state.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
