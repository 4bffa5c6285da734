/*
 * Binds FriendListActivity's views. The constructor finds each required view under the given root,
 * stores it in the activity and routes clicks on the back button, the add icon and the new-friends
 * text to onViewClicked(View). Those three views are also kept in this binding so their listeners
 * can be removed later. unbind() nulls the seven activity fields and then the listeners, and it
 * may be called only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.indexBar.IndexLayout;
import com.draletro.mulu.R;

public class FriendListActivity_ViewBinding implements Unbinder {
  private FriendListActivity target;

  /**
   * Kept alongside the activity field so unbind() can remove the listener after the activity's
   * reference has been cleared.
   */
  private View ibFriendListBackView;

  private View ivFriendListAddView;

  private View tvFriendAddNewView;

  @UiThread
  public FriendListActivity_ViewBinding(FriendListActivity target) {
    // Uses the decor view as the lookup root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendListActivity_ViewBinding(final FriendListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception that findRequiredView throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_friend_list_back, "field 'ibFriendListBack' and method 'onViewClicked'");
    target.ibFriendListBack = Utils.castView(view, R.id.ib_friend_list_back, "field 'ibFriendListBack'", ImageButton.class);
    ibFriendListBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend_list_add, "field 'ivFriendListAdd' and method 'onViewClicked'");
    target.ivFriendListAdd = Utils.castView(view, R.id.iv_friend_list_add, "field 'ivFriendListAdd'", ImageView.class);
    ivFriendListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_add_new, "field 'tvFriendAddNew' and method 'onViewClicked'");
    target.tvFriendAddNew = Utils.castView(view, R.id.tv_friend_add_new, "field 'tvFriendAddNew'", TextView.class);
    tvFriendAddNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener, so the activity fields are their only reference and
    // unbind() simply nulls them.
    target.tvFriendListNewNum = Utils.findRequiredViewAsType(source, R.id.tv_friend_list_new_num, "field 'tvFriendListNewNum'", TextView.class);
    target.etFriendList = Utils.findRequiredViewAsType(source, R.id.et_friend_list, "field 'etFriendList'", EditText.class);
    target.rvFriendList = Utils.findRequiredViewAsType(source, R.id.rv_friend_list, "field 'rvFriendList'", RecyclerView.class);
    target.ilFriendList = Utils.findRequiredViewAsType(source, R.id.il_friend_list, "field 'ilFriendList'", IndexLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendListActivity target = this.target;
    // A second unbind() fails here instead of hitting the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFriendListBack = null;
    target.ivFriendListAdd = null;
    target.tvFriendAddNew = null;
    target.tvFriendListNewNum = null;
    target.etFriendList = null;
    target.rvFriendList = null;
    target.ilFriendList = null;

    // Detaching the listener drops this binding's reference to the activity from each view.
    ibFriendListBackView.setOnClickListener(null);
    ibFriendListBackView = null;
    ivFriendListAddView.setOnClickListener(null);
    ivFriendListAddView = null;
    tvFriendAddNewView.setOnClickListener(null);
    tvFriendAddNewView = null;
  }
}
