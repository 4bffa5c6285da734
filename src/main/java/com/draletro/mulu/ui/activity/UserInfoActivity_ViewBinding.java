/*
 * Binds UserInfoActivity's views and click handling, and later releases them. The constructor
 * looks up each view by id under a root view and assigns it to the matching field on the activity;
 * for the eight clickable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this in order: it
 * nulls the activity's fields, removes each listener through the kept references and drops them. A
 * binding can be released only once.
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

import com.draletro.mulu.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding was already
   * released.
   */
  private UserInfoActivity target;

  /**
   * Kept separately from the activity's field so unbind can still reach the view after that field
   * has been nulled; the other seven view fields serve the same purpose.
   */
  private View ivBackView;

  private View ivUserInfoHeadView;

  private View tvUserInfoNameView;

  private View tvUserInfoPhoneView;

  private View tvUserInfoNickView;

  private View tvUserInfoSexView;

  private View tvUserInfoEmailView;

  private View tvUserInfoAddressView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so every bound id has to be in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description names the field and method
    // that need it for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener ignores clicks arriving right after one it has passed on, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no click handler, so only its field is set and no view reference is kept for
    // unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_info_head, "field 'ivUserInfoHead' and method 'onViewClicked'");
    target.ivUserInfoHead = Utils.castView(view, R.id.iv_user_info_head, "field 'ivUserInfoHead'", ImageView.class);
    ivUserInfoHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_name, "field 'tvUserInfoName' and method 'onViewClicked'");
    target.tvUserInfoName = Utils.castView(view, R.id.tv_user_info_name, "field 'tvUserInfoName'", TextView.class);
    tvUserInfoNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_phone, "field 'tvUserInfoPhone' and method 'onViewClicked'");
    target.tvUserInfoPhone = Utils.castView(view, R.id.tv_user_info_phone, "field 'tvUserInfoPhone'", TextView.class);
    tvUserInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_nick, "field 'tvUserInfoNick' and method 'onViewClicked'");
    target.tvUserInfoNick = Utils.castView(view, R.id.tv_user_info_nick, "field 'tvUserInfoNick'", TextView.class);
    tvUserInfoNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_sex, "field 'tvUserInfoSex' and method 'onViewClicked'");
    target.tvUserInfoSex = Utils.castView(view, R.id.tv_user_info_sex, "field 'tvUserInfoSex'", TextView.class);
    tvUserInfoSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_email, "field 'tvUserInfoEmail' and method 'onViewClicked'");
    target.tvUserInfoEmail = Utils.castView(view, R.id.tv_user_info_email, "field 'tvUserInfoEmail'", TextView.class);
    tvUserInfoEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_address, "field 'tvUserInfoAddress' and method 'onViewClicked'");
    target.tvUserInfoAddress = Utils.castView(view, R.id.tv_user_info_address, "field 'tvUserInfoAddress'", TextView.class);
    tvUserInfoAddressView = view;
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
    UserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the binding counts as released from this point on.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivUserInfoHead = null;
    target.tvUserInfoName = null;
    target.tvUserInfoPhone = null;
    target.tvUserInfoNick = null;
    target.tvUserInfoSex = null;
    target.tvUserInfoEmail = null;
    target.tvUserInfoAddress = null;

    // Listeners are removed through the kept references, because the activity's fields were
    // already set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivUserInfoHeadView.setOnClickListener(null);
    ivUserInfoHeadView = null;
    tvUserInfoNameView.setOnClickListener(null);
    tvUserInfoNameView = null;
    tvUserInfoPhoneView.setOnClickListener(null);
    tvUserInfoPhoneView = null;
    tvUserInfoNickView.setOnClickListener(null);
    tvUserInfoNickView = null;
    tvUserInfoSexView.setOnClickListener(null);
    tvUserInfoSexView = null;
    tvUserInfoEmailView.setOnClickListener(null);
    tvUserInfoEmailView = null;
    tvUserInfoAddressView.setOnClickListener(null);
    tvUserInfoAddressView = null;
  }
}
