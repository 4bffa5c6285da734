/*
 * Binds PicPublishAdapter.PicViewHolder. When the holder calls ButterKnife.bind, the constructor
 * finds the image view and the delete button in the item view and assigns them to the holder's
 * fields; unbind sets both back to null and may run only once.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class PicPublishAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private PicPublishAdapter.PicViewHolder target;

  @UiThread
  public PicPublishAdapter$PicViewHolder_ViewBinding(PicPublishAdapter.PicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from grid_item_pic_publish or the view is not an
    // ImageView.
    target.ivItemPicImg = Utils.findRequiredViewAsType(source, R.id.iv_item_pic_img, "field 'ivItemPicImg'", ImageView.class);
    target.ivItemPicDel = Utils.findRequiredViewAsType(source, R.id.iv_item_pic_del, "field 'ivItemPicDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicPublishAdapter.PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.ivItemPicImg = null;
    target.ivItemPicDel = null;
  }
}
