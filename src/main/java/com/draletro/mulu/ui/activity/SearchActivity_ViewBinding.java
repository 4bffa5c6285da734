/*
 * Connects SearchActivity's annotated fields to the views in its layout by id, and routes clicks
 * on search_left, search_right and search_his_empty to its onViewClicked. The constructor fills
 * each field through ButterKnife's Utils, which names the field when a required view is missing or
 * has the wrong type. It also keeps the three clickable views so that unbind can detach their
 * listeners. unbind nulls every field and listener, and it can be called only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private SearchActivity target;

  /**
   * Holds the search_left view so that unbind can remove its click listener.
   */
  private View view2131297202;

  /**
   * Holds the search_right view so that unbind can remove its click listener.
   */
  private View view2131297206;

  /**
   * Holds the search_his_empty view so that unbind can remove its click listener.
   */
  private View view2131297200;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchTitleLl = Utils.findRequiredViewAsType(source, R.id.search_title_ll, "field 'searchTitleLl'", LinearLayout.class);
    // findRequiredView followed by castView keeps the plain View for the listener, while the field
    // receives the typed TextView.
    view = Utils.findRequiredView(source, R.id.search_left, "field 'searchLeft' and method 'onViewClicked'");
    target.searchLeft = Utils.castView(view, R.id.search_left, "field 'searchLeft'", TextView.class);
    view2131297202 = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchNameEt = Utils.findRequiredViewAsType(source, R.id.search_name_et, "field 'searchNameEt'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.search_right, "field 'searchRight' and method 'onViewClicked'");
    target.searchRight = Utils.castView(view, R.id.search_right, "field 'searchRight'", TextView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rearchHotText = Utils.findRequiredViewAsType(source, R.id.rearch_hot_text, "field 'rearchHotText'", TextView.class);
    target.rearchHotFlowlayout = Utils.findRequiredViewAsType(source, R.id.rearch_hot_flowlayout, "field 'rearchHotFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search_his_empty, "field 'searchHisEmpty' and method 'onViewClicked'");
    target.searchHisEmpty = Utils.castView(view, R.id.search_his_empty, "field 'searchHisEmpty'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHisLl = Utils.findRequiredViewAsType(source, R.id.search_his_ll, "field 'searchHisLl'", LinearLayout.class);
    target.rearchHistoryRecy = Utils.findRequiredViewAsType(source, R.id.rearch_history_recy, "field 'rearchHistoryRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleLl = null;
    target.searchLeft = null;
    target.searchNameEt = null;
    target.searchRight = null;
    target.rearchHotText = null;
    target.rearchHotFlowlayout = null;
    target.searchHisEmpty = null;
    target.searchHisLl = null;
    target.rearchHistoryRecy = null;

    // Clearing the listeners drops the anonymous listeners, which hold target, from these views.
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
  }
}
