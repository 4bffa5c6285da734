/*
 * Binds SettingsCommonActivity's back button, title and three setting rows by id, and tears the
 * binding down in unbind. Four views get a debounced listener that forwards the clicked view to
 * onViewClicked(View), where the id selects either finish or the webType to open; tvTitle is only
 * assigned. A private View field is kept for each clicked view so that unbind can remove its
 * listener after nulling the activity's fields.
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
 * Binds SettingsCommonActivity's rows and routes their clicks to onViewClicked.
 */
public class SettingsCommonActivity_ViewBinding implements Unbinder {
  private SettingsCommonActivity target;

  /**
   * These four references outlive the constructor only so that unbind can reach the views after
   * the activity's fields are nulled.
   */
  private View ivBackView;

  private View settingsCommonAboutView;

  private View settingsCommonShopView;

  private View settingsCommonYinsiView;

  @UiThread
  public SettingsCommonActivity_ViewBinding(SettingsCommonActivity target) {
    // Searching from the decor view covers the whole window, so the ids need only be present
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsCommonActivity_ViewBinding(final SettingsCommonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if iv_back is
    // missing, and castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through because onViewClicked switches on getId() to tell the four
        // sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_common_about, "field 'settingsCommonAbout' and method 'onViewClicked'");
    target.settingsCommonAbout = Utils.castView(view, R.id.settings_common_about, "field 'settingsCommonAbout'", TextView.class);
    settingsCommonAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_common_shop, "field 'settingsCommonShop' and method 'onViewClicked'");
    target.settingsCommonShop = Utils.castView(view, R.id.settings_common_shop, "field 'settingsCommonShop'", TextView.class);
    settingsCommonShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_common_yinsi, "field 'settingsCommonYinsi' and method 'onViewClicked'");
    target.settingsCommonYinsi = Utils.castView(view, R.id.settings_common_yinsi, "field 'settingsCommonYinsi'", TextView.class);
    settingsCommonYinsiView = view;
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
    SettingsCommonActivity target = this.target;
    // Calling unbind twice throws, since target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.settingsCommonAbout = null;
    target.settingsCommonShop = null;
    target.settingsCommonYinsi = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    settingsCommonAboutView.setOnClickListener(null);
    settingsCommonAboutView = null;
    settingsCommonShopView.setOnClickListener(null);
    settingsCommonShopView = null;
    settingsCommonYinsiView.setOnClickListener(null);
    settingsCommonYinsiView = null;
  }
}
