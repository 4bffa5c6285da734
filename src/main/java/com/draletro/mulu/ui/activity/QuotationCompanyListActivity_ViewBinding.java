/*
 * Binds the back button, title, list, content frame and refresh layout of
 * QuotationCompanyListActivity to its fields, and routes back-button clicks to onViewClicked().
 * unbind nulls those fields and removes the click listener. An instance must be built after the
 * activity's layout is set and unbound only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuotationCompanyListActivity_ViewBinding implements Unbinder {
  private QuotationCompanyListActivity target;

  /**
   * Kept so unbind can still remove the listener after target.ivBack has been nulled.
   */
  private View ivBackView;

  @UiThread
  public QuotationCompanyListActivity_ViewBinding(QuotationCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationCompanyListActivity_ViewBinding(final QuotationCompanyListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException, and the message names
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Repeat taps in quick succession are ignored, so finish is reached once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationCompanyListActivity target = this.target;
    // A second unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
