/*
 * Connects the four views of a search row to the fields of
 * FriendSearchAdapter.FriendSearchViewHolder and later releases them. The constructor looks up
 * each view by id under the row's root view and stores it in the holder. unbind nulls the same
 * fields and drops the holder reference, so a second call to unbind throws IllegalStateException.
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

public class FriendSearchAdapter$FriendSearchViewHolder_ViewBinding implements Unbinder {
  private FriendSearchAdapter.FriendSearchViewHolder target;

  @UiThread
  public FriendSearchAdapter$FriendSearchViewHolder_ViewBinding(
      FriendSearchAdapter.FriendSearchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the requested class.
    target.ivItemFriendSearchImg = Utils.findRequiredViewAsType(source, R.id.iv_item_friend_search_img, "field 'ivItemFriendSearchImg'", ImageView.class);
    target.tvItemFriendSearchName = Utils.findRequiredViewAsType(source, R.id.tv_item_friend_search_name, "field 'tvItemFriendSearchName'", TextView.class);
    target.tvItemFriendSearchLeft = Utils.findRequiredViewAsType(source, R.id.tv_item_friend_search_left, "field 'tvItemFriendSearchLeft'", TextView.class);
    target.getTvItemFriendSearchRitht = Utils.findRequiredViewAsType(source, R.id.tv_item_friend_search_right, "field 'getTvItemFriendSearchRitht'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendSearchAdapter.FriendSearchViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemFriendSearchImg = null;
    target.tvItemFriendSearchName = null;
    target.tvItemFriendSearchLeft = null;
    target.getTvItemFriendSearchRitht = null;
  }
}
