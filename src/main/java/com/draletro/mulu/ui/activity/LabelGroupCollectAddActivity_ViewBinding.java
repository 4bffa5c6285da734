/*
 * Binds the views of LabelGroupCollectAddActivity through ButterKnife. The constructor finds the
 * back button, title, right-hand text, tab layout and view pager under the source view, casts each
 * one and stores it in the activity's fields. The two clickable views are wired to the activity's
 * onViewClicked(View). unbind later nulls those fields and removes both click listeners.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.mulu.R;

public class LabelGroupCollectAddActivity_ViewBinding implements Unbinder {
  private LabelGroupCollectAddActivity target;

  /**
   * Holds the back button so that unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131296598;

  private View view2131297395;

  @UiThread
  public LabelGroupCollectAddActivity_ViewBinding(LabelGroupCollectAddActivity target) {
    // Passes the window's decor view as the source, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelGroupCollectAddActivity_ViewBinding(final LabelGroupCollectAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and puts this description into the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296598 = view;
    // Both iv_back and tv_right call the same onViewClicked(View), so the activity has to tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'tabChannel'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelGroupCollectAddActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tabChannel = null;
    target.vpContent = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
