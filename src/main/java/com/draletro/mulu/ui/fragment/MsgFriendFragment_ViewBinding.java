/*
 * Binds MsgFriendFragment's RecyclerView and SwipeRefreshLayout from source by id, and throws at
 * bind time if either is missing or has another type. unbind nulls both fields and the stored
 * target, and throws IllegalStateException if it is called again.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class MsgFriendFragment_ViewBinding implements Unbinder {
    @UiThread
    public MsgFriendFragment_ViewBinding(MsgFriendFragment target, View source) {
        this.target = target;


        target.rvFragmentMsgFriend = Utils.findRequiredViewAsType(source, R.id.rv_fragment_msg_friend, "field 'rvFragmentMsgFriend'", RecyclerView.class);
        target.srlFragmentMsgFriend = Utils.findRequiredViewAsType(source, R.id.srl_fragment_msg_friend, "field 'srlFragmentMsgFriend'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgFriendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call fail at the check above.
        this.target = null;

        target.rvFragmentMsgFriend = null;
        target.srlFragmentMsgFriend = null;

    }

    /**
     * Set in the constructor; a null value marks the bindings as already cleared.
     */
    private MsgFriendFragment target;
}
