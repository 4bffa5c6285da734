/*
 * Connects the message screen's nine views to its fields and sends taps on the two tab rows and
 * the back icon to one click handler. Each lookup is required, so a layout that lacks an id or
 * uses another type for it fails while binding. The three click sources are kept so unbind can
 * remove their listeners after nulling the fields. unbind runs once; its null target marks a
 * finished unbind and a second call throws.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class MsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind, and used by unbind to detect a repeat call.
   */
  private MsgActivity target;

  /**
   * Each click source is held here because the target's fields are nulled before the listeners are
   * detached.
   */
  private View llMsgTabFriendClickView;

  private View llMsgTabSystemClickView;

  private View ivMsgBackClickView;

  /**
   * Searches the window's decor view, so the activity's layout must be in place first.
   */
  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because each click listener below captures it.
   */
  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // The underline views are plain View fields, so the found view needs no cast.
    target.viewMsgFriend = Utils.findRequiredView(source, R.id.view_msg_friend, "field 'viewMsgFriend'");
    view = Utils.findRequiredView(source, R.id.ll_msg_tab_friend, "field 'llMsgTabFriend' and method 'onViewClicked'");
    target.llMsgTabFriend = Utils.castView(view, R.id.ll_msg_tab_friend, "field 'llMsgTabFriend'", LinearLayout.class);
    llMsgTabFriendClickView = view;
    // The debouncing listener ignores quick repeat taps, so one tab tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab title and count texts are bound only; taps go to the surrounding tab rows instead.
    target.tvMsgTitleSystem = Utils.findRequiredViewAsType(source, R.id.tv_msg_title_system, "field 'tvMsgTitleSystem'", TextView.class);
    target.tvMsgSystemNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_system_num, "field 'tvMsgSystemNum'", TextView.class);
    target.viewMsgSystem = Utils.findRequiredView(source, R.id.view_msg_system, "field 'viewMsgSystem'");
    view = Utils.findRequiredView(source, R.id.ll_msg_tab_system, "field 'llMsgTabSystem' and method 'onViewClicked'");
    target.llMsgTabSystem = Utils.castView(view, R.id.ll_msg_tab_system, "field 'llMsgTabSystem'", LinearLayout.class);
    llMsgTabSystemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon also routes to onViewClicked, where its id makes the activity finish.
    view = Utils.findRequiredView(source, R.id.iv_msg_back, "field 'ivMsgBack' and method 'onViewClicked'");
    target.ivMsgBack = Utils.castView(view, R.id.iv_msg_back, "field 'ivMsgBack'", ImageView.class);
    ivMsgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and the friend tab text are looked up last; the order only decides which missing
    // id is reported first.
    target.vpMsg = Utils.findRequiredViewAsType(source, R.id.vp_msg, "field 'vpMsg'", ViewPager.class);
    target.tvMsgTabFriend = Utils.findRequiredViewAsType(source, R.id.tv_msg_tab_friend, "field 'tvMsgTabFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the activity no longer holds its views.
    target.viewMsgFriend = null;
    target.llMsgTabFriend = null;
    target.tvMsgTitleSystem = null;
    target.tvMsgSystemNum = null;
    target.viewMsgSystem = null;
    target.llMsgTabSystem = null;
    target.ivMsgBack = null;
    target.vpMsg = null;
    target.tvMsgTabFriend = null;

    // Detaching the listeners drops the anonymous objects that captured the target.
    llMsgTabFriendClickView.setOnClickListener(null);
    llMsgTabFriendClickView = null;
    llMsgTabSystemClickView.setOnClickListener(null);
    llMsgTabSystemClickView = null;
    ivMsgBackClickView.setOnClickListener(null);
    ivMsgBackClickView = null;
  }
}
