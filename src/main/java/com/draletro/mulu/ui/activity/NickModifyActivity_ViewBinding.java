/*
 * Looks up the four views NickModifyActivity needs from a root view and stores them in the
 * activity's fields. It also wires the back button and the submit text to the activity's
 * onViewClicked through debounced listeners. The binding keeps its own references to the two
 * clickable views so that unbind can detach their listeners later. unbind may run only once; after
 * it, every bound field on the activity is null.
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

/**
 * Binds NickModifyActivity's views and routes back and submit clicks to onViewClicked.
 */
public class NickModifyActivity_ViewBinding implements Unbinder {
  private NickModifyActivity target;

  private View ivBackView;

  private View tvNickModifyPostView;

  @UiThread
  public NickModifyActivity_ViewBinding(NickModifyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickModifyActivity_ViewBinding(final NickModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout, so a layout without iv_back fails at binding time rather than later.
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
    target.ecvNickModify = Utils.findRequiredViewAsType(source, R.id.ecv_nick_modify, "field 'ecvNickModify'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_nick_modify_post, "field 'tvNickModifyPost' and method 'onViewClicked'");
    target.tvNickModifyPost = Utils.castView(view, R.id.tv_nick_modify_post, "field 'tvNickModifyPost'", TextView.class);
    tvNickModifyPostView = view;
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
    NickModifyActivity target = this.target;
    // A second unbind reaches this check because the first call nulled target; clearing target
    // before the fields keeps the guard effective.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ecvNickModify = null;
    target.tvNickModifyPost = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNickModifyPostView.setOnClickListener(null);
    tvNickModifyPostView = null;
  }
}
