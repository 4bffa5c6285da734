/*
 * Binds an activity's title bar, back button, title, right-hand text, list and refresh containers
 * by id. Clicks on the back button and the right-hand text both go to the activity's
 * onViewClicked. unbind nulls the seven fields, then detaches the two listeners through the
 * references kept here, and it can run only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductSetActivity_ViewBinding implements Unbinder {
  private ProductSetActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public ProductSetActivity_ViewBinding(ProductSetActivity target) {
    // Lookups start at the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSetActivity_ViewBinding(final ProductSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if product_set_title is missing or is not a
    // RelativeLayout.
    target.productSetTitle = Utils.findRequiredViewAsType(source, R.id.product_set_title, "field 'productSetTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is fetched as a plain View first, so the same object can be kept in tvRightView for
    // unbind as well as cast into the activity's field.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // This listener shares onViewClicked with the back button. The clicked view passed along is
    // what distinguishes the two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSetActivity target = this.target;
    // target is cleared right after this check, so a repeat call fails here before touching view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSetTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Each listener captures the activity, so it must be removed for the views to stop holding the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
