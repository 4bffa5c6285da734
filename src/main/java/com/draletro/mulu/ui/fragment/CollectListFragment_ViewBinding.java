/*
 * Binds the collect list screen's filter row, list, refresh layout and content frame from a root
 * view into the fragment's fields. It also routes clicks on the group label text to onViewClicked
 * through a debouncing listener, which opens the group spinner. unbind clears every bound field
 * and detaches that click listener, and it may run only once per binding.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectListFragment_ViewBinding implements Unbinder {
  private CollectListFragment target;

  /**
   * Keeps the group label view so that unbind can remove the click listener set on it.
   */
  private View view2131296399;

  @UiThread
  public CollectListFragment_ViewBinding(final CollectListFragment target, View source) {
    this.target = target;

    View view;
    target.collectTypeLl = Utils.findRequiredViewAsType(source, R.id.collect_type_ll, "field 'collectTypeLl'", LinearLayout.class);
    // Only this view gets a click listener; the other views are just looked up and cast to their
    // field types.
    view = Utils.findRequiredView(source, R.id.collect_type_tv, "field 'collectTypeTv' and method 'onViewClicked'");
    target.collectTypeTv = Utils.castView(view, R.id.collect_type_tv, "field 'collectTypeTv'", TextView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.collectTypeIv = Utils.findRequiredViewAsType(source, R.id.collect_type_iv, "field 'collectTypeIv'", ImageView.class);
    target.collectTypeEt = Utils.findRequiredViewAsType(source, R.id.collect_type_et, "field 'collectTypeEt'", EditTextClearView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectTypeLl = null;
    target.collectTypeTv = null;
    target.collectTypeIv = null;
    target.collectTypeEt = null;
    target.recy = null;
    target.smartRefreshLayout = null;
    target.flContent = null;

    // Removing the listener stops later clicks from reaching a fragment whose bound fields are now
    // null.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
