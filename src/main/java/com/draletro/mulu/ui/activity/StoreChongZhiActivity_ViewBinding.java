/*
 * Binds StoreChongZhiActivity's views by id when constructed and clears them in unbind. The back
 * button and the confirm button get debounced listeners that hand the clicked view to
 * onViewClicked(View); tvTitle and the amount field storeChongzhiMoney are only assigned.
 * ivBackView and storeChongzhiConfirmView keep the two clicked views so that unbind can remove
 * their listeners.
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

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

/**
 * Binds StoreChongZhiActivity's views and routes back and confirm clicks to onViewClicked.
 */
public class StoreChongZhiActivity_ViewBinding implements Unbinder {
  private StoreChongZhiActivity target;

  private View ivBackView;

  private View storeChongzhiConfirmView;

  @UiThread
  public StoreChongZhiActivity_ViewBinding(StoreChongZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreChongZhiActivity_ViewBinding(final StoreChongZhiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The amount field is looked up as an EditTextClearView; findRequiredViewAsType throws
    // IllegalStateException if the view is missing or of another type.
    target.storeChongzhiMoney = Utils.findRequiredViewAsType(source, R.id.store_chongzhi_money, "field 'storeChongzhiMoney'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.store_chongzhi_confirm, "field 'storeChongzhiConfirm' and method 'onViewClicked'");
    target.storeChongzhiConfirm = Utils.castView(view, R.id.store_chongzhi_confirm, "field 'storeChongzhiConfirm'", TextView.class);
    storeChongzhiConfirmView = view;
    // Debouncing keeps a quick double tap on confirm from starting OrderSubmit_1Activity twice.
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
    StoreChongZhiActivity target = this.target;
    // A repeat unbind throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.storeChongzhiMoney = null;
    target.storeChongzhiConfirm = null;

    // Removing the listeners drops the anonymous instances that capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    storeChongzhiConfirmView.setOnClickListener(null);
    storeChongzhiConfirmView = null;
  }
}
