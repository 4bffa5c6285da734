/*
 * Shows friend-request entries as message rows in list_item_msg_friend through BaseQuickAdapter,
 * using the same bean type as the new-friend list.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.FriendNewListBean;

import java.util.List;

public class MsgFriendAdapter extends BaseQuickAdapter<FriendNewListBean.DataListBean, BaseViewHolder> {


    public MsgFriendAdapter(@Nullable List<FriendNewListBean.DataListBean> data) {
        super(data);
        // The layout id is set after super(data) because that constructor takes none.
        mLayoutResId = R.layout.list_item_msg_friend;

    }

    @Override
    protected void convert(BaseViewHolder helper, FriendNewListBean.DataListBean item) {
        // The nickname, creation date and verify message fill the title, time and content views,
        // in that order.
        helper.setText(R.id.tv_item_msg_friend_title,item.getFriendNick());
        helper.setText(R.id.tv_item_msg_friend_time,item.getCreateDate());
        helper.setText(R.id.tv_item_msg_friend_content,item.getVerifyMsg());
    }
}
