/*
 * Fills LabelGroupContentFragment's three @BindView fields from its inflated layout and clears
 * them again in unbind. No listeners are attached here; the fragment registers its own in
 * setListener.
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

public class LabelGroupContentFragment_ViewBinding implements Unbinder {
  private LabelGroupContentFragment target;

  @UiThread
  public LabelGroupContentFragment_ViewBinding(LabelGroupContentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.storeLabelAddRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'storeLabelAddRecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelGroupContentFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeLabelAddRecy = null;
    target.smartRefreshLayout = null;
    target.mFlContent = null;
  }
}
