/*
 * Binds the header holder's tvItemHeadName field to the tv_item_head_name view when the holder is
 * built, and clears it on unbind.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class FriendListAdapter$FriendListHeadViewHolder_ViewBinding implements Unbinder {
  private FriendListAdapter.FriendListHeadViewHolder target;

  @UiThread
  public FriendListAdapter$FriendListHeadViewHolder_ViewBinding(
      FriendListAdapter.FriendListHeadViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or is not a TextView, and names the field
    // in the error.
    target.tvItemHeadName = Utils.findRequiredViewAsType(source, R.id.tv_item_head_name, "field 'tvItemHeadName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAdapter.FriendListHeadViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemHeadName = null;
  }
}
