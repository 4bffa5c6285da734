/*
 * Looks up each view StoreLabelSetActivity declares by its layout id and stores it in the
 * activity's fields. For the back button and the two add buttons it also keeps the view here and
 * sets a debounced listener that forwards the click to onViewClicked. unbind undoes both halves:
 * it nulls the activity's fields and strips the listeners, so it must run after the constructor
 * and at most once.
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

/**
 * Binds StoreLabelSetActivity's views and routes back and add clicks to onViewClicked.
 */
public class StoreLabelSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private StoreLabelSetActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View ivBackView;

  private View storeLabelGroupAddView;

  private View storeLabelCompanyAddView;

  @UiThread
  public StoreLabelSetActivity_ViewBinding(StoreLabelSetActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreLabelSetActivity_ViewBinding(final StoreLabelSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given in this
    // description, when the id is absent, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // runs, so a double tap reaches onViewClicked once. onViewClicked tells the three buttons
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.storeLabelGroupRecy = Utils.findRequiredViewAsType(source, R.id.store_label_group_recy, "field 'storeLabelGroupRecy'", RecyclerView.class);
    target.storeLabelGroupEt = Utils.findRequiredViewAsType(source, R.id.store_label_group_et, "field 'storeLabelGroupEt'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.store_label_group_add, "field 'storeLabelGroupAdd' and method 'onViewClicked'");
    target.storeLabelGroupAdd = Utils.castView(view, R.id.store_label_group_add, "field 'storeLabelGroupAdd'", TextView.class);
    storeLabelGroupAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeLabelCompanyEt = Utils.findRequiredViewAsType(source, R.id.store_label_company_et, "field 'storeLabelCompanyEt'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.store_label_company_add, "field 'storeLabelCompanyAdd' and method 'onViewClicked'");
    target.storeLabelCompanyAdd = Utils.castView(view, R.id.store_label_company_add, "field 'storeLabelCompanyAdd'", TextView.class);
    storeLabelCompanyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreLabelSetActivity target = this.target;
    // Clearing this.target before touching anything else makes any later unbind call throw here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.storeLabelGroupRecy = null;
    target.storeLabelGroupEt = null;
    target.storeLabelGroupAdd = null;
    target.storeLabelCompanyEt = null;
    target.storeLabelCompanyAdd = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Removing the listeners releases the anonymous classes that capture the activity, so the
    // views no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    storeLabelGroupAddView.setOnClickListener(null);
    storeLabelGroupAddView = null;
    storeLabelCompanyAddView.setOnClickListener(null);
    storeLabelCompanyAddView = null;
  }
}
