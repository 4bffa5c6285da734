/*
 * Wires a FindPwdActivity to its layout. The constructor looks up each required view by id, casts
 * it and stores it in the activity's fields. Clicks on the back button, the yzm button and the
 * confirm button all go to the activity's single onViewClicked(View), which tells them apart by
 * the view passed in. The three clickable views are also kept here so unbind() can detach their
 * listeners; unbind() clears everything and may run only once.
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

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value here is how unbind() detects a
   * repeat call.
   */
  private FindPwdActivity target;

  private View ivBackView;

  private View tvYzmBtnView;

  private View tvFindConfirmView;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, when the id is absent, rather than
    // returning null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ecvFindPwdPhone = Utils.findRequiredViewAsType(source, R.id.ecv_find_pwd_phone, "field 'ecvFindPwdPhone'", EditTextClearView.class);
    target.edFindYzm = Utils.findRequiredViewAsType(source, R.id.ed_find_yzm, "field 'edFindYzm'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm_btn, "field 'tvYzmBtn' and method 'onViewClicked'");
    target.tvYzmBtn = Utils.castView(view, R.id.tv_yzm_btn, "field 'tvYzmBtn'", TextView.class);
    tvYzmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ecvFindPwd = Utils.findRequiredViewAsType(source, R.id.ecv_find_pwd, "field 'ecvFindPwd'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_confirm, "field 'tvFindConfirm' and method 'onViewClicked'");
    target.tvFindConfirm = Utils.castView(view, R.id.tv_find_confirm, "field 'tvFindConfirm'", TextView.class);
    tvFindConfirmView = view;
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
    FindPwdActivity target = this.target;
    // Guards against a second unbind(), which would otherwise dereference the listener views that
    // were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ecvFindPwdPhone = null;
    target.edFindYzm = null;
    target.tvYzmBtn = null;
    target.ecvFindPwd = null;
    target.tvFindConfirm = null;

    // Listeners are removed through the views kept in this binding, because the activity's
    // matching fields were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYzmBtnView.setOnClickListener(null);
    tvYzmBtnView = null;
    tvFindConfirmView.setOnClickListener(null);
    tvFindConfirmView = null;
  }
}
