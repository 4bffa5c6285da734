/*
 * Binds an activity's back button, search field, right-hand icon, tab layout, list and refresh
 * containers by id. Only the back button and the right icon get click listeners, and both call the
 * activity's onViewClicked with the clicked view. unbind nulls the seven fields and then detaches
 * the two listeners through references kept here, and it throws if called again.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View productBackView;

  private View productRightView;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The decor view is used as the search root, so the activity's content view must be set first
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if product_back is
    // missing. castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.product_back, "field 'productBack' and method 'onViewClicked'");
    target.productBack = Utils.castView(view, R.id.product_back, "field 'productBack'", ImageButton.class);
    productBackView = view;
    // Debouncing drops a click that arrives before the previous one's re-enable has run. The
    // listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search field gets no listener here, so any text handling has to be set up by the
    // activity itself.
    target.productSearch = Utils.findRequiredViewAsType(source, R.id.product_search, "field 'productSearch'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.product_right, "field 'productRight' and method 'onViewClicked'");
    target.productRight = Utils.castView(view, R.id.product_right, "field 'productRight'", ImageView.class);
    productRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.productTabLayout = Utils.findRequiredViewAsType(source, R.id.product_tab_layout, "field 'productTabLayout'", XTabLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // Since target is nulled right after this check, a second unbind throws here instead of
    // dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productBack = null;
    target.productSearch = null;
    target.productRight = null;
    target.productTabLayout = null;
    target.recy = null;
    target.smartRefreshLayout = null;
    target.mFlContent = null;

    // The listeners are removed through this class's own references, because the activity fields
    // were nulled above. Removing them breaks the view-to-activity link the listeners hold.
    productBackView.setOnClickListener(null);
    productBackView = null;
    productRightView.setOnClickListener(null);
    productRightView = null;
  }
}
