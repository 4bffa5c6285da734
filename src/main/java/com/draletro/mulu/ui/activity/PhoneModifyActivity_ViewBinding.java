/*
 * Fetches PhoneModifyActivity's back button, title, masked-phone text and next text from a root
 * view and writes them into the activity's fields. It then hooks debounced click listeners on back
 * and next that forward the clicked view to onViewClicked. The two clicked views are kept here so
 * that unbind can detach their listeners. unbind is single-use and nulls the target before
 * clearing every field.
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

/**
 * Binds PhoneModifyActivity's views and routes back and next clicks to onViewClicked.
 */
public class PhoneModifyActivity_ViewBinding implements Unbinder {
  private PhoneModifyActivity target;

  private View ivBackView;

  private View tvPhoneModifyNextView;

  @UiThread
  public PhoneModifyActivity_ViewBinding(PhoneModifyActivity target) {
    // Searching from the decor view requires the content view to be set already, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneModifyActivity_ViewBinding(final PhoneModifyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, and the quoted description names the field
    // and method in the message.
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
    target.tvPhoneModifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_modify_phone, "field 'tvPhoneModifyPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_modify_next, "field 'tvPhoneModifyNext' and method 'onViewClicked'");
    target.tvPhoneModifyNext = Utils.castView(view, R.id.tv_phone_modify_next, "field 'tvPhoneModifyNext'", TextView.class);
    tvPhoneModifyNextView = view;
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
    PhoneModifyActivity target = this.target;
    // The first call nulls target, so a repeat call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhoneModifyPhone = null;
    target.tvPhoneModifyNext = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPhoneModifyNextView.setOnClickListener(null);
    tvPhoneModifyNextView = null;
  }
}
