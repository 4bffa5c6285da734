/*
 * Binds the views of the purchase list layout to the activity's fields and sends clicks on the
 * back and right buttons to onViewClicked. The two-argument constructor does the work against any
 * source view; the one-argument form uses the activity's window decor view. unbind clears the
 * fields and click listeners and may run only once.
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

public class PurchaseListActivity_ViewBinding implements Unbinder {
  private PurchaseListActivity target;

  private View buyBackView;

  private View buyRightView;

  @UiThread
  public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseListActivity_ViewBinding(final PurchaseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.buy_back, "field 'buyBack' and method 'onViewClicked'");
    target.buyBack = Utils.castView(view, R.id.buy_back, "field 'buyBack'", ImageButton.class);
    // The raw views are kept so unbind can remove their click listeners.
    buyBackView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap cannot
    // finish the activity or open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buySearch = Utils.findRequiredViewAsType(source, R.id.buy_search, "field 'buySearch'", EditTextClearView.class);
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
    PurchaseListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyBack = null;
    target.buySearch = null;
    target.recy = null;
    target.smartRefreshLayout = null;
    target.buyRight = null;
    target.mFlContent = null;

    buyBackView.setOnClickListener(null);
    buyBackView = null;
    buyRightView.setOnClickListener(null);
    buyRightView = null;
  }
}
