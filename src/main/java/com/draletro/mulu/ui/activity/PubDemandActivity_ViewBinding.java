/*
 * Binds views from PubDemandActivity's layout to the activity's fields with ButterKnife and sends
 * clicks on five of them to the activity's single onViewClicked handler. The constructor finds
 * each required view under a root view, casts it to the field's type and assigns it. For each
 * clickable view it also keeps the view in a private field so that unbind can detach the listener
 * later. unbind clears every field and listener, and it can run only once per binding.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

public class PubDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value means the binding has
   * already been released.
   */
  private PubDemandActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields but still needs
   * these views to remove their listeners.
   */
  private View pubDemanBtnView;

  private View ivBackView;

  private View pubDemanTypeView;

  private View pubDemanDateView;

  private View pubDemandImgView;

  @UiThread
  public PubDemandActivity_ViewBinding(PubDemandActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubDemandActivity_ViewBinding(final PubDemandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.pub_deman_btn, "field 'pubDemanBtn' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change of widget type fails
    // here at bind time.
    target.pubDemanBtn = Utils.castView(view, R.id.pub_deman_btn, "field 'pubDemanBtn'", TextView.class);
    pubDemanBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks. All five listeners call the same
    // handler with the clicked view, so onViewClicked must tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast; it gets no listener, so no extra reference
    // is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pub_deman_type, "field 'pubDemanType' and method 'onViewClicked'");
    target.pubDemanType = Utils.castView(view, R.id.pub_deman_type, "field 'pubDemanType'", TextView.class);
    pubDemanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pubDemanTitle = Utils.findRequiredViewAsType(source, R.id.pub_deman_title, "field 'pubDemanTitle'", EditTextClearView.class);
    target.pubDemanPhone = Utils.findRequiredViewAsType(source, R.id.pub_deman_phone, "field 'pubDemanPhone'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.pub_deman_date, "field 'pubDemanDate' and method 'onViewClicked'");
    target.pubDemanDate = Utils.castView(view, R.id.pub_deman_date, "field 'pubDemanDate'", TextView.class);
    pubDemanDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pubDemanDesc = Utils.findRequiredViewAsType(source, R.id.pub_deman_desc, "field 'pubDemanDesc'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.pub_demand_img, "field 'pubDemandImg' and method 'onViewClicked'");
    target.pubDemandImg = Utils.castView(view, R.id.pub_demand_img, "field 'pubDemandImg'", TextView.class);
    pubDemandImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pubDemanRecy = Utils.findRequiredViewAsType(source, R.id.pub_deman_recy, "field 'pubDemanRecy'", RecyclerView.class);
    target.pubDemanRb1 = Utils.findRequiredViewAsType(source, R.id.pub_deman_rb_1, "field 'pubDemanRb1'", RadioButton.class);
    target.pubDemanRb2 = Utils.findRequiredViewAsType(source, R.id.pub_deman_rb_2, "field 'pubDemanRb2'", RadioButton.class);
    target.pubDemanRb3 = Utils.findRequiredViewAsType(source, R.id.pub_deman_rb_3, "field 'pubDemanRb3'", RadioButton.class);
    target.pubDemanRg = Utils.findRequiredViewAsType(source, R.id.pub_deman_rg, "field 'pubDemanRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PubDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above instead of
    // resetting the fields again.
    this.target = null;

    target.pubDemanBtn = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.pubDemanType = null;
    target.pubDemanTitle = null;
    target.pubDemanPhone = null;
    target.pubDemanDate = null;
    target.pubDemanDesc = null;
    target.pubDemandImg = null;
    target.pubDemanRecy = null;
    target.pubDemanRb1 = null;
    target.pubDemanRb2 = null;
    target.pubDemanRb3 = null;
    target.pubDemanRg = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so views
    // that outlive the activity do not keep it reachable.
    pubDemanBtnView.setOnClickListener(null);
    pubDemanBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    pubDemanTypeView.setOnClickListener(null);
    pubDemanTypeView = null;
    pubDemanDateView.setOnClickListener(null);
    pubDemanDateView = null;
    pubDemandImgView.setOnClickListener(null);
    pubDemandImgView = null;
  }
}
