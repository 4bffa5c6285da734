/*
 * Attaches StoreSetActivity's seven view fields and sends clicks on the back button and the five
 * menu rows to its onViewClicked, then reverses this in unbind. Lookups go through Utils, which
 * requires each id to be present and of the declared type and reports the field name otherwise.
 * The six clickable views are kept in ViewRef fields, one per id, because unbind still needs them
 * after the activity's fields have been cleared. tvTitle gets a field but no listener, which
 * matches the activity's @OnClick list.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class StoreSetActivity_ViewBinding implements Unbinder {
  private StoreSetActivity target;

  /**
   * One reference per clickable view; unbind detaches each one's listener and then sets it to
   * null.
   */
  private View ivBackViewRef;
  private View storeProductTypeViewRef;
  private View storeInfoViewRef;
  private View storeChongzhiViewRef;
  private View storeChongzhiJiluViewRef;
  private View storeFapiaoViewRef;

  @UiThread
  public StoreSetActivity_ViewBinding(StoreSetActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSetActivity_ViewBinding(final StoreSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackViewRef = view;
    // Every listener calls the same onViewClicked, and the activity tells the rows apart by view
    // id; rapid repeat clicks are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only assigned to its field and gets no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_product_type, "field 'storeProductType' and method 'onViewClicked'");
    target.storeProductType = Utils.castView(view, R.id.store_product_type, "field 'storeProductType'", TextView.class);
    storeProductTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_info, "field 'storeInfo' and method 'onViewClicked'");
    target.storeInfo = Utils.castView(view, R.id.store_info, "field 'storeInfo'", TextView.class);
    storeInfoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_chongzhi, "field 'storeChongzhi' and method 'onViewClicked'");
    target.storeChongzhi = Utils.castView(view, R.id.store_chongzhi, "field 'storeChongzhi'", TextView.class);
    storeChongzhiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_chongzhi_jilu, "field 'storeChongzhiJilu' and method 'onViewClicked'");
    target.storeChongzhiJilu = Utils.castView(view, R.id.store_chongzhi_jilu, "field 'storeChongzhiJilu'", TextView.class);
    storeChongzhiJiluViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_fapiao, "field 'storeFapiao' and method 'onViewClicked'");
    target.storeFapiao = Utils.castView(view, R.id.store_fapiao, "field 'storeFapiao'", TextView.class);
    storeFapiaoViewRef = view;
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
    StoreSetActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.storeProductType = null;
    target.storeInfo = null;
    target.storeChongzhi = null;
    target.storeChongzhiJilu = null;
    target.storeFapiao = null;

    // Removing the listeners means the views no longer hold listener objects that reference the
    // activity.
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    storeProductTypeViewRef.setOnClickListener(null);
    storeProductTypeViewRef = null;
    storeInfoViewRef.setOnClickListener(null);
    storeInfoViewRef = null;
    storeChongzhiViewRef.setOnClickListener(null);
    storeChongzhiViewRef = null;
    storeChongzhiJiluViewRef.setOnClickListener(null);
    storeChongzhiJiluViewRef = null;
    storeFapiaoViewRef.setOnClickListener(null);
    storeFapiaoViewRef = null;
  }
}
