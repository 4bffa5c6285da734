/*
 * Binds views from the fragment's root view to the fields of a CompanyHome_1Fragment and routes
 * taps on product_more to its onViewClicked, then undoes both in unbind. The constructor looks up
 * each required view by id and casts it, so a missing id or a wrong view class fails at bind time
 * rather than later. The clickable view is kept in view2131296854 so that unbind can remove its
 * listener after the fields are nulled. unbind works once; a second call throws.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyHome_1Fragment_ViewBinding implements Unbinder {
  private CompanyHome_1Fragment target;

  /**
   * Holds the product_more view so unbind can still reach it to detach the click listener after
   * target's fields are cleared.
   */
  private View view2131296854;

  @UiThread
  public CompanyHome_1Fragment_ViewBinding(final CompanyHome_1Fragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.product_more, "field 'productMore' and method 'onViewClicked'");
    target.productMore = Utils.castView(view, R.id.product_more, "field 'productMore'", TextView.class);
    view2131296854 = view;
    // ButterKnife's debouncing listener ignores clicks that follow too quickly after one already
    // being handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commpanyProduct = Utils.findRequiredViewAsType(source, R.id.commpany_product, "field 'commpanyProduct'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHome_1Fragment target = this.target;
    // Nulling target before clearing makes unbind single-use: a repeated call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.productMore = null;
    target.commpanyProduct = null;
    target.scrollview = null;
    target.flContent = null;

    view2131296854.setOnClickListener(null);
    view2131296854 = null;
  }
}
