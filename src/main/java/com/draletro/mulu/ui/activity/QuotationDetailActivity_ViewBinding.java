/*
 * Binds QuotationDetailActivity's back button, title, five header text views, item list, content
 * frame and refresh layout to its fields. Back-button clicks are routed to onViewClicked(). unbind
 * nulls all ten fields and removes the one click listener. An instance must be created on the UI
 * thread after the layout is set, and unbind may be called only once.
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

import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuotationDetailActivity_ViewBinding implements Unbinder {
  private QuotationDetailActivity target;

  /**
   * The only clickable view; it is saved so unbind can remove its listener after the target field
   * is nulled.
   */
  private View ivBackView;

  @UiThread
  public QuotationDetailActivity_ViewBinding(QuotationDetailActivity target) {
    // The decor view is the search root, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationDetailActivity_ViewBinding(final QuotationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when iv_back is
    // missing; castView throws the same way if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Rapid repeat taps are ignored; the call goes to the no-argument onViewClicked, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The header text views are required; if any id is missing or is not a TextView, construction
    // stops with IllegalStateException, and the fields after it are never assigned.
    target.quotationDetailTitle = Utils.findRequiredViewAsType(source, R.id.quotation_detail_title, "field 'quotationDetailTitle'", TextView.class);
    target.quotationDetailArea = Utils.findRequiredViewAsType(source, R.id.quotation_detail_area, "field 'quotationDetailArea'", TextView.class);
    target.quotationDetailUser = Utils.findRequiredViewAsType(source, R.id.quotation_detail_user, "field 'quotationDetailUser'", TextView.class);
    target.quotationDetailPhone = Utils.findRequiredViewAsType(source, R.id.quotation_detail_phone, "field 'quotationDetailPhone'", TextView.class);
    target.quotationDetailAllprice = Utils.findRequiredViewAsType(source, R.id.quotation_detail_allprice, "field 'quotationDetailAllprice'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailActivity target = this.target;
    // Guards against a second unbind; the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the view tree; activity code that runs
    // after unbind and reads them gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.quotationDetailTitle = null;
    target.quotationDetailArea = null;
    target.quotationDetailUser = null;
    target.quotationDetailPhone = null;
    target.quotationDetailAllprice = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // The saved view is used because target.ivBack is already null; removing the listener also
    // drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
