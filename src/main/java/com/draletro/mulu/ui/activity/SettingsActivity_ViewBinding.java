/*
 * Connects SettingsActivity's rows, labels and buttons to its fields by resource id, and undoes
 * this in unbind. The constructor finds each view under the source root. The back button,
 * settingsTongyong, settingsAnquan, ll_settings_yinsi, llSettingsFeedback and tvSetingsConfirm
 * each get a debounced listener that passes the clicked view to the single onViewClicked(View),
 * which must tell them apart by id. tvTitle, llSettingsVersion and tvSettingsVersion are assigned
 * without listeners. Each view given a listener is also kept in a private field so that unbind can
 * detach it.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

/**
 * Binds SettingsActivity's views and routes its row and logout clicks to onViewClicked; the version row gets its listener in code.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * There is one field per clicked view, and each exists only so that unbind can call
   * setOnClickListener(null) on it.
   */
  private View ivBackView;

  private View tvSetingsConfirmView;

  private View llSettingsFeedbackView;

  private View settingsTongyongView;

  private View settingsAnquanView;

  private View ll_settings_yinsiView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException, quoting its description string, if
    // the id is not in the layout, so every view listed here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets onViewClicked switch on the view id; all six listeners here call the
        // same method.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_tongyong, "field 'settingsTongyong' and method 'onViewClicked'");
    target.settingsTongyong = Utils.castView(view, R.id.settings_tongyong, "field 'settingsTongyong'", TextView.class);
    settingsTongyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_anquan, "field 'settingsAnquan' and method 'onViewClicked'");
    target.settingsAnquan = Utils.castView(view, R.id.settings_anquan, "field 'settingsAnquan'", TextView.class);
    settingsAnquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_yinsi, "field 'll_settings_yinsi' and method 'onViewClicked'");
    target.ll_settings_yinsi = Utils.castView(view, R.id.ll_settings_yinsi, "field 'll_settings_yinsi'", TextView.class);
    ll_settings_yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets no listener and no stored view, so unbind only nulls this field.
    target.llSettingsVersion = Utils.findRequiredViewAsType(source, R.id.ll_settings_version, "field 'llSettingsVersion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_settings_feedback, "field 'llSettingsFeedback' and method 'onViewClicked'");
    target.llSettingsFeedback = Utils.castView(view, R.id.ll_settings_feedback, "field 'llSettingsFeedback'", TextView.class);
    llSettingsFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain TextView with no listener, like tvTitle.
    target.tvSettingsVersion = Utils.findRequiredViewAsType(source, R.id.tv_settings_version, "field 'tvSettingsVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setings_confirm, "field 'tvSetingsConfirm' and method 'onViewClicked'");
    target.tvSetingsConfirm = Utils.castView(view, R.id.tv_setings_confirm, "field 'tvSetingsConfirm'", TextView.class);
    tvSetingsConfirmView = view;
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
    SettingsActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null, including the three that had no
    // listener.
    target.ivBack = null;
    target.tvTitle = null;
    target.settingsTongyong = null;
    target.settingsAnquan = null;
    target.ll_settings_yinsi = null;
    target.llSettingsVersion = null;
    target.llSettingsFeedback = null;
    target.tvSettingsVersion = null;
    target.tvSetingsConfirm = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSetingsConfirmView.setOnClickListener(null);
    tvSetingsConfirmView = null;
    llSettingsFeedbackView.setOnClickListener(null);
    llSettingsFeedbackView = null;
    settingsTongyongView.setOnClickListener(null);
    settingsTongyongView = null;
    settingsAnquanView.setOnClickListener(null);
    settingsAnquanView = null;
    ll_settings_yinsiView.setOnClickListener(null);
    ll_settings_yinsiView = null;
  }
}
