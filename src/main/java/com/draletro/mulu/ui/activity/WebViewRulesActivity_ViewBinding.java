/*
 * Binds the activity's back button, title text, loading bar and web view from a root view into the
 * activity's fields, and routes back-button clicks to onViewClicked through a debouncing listener.
 * unbind reverses this by clearing those fields and detaching the click listener, and it may run
 * only once per binding.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class WebViewRulesActivity_ViewBinding implements Unbinder {
  private WebViewRulesActivity target;

  /**
   * Keeps the back button view so that unbind can remove the click listener it set.
   */
  private View view2131296598;

  @UiThread
  public WebViewRulesActivity_ViewBinding(WebViewRulesActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewRulesActivity_ViewBinding(final WebViewRulesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewRulesActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mPbLoading = null;
    target.mWvContent = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
