/*
 * Connects CollectListActivity's title-bar views. The constructor looks up each view by id, stores
 * it in the activity's field, and gives back and the right-hand text debounced click listeners
 * that call onViewClicked with the clicked view. unbind reverses all of this and may run only
 * once.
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
 * Binds CollectListActivity's title bar and routes back and group clicks to onViewClicked.
 */
public class CollectListActivity_ViewBinding implements Unbinder {
  private CollectListActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public CollectListActivity_ViewBinding(CollectListActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    // The view is kept in its own field so unbind can still detach its listener after the
    // activity's fields have been nulled.
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards the rest through
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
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
    CollectListActivity target = this.target;
    // The target doubles as a one-shot flag, so a second unbind throws instead of running on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Removing the listeners drops the views' references to the activity, whose anonymous
    // listeners capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
