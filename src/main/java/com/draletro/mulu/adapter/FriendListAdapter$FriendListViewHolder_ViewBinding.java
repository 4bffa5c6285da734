/*
 * Looks up the avatar image and name text views in a friend row and assigns them to
 * FriendListViewHolder's fields. unbind sets those fields and the target to null, so the holder
 * stops referring to the views.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class FriendListAdapter$FriendListViewHolder_ViewBinding implements Unbinder {
  private FriendListAdapter.FriendListViewHolder target;

  @UiThread
  public FriendListAdapter$FriendListViewHolder_ViewBinding(
      FriendListAdapter.FriendListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has the wrong type;
    // the quoted field name goes into the error message.
    target.ivItemFriendListImg = Utils.findRequiredViewAsType(source, R.id.iv_item_friend_list_img, "field 'ivItemFriendListImg'", ImageView.class);
    target.tvItemFriendListName = Utils.findRequiredViewAsType(source, R.id.tv_item_friend_list_name, "field 'tvItemFriendListName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListAdapter.FriendListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemFriendListImg = null;
    target.tvItemFriendListName = null;
  }
}
