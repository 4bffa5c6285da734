/*
 * Fills DemandListFragment's list, refresh layout and content frame from the fragment's root view;
 * no click handlers are bound. unbind nulls the three fields and may be called only once.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DemandListFragment's list, refresh layout and state-view frame.
 */
public class DemandListFragment_ViewBinding implements Unbinder {
  private DemandListFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field when its id is missing from the
   * layout, so a layout change fails at bind time.
   */
  @UiThread
  public DemandListFragment_ViewBinding(final DemandListFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.recy = null;
    target.smartRefreshLayout = null;
    target.flContent = null;
  }
}
