/*
 * Connects StoreProductTypeSecondActivity's @BindView fields and its onViewClicked handler to the
 * views in the activity's layout, and undoes that in unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root. Each required id must
 * exist and have the declared type; otherwise the Utils lookups fail with a message that names the
 * field. The back and right-hand views are kept in the ViewRef fields so unbind can detach their
 * click listeners.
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

public class StoreProductTypeSecondActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled, held only until unbind.
   */
  private StoreProductTypeSecondActivity target;

  private View ivBackViewRef;
  private View tvRightViewRef;

  @UiThread
  public StoreProductTypeSecondActivity_ViewBinding(StoreProductTypeSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreProductTypeSecondActivity_ViewBinding(final StoreProductTypeSecondActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackViewRef = view;
    // The listener suppresses rapid repeat clicks and forwards each click to onViewClicked, which
    // switches on the view id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productTypeNameEt = Utils.findRequiredViewAsType(source, R.id.product_type_name_et, "field 'productTypeNameEt'", EditTextClearView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProductTypeSecondActivity target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.productTypeNameEt = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Clearing the listeners drops the anonymous classes that hold a reference to the activity.
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    tvRightViewRef.setOnClickListener(null);
    tvRightViewRef = null;
  }
}
