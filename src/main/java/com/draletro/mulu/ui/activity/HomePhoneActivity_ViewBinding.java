/*
 * Binds HomePhoneActivity's title bar, number field, contact button, call button, swipe-refresh
 * layout and history list by id. Three of these views (back, contact and call) get debounced
 * listeners that pass the clicked view to onViewClicked, so the activity must branch on the id.
 * The other views are plain required lookups. unbind nulls all seven fields, detaches the three
 * listeners, and refuses a second call.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

/**
 * Binds HomePhoneActivity's views and routes back, contact and call clicks to onViewClicked.
 */
public class HomePhoneActivity_ViewBinding implements Unbinder {
  private HomePhoneActivity target;

  /**
   * The three xxxView fields hold the clickable views apart from the activity's fields, so unbind
   * can detach their listeners after those fields are nulled.
   */
  private View ivBackView;

  private View ibHomePhonePersionView;

  private View tvHomePhoneCallView;

  @UiThread
  public HomePhoneActivity_ViewBinding(HomePhoneActivity target) {
    // Binding from the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePhoneActivity_ViewBinding(final HomePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids throw at once, and the string names the affected field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Rapid repeat taps are suppressed by the debouncing listener; the rest reach onViewClicked
    // with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The number field gets no listener; it is only looked up so the activity can read and write
    // it.
    target.etHomePhoneNum = Utils.findRequiredViewAsType(source, R.id.et_home_phone_num, "field 'etHomePhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_home_phone_persion, "field 'ibHomePhonePersion' and method 'onViewClicked'");
    target.ibHomePhonePersion = Utils.castView(view, R.id.ib_home_phone_persion, "field 'ibHomePhonePersion'", ImageButton.class);
    ibHomePhonePersionView = view;
    // The contact button shares the same handler as back and call, so the id decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_phone_call, "field 'tvHomePhoneCall' and method 'onViewClicked'");
    target.tvHomePhoneCall = Utils.castView(view, R.id.tv_home_phone_call, "field 'tvHomePhoneCall'", TextView.class);
    tvHomePhoneCallView = view;
    // The call button is a TextView but reports clicks the same way as the image buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The swipe-refresh layout and history list are looked up by type only and carry no click
    // handling.
    target.srlHomePhone = Utils.findRequiredViewAsType(source, R.id.srl_home_phone, "field 'srlHomePhone'", SwipeRefreshLayout.class);
    target.rvHomePhoneHistory = Utils.findRequiredViewAsType(source, R.id.rv_home_phone_history, "field 'rvHomePhoneHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePhoneActivity target = this.target;
    // Clearing target makes unbinding one-shot; any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.etHomePhoneNum = null;
    target.ibHomePhonePersion = null;
    target.tvHomePhoneCall = null;
    target.srlHomePhone = null;
    target.rvHomePhoneHistory = null;

    // Removing each listener breaks the view's link to the captured activity before the stored
    // view is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ibHomePhonePersionView.setOnClickListener(null);
    ibHomePhonePersionView = null;
    tvHomePhoneCallView.setOnClickListener(null);
    tvHomePhoneCallView = null;
  }
}
