/*
 * Renders system messages as rows: BaseQuickAdapter calls convert for each MessageListBean, which
 * fills in the title and creation date and toggles an unread marker from the read status.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.MsgListBean;

import java.util.List;

public class MsgSystemAdapter extends BaseQuickAdapter<MsgListBean.MessageListBean, BaseViewHolder> {
    public MsgSystemAdapter(@Nullable List<MsgListBean.MessageListBean> data) {
        super(data);
        // Set after super so that every row inflates list_item_msg_system.
        mLayoutResId = R.layout.list_item_msg_system;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.MessageListBean item) {
        helper.setText(R.id.tv_item_msg_system_content, item.getTitle());
        helper.setText(R.id.tv_item_msg_system_time, item.getCreateDate());
        // The flag passed to setGone is the visible state, so status 1 hides the unread marker and
        // any other value, 0 included, shows it.
        if (item.getReadStatus() == 1) {
            helper.setGone(R.id.tv_item_msg_system_unread, false);
        } else {
            helper.setGone(R.id.tv_item_msg_system_unread, true);
        }
    }
}
