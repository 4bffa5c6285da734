/*
 * Assigns Regist_1Fragment's phone, code, password and nickname inputs and its three text buttons
 * from the fragment's root view. Each button is also kept here with a debounced listener that
 * passes the clicked view to onViewClicked, which tells them apart by id. unbind nulls the fields
 * and then removes the three listeners; it throws if called twice.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

/**
 * Binds Regist_1Fragment's inputs and routes code, protocol and register clicks to onViewClicked.
 */
public class Regist_1Fragment_ViewBinding implements Unbinder {
  private Regist_1Fragment target;

  /**
   * These three references outlive the fragment's fields being nulled, so unbind can still detach
   * the listeners.
   */
  private View tvYzmBtnView;

  private View tvRegistConfirmView;

  private View tvRegistProtocolView;

  /**
   * Unlike the activity bindings there is no one-argument constructor; the caller supplies the
   * root view, which must already contain every id below.
   */
  @UiThread
  public Regist_1Fragment_ViewBinding(final Regist_1Fragment target, View source) {
    this.target = target;

    View view;
    target.ecvRegistPhone = Utils.findRequiredViewAsType(source, R.id.ecv_regist_phone, "field 'ecvRegistPhone'", EditTextClearView.class);
    target.edRegistYzm = Utils.findRequiredViewAsType(source, R.id.ed_regist_yzm, "field 'edRegistYzm'", EditTextClearView.class);
    // Throws if tv_yzm_btn is absent; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_yzm_btn, "field 'tvYzmBtn' and method 'onViewClicked'");
    target.tvYzmBtn = Utils.castView(view, R.id.tv_yzm_btn, "field 'tvYzmBtn'", TextView.class);
    tvYzmBtnView = view;
    // Debouncing ignores a fast second tap on any debounced view until the posted re-enable runs,
    // so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ecvRegistPwd = Utils.findRequiredViewAsType(source, R.id.ecv_regist_pwd, "field 'ecvRegistPwd'", EditTextClearView.class);
    target.ecvRegistNickname = Utils.findRequiredViewAsType(source, R.id.ecv_regist_nickname, "field 'ecvRegistNickname'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_protocol, "field 'tvRegistProtocol' and method 'onViewClicked'");
    target.tvRegistProtocol = Utils.castView(view, R.id.tv_regist_protocol, "field 'tvRegistProtocol'", TextView.class);
    tvRegistProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_confirm, "field 'tvRegistConfirm' and method 'onViewClicked'");
    target.tvRegistConfirm = Utils.castView(view, R.id.tv_regist_confirm, "field 'tvRegistConfirm'", TextView.class);
    tvRegistConfirmView = view;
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
    Regist_1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call throws instead of running again.
    this.target = null;

    target.ecvRegistPhone = null;
    target.edRegistYzm = null;
    target.tvYzmBtn = null;
    target.ecvRegistPwd = null;
    target.ecvRegistNickname = null;
    target.tvRegistProtocol = null;
    target.tvRegistConfirm = null;

    // Listeners are removed after the fields are nulled because these are separate references held
    // by the binding.
    tvYzmBtnView.setOnClickListener(null);
    tvYzmBtnView = null;
    tvRegistConfirmView.setOnClickListener(null);
    tvRegistConfirmView = null;
    tvRegistProtocolView.setOnClickListener(null);
    tvRegistProtocolView = null;
  }
}
