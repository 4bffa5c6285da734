/*
 * Binds the offer screen's views to the activity's fields and routes clicks to its handler. The
 * constructor looks up each required view in the source tree, casts it, and assigns it to the
 * matching activity field. The back, confirm and rule views also get debouncing click listeners
 * that call onViewClicked with the clicked view. unbind reverses this: it nulls the fields,
 * detaches the three listeners and drops the target, and it can succeed only once.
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
import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;

public class PurchaseOfferActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, and unbind checks for that null to refuse a second call.
   */
  private PurchaseOfferActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View purchaseOfferConfirmView;

  private View purchaseOfferRuleView;

  @UiThread
  public PurchaseOfferActivity_ViewBinding(PurchaseOfferActivity target) {
    // The window's decor view is used as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOfferActivity_ViewBinding(final PurchaseOfferActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with an error that includes this description
    // string, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // being handled, so a fast double tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; the clickable views above
    // need the separate View reference as well.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.purchaseOfferUsername = Utils.findRequiredViewAsType(source, R.id.purchase_offer_username, "field 'purchaseOfferUsername'", EditTextClearView.class);
    target.purchaseOfferUserphone = Utils.findRequiredViewAsType(source, R.id.purchase_offer_userphone, "field 'purchaseOfferUserphone'", EditTextClearView.class);
    target.purchaseOfferDesc = Utils.findRequiredViewAsType(source, R.id.purchase_offer_desc, "field 'purchaseOfferDesc'", EditTextClearView.class);
    target.purchaseOfferRecy = Utils.findRequiredViewAsType(source, R.id.purchase_offer_recy, "field 'purchaseOfferRecy'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.purchaseOfferCount = Utils.findRequiredViewAsType(source, R.id.purchase_offer_count, "field 'purchaseOfferCount'", TextView.class);
    target.purchaseOfferPrice = Utils.findRequiredViewAsType(source, R.id.purchase_offer_price, "field 'purchaseOfferPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase_offer_confirm, "field 'purchaseOfferConfirm' and method 'onViewClicked'");
    target.purchaseOfferConfirm = Utils.castView(view, R.id.purchase_offer_confirm, "field 'purchaseOfferConfirm'", TextView.class);
    purchaseOfferConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_offer_rule, "field 'purchaseOfferRule' and method 'onViewClicked'");
    target.purchaseOfferRule = Utils.castView(view, R.id.purchase_offer_rule, "field 'purchaseOfferRule'", TextView.class);
    purchaseOfferRuleView = view;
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
    PurchaseOfferActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding, and later
    // use of them fails with a null reference.
    target.ivBack = null;
    target.tvTitle = null;
    target.purchaseOfferUsername = null;
    target.purchaseOfferUserphone = null;
    target.purchaseOfferDesc = null;
    target.purchaseOfferRecy = null;
    target.scrollview = null;
    target.mFlContent = null;
    target.purchaseOfferCount = null;
    target.purchaseOfferPrice = null;
    target.purchaseOfferConfirm = null;
    target.purchaseOfferRule = null;

    // The listeners capture the target, so they are removed from the views as well as the
    // references being dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    purchaseOfferConfirmView.setOnClickListener(null);
    purchaseOfferConfirmView = null;
    purchaseOfferRuleView.setOnClickListener(null);
    purchaseOfferRuleView = null;
  }
}
