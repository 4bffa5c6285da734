/*
 * Assigns CompanyHome_3Fragment's progress bar and web view from the given root view, throwing if
 * either id is missing or of the wrong type. unbind nulls both fields and may be called only once.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

/**
 * Binds CompanyHome_3Fragment's progress bar and web view.
 */
public class CompanyHome_3Fragment_ViewBinding implements Unbinder {
  private CompanyHome_3Fragment target;

  @UiThread
  public CompanyHome_3Fragment_ViewBinding(final CompanyHome_3Fragment target, View source) {
    this.target = target;

    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHome_3Fragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.wvContent = null;
  }
}
