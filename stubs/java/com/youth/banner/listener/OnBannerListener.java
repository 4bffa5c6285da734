// Replacement for Banner's OnBannerListener (com.youth.banner.listener): told which banner page was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
