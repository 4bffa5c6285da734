/*
 * Finds one activity's views by id, stores them in its fields, and sends clicks on three of them
 * to its single onViewClicked method. The constructor binds everything at once. unbind reverses
 * that by nulling the fields and detaching the listeners, and it may run only once. The clickable
 * views are also kept here because unbind nulls the activity's fields before it removes the
 * listeners.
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

public class PhoneModifyTwoActivity_ViewBinding implements Unbinder {
  private PhoneModifyTwoActivity target;

  private View ivBackView;

  private View tvPhoneModifyTwoCodeView;

  private View tvPhoneModifyTwoView;

  @UiThread
  public PhoneModifyTwoActivity_ViewBinding(PhoneModifyTwoActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be
    // set. Otherwise each required lookup throws an IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneModifyTwoActivity_ViewBinding(final PhoneModifyTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent. castView on the next line throws the same way if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable has
    // run, so a fast double tap reaches onViewClicked once. The anonymous class captures target,
    // so this view keeps the activity reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ecvPhoneModifyTwoPhone = Utils.findRequiredViewAsType(source, R.id.ecv_phone_modify_two_phone, "field 'ecvPhoneModifyTwoPhone'", EditTextClearView.class);
    target.etPhoneModifyTwoCode = Utils.findRequiredViewAsType(source, R.id.et_phone_modify_two_code, "field 'etPhoneModifyTwoCode'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_modify_two_code, "field 'tvPhoneModifyTwoCode' and method 'onViewClicked'");
    target.tvPhoneModifyTwoCode = Utils.castView(view, R.id.tv_phone_modify_two_code, "field 'tvPhoneModifyTwoCode'", TextView.class);
    tvPhoneModifyTwoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_modify_two, "field 'tvPhoneModifyTwo' and method 'onViewClicked'");
    target.tvPhoneModifyTwo = Utils.castView(view, R.id.tv_phone_modify_two, "field 'tvPhoneModifyTwo'", TextView.class);
    tvPhoneModifyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneModifyTwoActivity target = this.target;
    // Because target is cleared before anything else, a repeat call stops here instead of failing
    // on the view fields below, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPhone = null;
    target.ecvPhoneModifyTwoPhone = null;
    target.etPhoneModifyTwoCode = null;
    target.tvPhoneModifyTwoCode = null;
    target.tvPhoneModifyTwo = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPhoneModifyTwoCodeView.setOnClickListener(null);
    tvPhoneModifyTwoCodeView = null;
    tvPhoneModifyTwoView.setOnClickListener(null);
    tvPhoneModifyTwoView = null;
  }
}
