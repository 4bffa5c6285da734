/*
 * Connects ProductTypeEditActivity's layout views to its fields and sends clicks on the back and
 * confirm views to onViewClicked. The constructor looks up each view by id and assigns it. The two
 * clickable views are also kept in fields of their own, so unbind can remove their listeners.
 * After unbind clears every reference, the object cannot be unbound again.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

public class ProductTypeEditActivity_ViewBinding implements Unbinder {
  private ProductTypeEditActivity target;

  /**
   * These two fields hold the clickable views so that unbind can detach their listeners later.
   */
  private View view2131296598;

  private View view2131296851;

  @UiThread
  public ProductTypeEditActivity_ViewBinding(ProductTypeEditActivity target) {
    // With only the activity given, the window's decor view becomes the root, so the ids are
    // looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTypeEditActivity_ViewBinding(final ProductTypeEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296598 = view;
    // A debouncing listener filters out rapid repeat taps before they reach onViewClicked. The
    // same handler serves both buttons, and it tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast to their field type in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.proTypeName = Utils.findRequiredViewAsType(source, R.id.pro_type_name, "field 'proTypeName'", EditTextClearView.class);
    target.proTypeCb = Utils.findRequiredViewAsType(source, R.id.pro_type_cb, "field 'proTypeCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pro_type_confirm, "field 'proTypeConfirm' and method 'onViewClicked'");
    target.proTypeConfirm = Utils.castView(view, R.id.pro_type_confirm, "field 'proTypeConfirm'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTypeEditActivity target = this.target;
    // The target is set to null below, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.proTypeName = null;
    target.proTypeCb = null;
    target.proTypeConfirm = null;

    // Clearing the listeners means the views no longer hold the anonymous classes, which keep a
    // reference to the activity.
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
