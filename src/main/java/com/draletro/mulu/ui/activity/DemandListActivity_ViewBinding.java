/*
 * Attaches DemandListActivity's annotated view fields to views found under a root view, and routes
 * clicks on the back button and the category button to onViewClicked. The constructor must run
 * after the layout is in place, because every lookup is required and fails if a view id is
 * missing. unbind then clears the fields and listeners, and it may be called only once.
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

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DemandListActivity_ViewBinding implements Unbinder {
  private DemandListActivity target;

  private View demandBackView;

  private View buyRightView;

  @UiThread
  public DemandListActivity_ViewBinding(DemandListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandListActivity_ViewBinding(final DemandListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used in the error raised
    // when the view is not found.
    view = Utils.findRequiredView(source, R.id.demand_back, "field 'demandBack' and method 'onViewClicked'");
    target.demandBack = Utils.castView(view, R.id.demand_back, "field 'demandBack'", ImageButton.class);
    demandBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.demandSearch = Utils.findRequiredViewAsType(source, R.id.demand_search, "field 'demandSearch'", EditTextClearView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_right, "field 'buyRight' and method 'onViewClicked'");
    target.buyRight = Utils.castView(view, R.id.buy_right, "field 'buyRight'", TextView.class);
    buyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandListActivity target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.demandBack = null;
    target.demandSearch = null;
    target.recy = null;
    target.smartRefreshLayout = null;
    target.buyRight = null;
    target.mFlContent = null;

    // The views are kept so their listeners can be removed here, which drops each listener's
    // reference to the activity.
    demandBackView.setOnClickListener(null);
    demandBackView = null;
    buyRightView.setOnClickListener(null);
    buyRightView = null;
  }
}
