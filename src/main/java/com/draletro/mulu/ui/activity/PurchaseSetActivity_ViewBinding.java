/*
 * Binds the views of a PurchaseSetActivity to its fields and routes clicks on the back button and
 * the right-hand title text to the activity's onViewClicked. The constructor looks up each view by
 * id, and unbind later clears the same fields and detaches both listeners. The instance remembers
 * its target so that unbind can be called only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PurchaseSetActivity target;

  /**
   * Holds the iv_back view so that unbind can remove the click listener attached to it here.
   */
  private View view2131296598;

  /**
   * Holds the tv_right view so that unbind can remove its click listener as well.
   */
  private View view2131297395;

  @UiThread
  public PurchaseSetActivity_ViewBinding(PurchaseSetActivity target) {
    // With no explicit root, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSetActivity_ViewBinding(final PurchaseSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when a required view is absent or of
    // the wrong type.
    target.purchaseSetTitle = Utils.findRequiredViewAsType(source, R.id.purchase_set_title, "field 'purchaseSetTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296598 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297395 = view;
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
    PurchaseSetActivity target = this.target;
    // A second unbind call ends here instead of dereferencing the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseSetTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the anonymous listeners, which keep a reference to target, so
    // the activity is no longer reachable through its own views.
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
