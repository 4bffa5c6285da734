/*
 * Binds FriendAddActivity's views. The constructor fills the search field, cancel text, list and
 * refresh-layout fields from the given root view and routes cancel clicks to the activity's
 * onViewClicked(). Only the cancel view is kept here, since it is the one view given a listener.
 * unbind() clears the activity's fields, detaches that listener and marks this binding as spent,
 * so a second call throws.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class FriendAddActivity_ViewBinding implements Unbinder {
  private FriendAddActivity target;

  private View tvFriendAddCancelView;

  @UiThread
  public FriendAddActivity_ViewBinding(FriendAddActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendAddActivity_ViewBinding(final FriendAddActivity target, View source) {
    this.target = target;

    View view;
    target.etFriendAddSearch = Utils.findRequiredViewAsType(source, R.id.et_friend_add_search, "field 'etFriendAddSearch'", EditText.class);
    // Looked up untyped first because the same view is both cast into the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_friend_add_cancel, "field 'tvFriendAddCancel' and method 'onViewClicked'");
    target.tvFriendAddCancel = Utils.castView(view, R.id.tv_friend_add_cancel, "field 'tvFriendAddCancel'", TextView.class);
    tvFriendAddCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, matching the activity's handler, which takes no
        // view.
        target.onViewClicked();
      }
    });
    target.rvFriendAdd = Utils.findRequiredViewAsType(source, R.id.rv_friend_add, "field 'rvFriendAdd'", RecyclerView.class);
    target.srlFriendAdd = Utils.findRequiredViewAsType(source, R.id.srl_friend_add, "field 'srlFriendAdd'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAddActivity target = this.target;
    // unbind() may run once; after it, target is null and any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFriendAddSearch = null;
    target.tvFriendAddCancel = null;
    target.rvFriendAdd = null;
    target.srlFriendAdd = null;

    tvFriendAddCancelView.setOnClickListener(null);
    tvFriendAddCancelView = null;
  }
}
