/*
 * Binds the fourteen views DemandSetActivity uses: a title bar with back and two right icons, an
 * edit bar (delete, take down, put up, view, and a radio button), a publish icon, a list with its
 * refresh layout, and a content frame. Nine of them are clickable, and each of those gets its own
 * debounced listener that forwards the clicked view to the single onViewClicked(View). The
 * activity must therefore tell the clicks apart by id. unbind nulls every field, detaches the nine
 * listeners, and may run only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DemandSetActivity's views and routes its title-bar, edit-bar and publish clicks to onViewClicked.
 */
public class DemandSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked at its start, so the bindings can be released exactly once.
   */
  private DemandSetActivity target;

  /**
   * Each of the nine xxxView fields holds a clickable view apart from the activity's typed field,
   * because unbind nulls the activity's fields first and still needs these to detach the
   * listeners.
   */
  private View demandSetDeleteView;

  private View demandSetDownView;

  private View demandSetLookView;

  private View demandSetRbView;

  private View demandSetUpView;

  private View ivBackView;

  private View ivRightView;

  private View ivRight2View;

  private View pubDemandView;

  @UiThread
  public DemandSetActivity_ViewBinding(DemandSetActivity target) {
    // The one-argument form looks up views from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandSetActivity_ViewBinding(final DemandSetActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast both throw if the id is missing or has another type, and the string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.demand_set_delete, "field 'demandSetDelete' and method 'onViewClicked'");
    target.demandSetDelete = Utils.castView(view, R.id.demand_set_delete, "field 'demandSetDelete'", TextView.class);
    demandSetDeleteView = view;
    // Every listener forwards p0, the clicked view, so one handler can serve all nine views by
    // switching on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_set_down, "field 'demandSetDown' and method 'onViewClicked'");
    target.demandSetDown = Utils.castView(view, R.id.demand_set_down, "field 'demandSetDown'", TextView.class);
    demandSetDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio button is wired through a click listener, so onViewClicked hears taps, not changes
    // made to its checked state from code.
    view = Utils.findRequiredView(source, R.id.demand_set_rb, "field 'demandSetRb' and method 'onViewClicked'");
    target.demandSetRb = Utils.castView(view, R.id.demand_set_rb, "field 'demandSetRb'", RadioButton.class);
    demandSetRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit-bar layout, list and refresh layout are looked up by type only and get no listener.
    target.demandSetLl = Utils.findRequiredViewAsType(source, R.id.demand_set_ll, "field 'demandSetLl'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.demand_set_up, "field 'demandSetUp' and method 'onViewClicked'");
    target.demandSetUp = Utils.castView(view, R.id.demand_set_up, "field 'demandSetUp'", TextView.class);
    demandSetUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_set_look, "field 'demandSetLook' and method 'onViewClicked'");
    target.demandSetLook = Utils.castView(view, R.id.demand_set_look, "field 'demandSetLook'", TextView.class);
    demandSetLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_demand, "field 'pubDemand' and method 'onViewClicked'");
    // The publish control is cast to ImageView; it reports its clicks the same way as the text
    // buttons.
    target.pubDemand = Utils.castView(view, R.id.pub_demand, "field 'pubDemand'", ImageView.class);
    pubDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title container is a plain LinearLayout lookup with no click handling.
    target.demandSetTitle = Utils.findRequiredViewAsType(source, R.id.demand_set_title, "field 'demandSetTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    // Both right-hand icons have their own ids but share the one handler, which must tell them
    // apart by id.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content frame is looked up last and, like every other lookup, throws if it is absent.
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandSetActivity target = this.target;
    // A second call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled so the activity no longer holds the views after unbinding.
    target.demandSetDelete = null;
    target.demandSetDown = null;
    target.demandSetRb = null;
    target.demandSetLl = null;
    target.recy = null;
    target.smartRefreshLayout = null;
    target.demandSetUp = null;
    target.demandSetLook = null;
    target.pubDemand = null;
    target.demandSetTitle = null;
    target.ivBack = null;
    target.ivRight = null;
    target.ivRight2 = null;
    target.mFlContent = null;

    // The nine listeners are removed in any order; each reference is then dropped so the binding
    // holds no views either.
    demandSetDeleteView.setOnClickListener(null);
    demandSetDeleteView = null;
    demandSetDownView.setOnClickListener(null);
    demandSetDownView = null;
    demandSetLookView.setOnClickListener(null);
    demandSetLookView = null;
    demandSetRbView.setOnClickListener(null);
    demandSetRbView = null;
    demandSetUpView.setOnClickListener(null);
    demandSetUpView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    pubDemandView.setOnClickListener(null);
    pubDemandView = null;
  }
}
