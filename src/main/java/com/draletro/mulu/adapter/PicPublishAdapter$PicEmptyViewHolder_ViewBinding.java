/*
 * Binds the add-image view of PicPublishAdapter.PicEmptyViewHolder. The constructor runs through
 * ButterKnife.bind in the holder's constructor, finds iv_item_pic_empty in the item view and
 * stores it in the holder; unbind clears it again.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class PicPublishAdapter$PicEmptyViewHolder_ViewBinding implements Unbinder {
  private PicPublishAdapter.PicEmptyViewHolder target;

  @UiThread
  public PicPublishAdapter$PicEmptyViewHolder_ViewBinding(PicPublishAdapter.PicEmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an ImageView; the quoted
    // field name appears in that error.
    target.ivItemPicEmpty = Utils.findRequiredViewAsType(source, R.id.iv_item_pic_empty, "field 'ivItemPicEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicPublishAdapter.PicEmptyViewHolder target = this.target;
    // Because target is nulled below, a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPicEmpty = null;
  }
}
