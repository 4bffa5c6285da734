/*
 * Binds QiyeRenZhengActivity's layout views to the activity's fields and connects five clickable
 * views to its onViewClicked(View) method, then releases all of it in unbind. The constructor
 * looks up each id under a source view, casts the view to the field's declared type and assigns it
 * to the target. The five clickable views are also kept in private fields, so unbind can still
 * reach them after it has nulled the target's fields. An instance must be built on the UI thread
 * once the activity's layout is set, and unbind may run only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

public class QiyeRenZhengActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills in; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private QiyeRenZhengActivity target;

  /**
   * Kept only so unbind can remove the click listener; the typed target field for the same view is
   * nulled separately.
   */
  private View ivBackView;

  private View qiyeLogoView;

  private View qiyeAddressView;

  private View qiyeRenzhengFailBtnView;

  private View qiyeBtnView;

  @UiThread
  public QiyeRenZhengActivity_ViewBinding(QiyeRenZhengActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiyeRenZhengActivity_ViewBinding(final QiyeRenZhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the field and method named in the
    // message, when the id is absent from the layout; castView throws the same way when the view
    // is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once. All five listeners call the same onViewClicked(View) and pass
    // the clicked view, so that method has to tell the sources apart, for example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qiye_logo, "field 'ivQiyeLogo' and method 'onViewClicked'");
    target.ivQiyeLogo = Utils.castView(view, R.id.iv_qiye_logo, "field 'ivQiyeLogo'", ImageView.class);
    qiyeLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three inputs are the custom EditTextClearView; if the layout element is any other
    // type, the cast fails here with IllegalStateException.
    target.qiyeNumber = Utils.findRequiredViewAsType(source, R.id.qiye_number, "field 'qiyeNumber'", EditTextClearView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditTextClearView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.qiye_address, "field 'qiyeAddress' and method 'onViewClicked'");
    target.qiyeAddress = Utils.castView(view, R.id.qiye_address, "field 'qiyeAddress'", TextView.class);
    qiyeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qiyeArea = Utils.findRequiredViewAsType(source, R.id.qiye_area, "field 'qiyeArea'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.qiye_renzheng_fail_btn, "field 'qiyeRenzhengFailBtn' and method 'onViewClicked'");
    target.qiyeRenzhengFailBtn = Utils.castView(view, R.id.qiye_renzheng_fail_btn, "field 'qiyeRenzhengFailBtn'", TextView.class);
    qiyeRenzhengFailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qiyeRenzhengFail = Utils.findRequiredViewAsType(source, R.id.qiye_renzheng_fail, "field 'qiyeRenzhengFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qiye_btn, "field 'qiyeBtn' and method 'onViewClicked'");
    target.qiyeBtn = Utils.castView(view, R.id.qiye_btn, "field 'qiyeBtn'", TextView.class);
    qiyeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four status containers are bound without listeners; which one is visible is decided by
    // the activity, not by this binding.
    target.qiyeRenzhengStatus0 = Utils.findRequiredViewAsType(source, R.id.qiye_renzheng_status_0, "field 'qiyeRenzhengStatus0'", LinearLayout.class);
    target.qiyeRenzhengStatus1 = Utils.findRequiredViewAsType(source, R.id.qiye_renzheng_status_1, "field 'qiyeRenzhengStatus1'", LinearLayout.class);
    target.qiyeRenzhengStatus2 = Utils.findRequiredViewAsType(source, R.id.qiye_renzheng_status_2, "field 'qiyeRenzhengStatus2'", LinearLayout.class);
    target.qiyeRenzhengStatus3 = Utils.findRequiredViewAsType(source, R.id.qiye_renzheng_status_3, "field 'qiyeRenzhengStatus3'", LinearLayout.class);
    target.qiyeName = Utils.findRequiredViewAsType(source, R.id.qiye_name, "field 'qiyeName'", TextView.class);
    target.qiyeZhizhao = Utils.findRequiredViewAsType(source, R.id.qiye_zhizhao, "field 'qiyeZhizhao'", TextView.class);
    target.lainxirenName = Utils.findRequiredViewAsType(source, R.id.lainxiren_name, "field 'lainxirenName'", TextView.class);
    target.lainxirenPhone = Utils.findRequiredViewAsType(source, R.id.lainxiren_phone, "field 'lainxirenPhone'", TextView.class);
    // qiyeLogo is a different ImageView from ivQiyeLogo; only ivQiyeLogo gets a click listener.
    target.qiyeLogo = Utils.findRequiredViewAsType(source, R.id.qiye_logo, "field 'qiyeLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiyeRenZhengActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; activity code
    // that reads these fields after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivQiyeLogo = null;
    target.qiyeNumber = null;
    target.userName = null;
    target.userPhone = null;
    target.qiyeAddress = null;
    target.qiyeArea = null;
    target.qiyeRenzhengFailBtn = null;
    target.qiyeRenzhengFail = null;
    target.qiyeBtn = null;
    target.qiyeRenzhengStatus0 = null;
    target.qiyeRenzhengStatus1 = null;
    target.qiyeRenzhengStatus2 = null;
    target.qiyeRenzhengStatus3 = null;
    target.qiyeName = null;
    target.qiyeZhizhao = null;
    target.lainxirenName = null;
    target.lainxirenPhone = null;
    target.qiyeLogo = null;

    // The saved views are used because the target fields were just nulled; clearing the listeners
    // also drops the anonymous listeners' captured reference to the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    qiyeLogoView.setOnClickListener(null);
    qiyeLogoView = null;
    qiyeAddressView.setOnClickListener(null);
    qiyeAddressView = null;
    qiyeRenzhengFailBtnView.setOnClickListener(null);
    qiyeRenzhengFailBtnView = null;
    qiyeBtnView.setOnClickListener(null);
    qiyeBtnView = null;
  }
}
