/*
 * Connects StoreFapiaoAddActivity's annotated fields to the views in its layout and routes clicks
 * on four of them to its onViewClicked. The constructor looks up each view by id and fails if a
 * required one is missing or has the wrong type, then keeps the clickable views so unbind can
 * detach their listeners later. unbind clears every bound field on the activity and every listener
 * it set, and can run only once per binding.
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

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

public class StoreFapiaoAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private StoreFapiaoAddActivity target;

  /**
   * These four fields hold the clickable views (first tab, second tab, confirm button, back
   * button, in that order) so unbind can remove their listeners.
   */
  private View view2131296508;

  private View view2131296511;

  private View view2131296502;

  private View view2131296598;

  @UiThread
  public StoreFapiaoAddActivity_ViewBinding(StoreFapiaoAddActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreFapiaoAddActivity_ViewBinding(final StoreFapiaoAddActivity target, View source) {
    this.target = target;

    View view;
    target.fapiaoAddType1Text = Utils.findRequiredViewAsType(source, R.id.fapiao_add_type_1_text, "field 'fapiaoAddType1Text'", TextView.class);
    target.fapiaoAddType1Line = Utils.findRequiredView(source, R.id.fapiao_add_type_1_line, "field 'fapiaoAddType1Line'");
    // The error text names both the field and the handler, because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.fapiao_add_type_1, "field 'fapiaoAddType1' and method 'onViewClicked'");
    target.fapiaoAddType1 = Utils.castView(view, R.id.fapiao_add_type_1, "field 'fapiaoAddType1'", LinearLayout.class);
    view2131296508 = view;
    // DebouncingOnClickListener guards against rapid double clicks and forwards to doClick, which
    // hands the clicked view to onViewClicked, where the activity tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fapiaoAddType2Text = Utils.findRequiredViewAsType(source, R.id.fapiao_add_type_2_text, "field 'fapiaoAddType2Text'", TextView.class);
    target.fapiaoAddType2Line = Utils.findRequiredView(source, R.id.fapiao_add_type_2_line, "field 'fapiaoAddType2Line'");
    view = Utils.findRequiredView(source, R.id.fapiao_add_type_2, "field 'fapiaoAddType2' and method 'onViewClicked'");
    target.fapiaoAddType2 = Utils.castView(view, R.id.fapiao_add_type_2, "field 'fapiaoAddType2'", LinearLayout.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fapiaoAddType = Utils.findRequiredViewAsType(source, R.id.fapiao_add_type, "field 'fapiaoAddType'", LinearLayout.class);
    target.fapiaoAddText = Utils.findRequiredViewAsType(source, R.id.fapiao_add_text, "field 'fapiaoAddText'", TextView.class);
    target.fapiaoAddName = Utils.findRequiredViewAsType(source, R.id.fapiao_add_name, "field 'fapiaoAddName'", EditTextClearView.class);
    target.fapiaoAddQiyeNumber = Utils.findRequiredViewAsType(source, R.id.fapiao_add_qiye_number, "field 'fapiaoAddQiyeNumber'", EditTextClearView.class);
    target.fapiaoAddAddress = Utils.findRequiredViewAsType(source, R.id.fapiao_add_address, "field 'fapiaoAddAddress'", EditTextClearView.class);
    target.fapiaoAddPhone = Utils.findRequiredViewAsType(source, R.id.fapiao_add_phone, "field 'fapiaoAddPhone'", EditTextClearView.class);
    target.fapiaoAddBankName = Utils.findRequiredViewAsType(source, R.id.fapiao_add_bank_name, "field 'fapiaoAddBankName'", EditTextClearView.class);
    target.fapiaoAddBankNumber = Utils.findRequiredViewAsType(source, R.id.fapiao_add_bank_number, "field 'fapiaoAddBankNumber'", EditTextClearView.class);
    target.fapiaoAddTypeLl = Utils.findRequiredViewAsType(source, R.id.fapiao_add_type_ll, "field 'fapiaoAddTypeLl'", LinearLayout.class);
    // The confirm button is bound the same way as the tabs, so its clicks also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.fapiao_add_confirm, "field 'fapiaoAddConfirm' and method 'onViewClicked'");
    target.fapiaoAddConfirm = Utils.castView(view, R.id.fapiao_add_confirm, "field 'fapiaoAddConfirm'", TextView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button goes through the same shared handler, where its id leads to finish().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFapiaoAddActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views once the bindings end.
    target.fapiaoAddType1Text = null;
    target.fapiaoAddType1Line = null;
    target.fapiaoAddType1 = null;
    target.fapiaoAddType2Text = null;
    target.fapiaoAddType2Line = null;
    target.fapiaoAddType2 = null;
    target.fapiaoAddType = null;
    target.fapiaoAddText = null;
    target.fapiaoAddName = null;
    target.fapiaoAddQiyeNumber = null;
    target.fapiaoAddAddress = null;
    target.fapiaoAddPhone = null;
    target.fapiaoAddBankName = null;
    target.fapiaoAddBankNumber = null;
    target.fapiaoAddTypeLl = null;
    target.fapiaoAddConfirm = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Listeners are removed too, since each one holds the target activity through its closure.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
