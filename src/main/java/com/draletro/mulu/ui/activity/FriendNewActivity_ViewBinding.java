/*
 * Binds FriendNewActivity's views. The constructor fills the back button, title text, list,
 * refresh layout and title bar fields from the given root view. Clicks on the back button go to
 * the activity's no-argument onViewClicked(). Only the back button is kept here, for listener
 * removal in unbind(), which clears all five activity fields and may be called only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class FriendNewActivity_ViewBinding implements Unbinder {
  private FriendNewActivity target;

  private View ivBackView;

  @UiThread
  public FriendNewActivity_ViewBinding(FriendNewActivity target) {
    // Uses the decor view as the search root, so the activity must have set its layout before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendNewActivity_ViewBinding(final FriendNewActivity target, View source) {
    this.target = target;

    View view;
    // Both a field and a click method are tied to this id, so the view is fetched untyped and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Matches the activity's handler, which takes no view argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvFriendNew = Utils.findRequiredViewAsType(source, R.id.rv_friend_new, "field 'rvFriendNew'", RecyclerView.class);
    target.srlFriendNew = Utils.findRequiredViewAsType(source, R.id.srl_friend_new, "field 'srlFriendNew'", SwipeRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendNewActivity target = this.target;
    // Throws on a repeated unbind(), since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvFriendNew = null;
    target.srlFriendNew = null;
    target.rlTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
