/*
 * Wires StoreInfoActivity to its layout. The constructor looks up each required view by id and
 * casts it into the activity's fields. Four of the views get debounced click listeners that
 * forward to onViewClicked, and those four views are kept in fields. unbind uses them to remove
 * the listeners and null every field, which releases the activity's references to the views.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can detect that the bindings were already
   * cleared.
   */
  private StoreInfoActivity target;

  /**
   * These four views are the ones with click listeners; they are kept only so unbind can detach
   * those listeners.
   */
  private View ivBackView;
  private View ivStoreLogoView;
  private View storeAddressView;
  private View storeConfirmView;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // With no explicit root view, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo' and method 'onViewClicked'");
    target.ivStoreLogo = Utils.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    ivStoreLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", EditTextClearView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", EditTextClearView.class);
    target.storePhone = Utils.findRequiredViewAsType(source, R.id.store_phone, "field 'storePhone'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.store_address, "field 'storeAddress' and method 'onViewClicked'");
    target.storeAddress = Utils.castView(view, R.id.store_address, "field 'storeAddress'", TextView.class);
    storeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeArea = Utils.findRequiredViewAsType(source, R.id.store_area, "field 'storeArea'", EditTextClearView.class);
    target.storeFanwei = Utils.findRequiredViewAsType(source, R.id.store_fanwei, "field 'storeFanwei'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.store_confirm, "field 'storeConfirm' and method 'onViewClicked'");
    target.storeConfirm = Utils.castView(view, R.id.store_confirm, "field 'storeConfirm'", TextView.class);
    storeConfirmView = view;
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
    StoreInfoActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivStoreLogo = null;
    target.storeTitle = null;
    target.storeName = null;
    target.storePhone = null;
    target.storeAddress = null;
    target.storeArea = null;
    target.storeFanwei = null;
    target.storeConfirm = null;

    // Removing the listeners drops the inner classes' hold on target before the view references
    // are released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivStoreLogoView.setOnClickListener(null);
    ivStoreLogoView = null;
    storeAddressView.setOnClickListener(null);
    storeAddressView = null;
    storeConfirmView.setOnClickListener(null);
    storeConfirmView = null;
  }
}
