/*
 * Binds views from the fragment's root view to CompanyHome_2Fragment's tab layout, toggle image,
 * list, content frame and refresh layout, and routes taps on product_right to onViewClicked, which
 * switches between list and grid. Each lookup is required and typed, so a missing id or wrong view
 * class fails while binding. unbind nulls the fields and detaches the click listener, and can run
 * only once.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyHome_2Fragment_ViewBinding implements Unbinder {
  private CompanyHome_2Fragment target;

  /**
   * Kept so unbind can remove the click listener from product_right after the fields are cleared.
   */
  private View view2131296855;

  @UiThread
  public CompanyHome_2Fragment_ViewBinding(final CompanyHome_2Fragment target, View source) {
    this.target = target;

    View view;
    target.productTabLayout = Utils.findRequiredViewAsType(source, R.id.product_tab_layout, "field 'productTabLayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.product_right, "field 'productRight' and method 'onViewClicked'");
    target.productRight = Utils.castView(view, R.id.product_right, "field 'productRight'", ImageView.class);
    view2131296855 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so one fast double tap does not switch the layout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHome_2Fragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTabLayout = null;
    target.productRight = null;
    target.recy = null;
    target.flContent = null;
    target.smartRefreshLayout = null;

    view2131296855.setOnClickListener(null);
    view2131296855 = null;
  }
}
