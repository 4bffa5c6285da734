/*
 * Shows a friend-message list: initView gives the RecyclerView a vertical LinearLayoutManager and
 * a MsgFriendAdapter over the list held in data, and it relies on rvFragmentMsgFriend already
 * being bound.
 */
package com.draletro.mulu.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.draletro.core.base.BaseFragment;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.MsgFriendAdapter;
import com.draletro.mulu.bean.FriendNewListBean;

import java.util.ArrayList;
import java.util.List;

public class MsgFriendFragment extends BaseFragment
{
    @BindView(R.id.rv_fragment_msg_friend)
    RecyclerView   rvFragmentMsgFriend;
    @BindView(R.id.srl_fragment_msg_friend)
    SwipeRefreshLayout srlFragmentMsgFriend;

    /**
     * This list is created empty and handed to the adapter in initView; nothing in this class adds
     * to it.
     */
    private List<FriendNewListBean.DataListBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_msg_friend;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void setListener()
    {

    }

    @Override
    protected void initView()
    {
        // rvFragmentMsgFriend must already be bound by the time this runs, or it is still null
        // here.
        rvFragmentMsgFriend.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFragmentMsgFriend.setAdapter(new MsgFriendAdapter(data));
    }


}
