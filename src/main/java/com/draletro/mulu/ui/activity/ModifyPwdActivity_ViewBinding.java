/*
 * Connects the password-change screen's six views to its fields and sends taps on back and confirm
 * to its single click handler. Each lookup is required, so a layout missing one of these ids or
 * using another view type fails while binding. The binder keeps the two click sources so unbind
 * can detach their listeners after clearing the fields. unbind works once; the null target marks
 * that it already ran.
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

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held only while bound; unbind nulls it and a later unbind throws because of that.
   */
  private ModifyPwdActivity target;

  /**
   * Kept apart from the target's fields so their listeners can still be removed during unbind.
   */
  private View ivBackClickView;

  private View tvConfirmClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws with this description when the id is absent, naming both the
    // field and the handler it serves.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // The debouncing listener drops quick repeat taps, which keeps a double tap on confirm from
    // reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three password inputs are only bound, not clickable; findRequiredViewAsType finds and
    // type-checks them in one step.
    target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'etPwdOld'", EditTextClearView.class);
    target.etPwdNew1 = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_1, "field 'etPwdNew1'", EditTextClearView.class);
    target.etPwdNew2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_new_2, "field 'etPwdNew2'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    // Back and confirm share onViewClicked, which picks the action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclass overrides must call this method so the fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPwdOld = null;
    target.etPwdNew1 = null;
    target.etPwdNew2 = null;
    target.tvConfirm = null;

    // Removing the listeners lets go of the anonymous objects that hold the target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
