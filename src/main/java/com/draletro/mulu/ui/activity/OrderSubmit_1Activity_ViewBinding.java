/*
 * Finds OrderSubmit_1Activity's back button, title, amount text and pay text in a root view and
 * assigns them to the activity's fields. It attaches debounced click listeners to the back and pay
 * views, and both call onViewClicked with the clicked view. Those two views are also held here so
 * that unbind can remove their listeners. unbind nulls the target first, then every field, and may
 * run only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

/**
 * Binds OrderSubmit_1Activity's views and routes back and pay clicks to onViewClicked.
 */
public class OrderSubmit_1Activity_ViewBinding implements Unbinder {
  private OrderSubmit_1Activity target;

  private View ivBackView;

  private View orderSubmitPayView;

  @UiThread
  public OrderSubmit_1Activity_ViewBinding(OrderSubmit_1Activity target) {
    // Searching from the decor view means setContentView must have run first, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmit_1Activity_ViewBinding(final OrderSubmit_1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The clicked view is passed on, so onViewClicked tells back from pay by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderSubmitAmount = Utils.findRequiredViewAsType(source, R.id.order_submit_amount, "field 'orderSubmitAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_submit_pay, "field 'orderSubmitPay' and method 'onViewClicked'");
    target.orderSubmitPay = Utils.castView(view, R.id.order_submit_pay, "field 'orderSubmitPay'", TextView.class);
    orderSubmitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmit_1Activity target = this.target;
    // The first call nulls target, so a repeat call throws here instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.orderSubmitAmount = null;
    target.orderSubmitPay = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    orderSubmitPayView.setOnClickListener(null);
    orderSubmitPayView = null;
  }
}
