/*
 * Binds friend-request entries to rows of list_item_friend_new through BaseQuickAdapter, which
 * calls convert once for each visible row. Each row shows a circular avatar, the nickname and the
 * verify message. The item's status decides whether the left or the right action view is shown.
 * Tapping the left view records that row's current layout position in currentP.
 */
package com.draletro.mulu.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.FriendNewListBean;

import java.io.File;
import java.util.List;

public class FriendNewAdapter extends BaseQuickAdapter<FriendNewListBean.DataListBean, BaseViewHolder> {

    /**
     * This is the same list that was handed to the superclass.
     */
    private List<FriendNewListBean.DataListBean> data;
    private int currentP = 0;
    public FriendNewAdapter(@Nullable List<FriendNewListBean.DataListBean> data) {
        super(data);
        this.data = data;
        mLayoutResId = R.layout.list_item_friend_new;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FriendNewListBean.DataListBean item) {
        // The avatar path is the user head value with File.separator in front, so "a.png" becomes
        // "/a.png". img_default_head is the placeholder.
        GlideUtils.loadImageViewCircleImg(mContext, File.separator+item.getUserhead(),helper.getView(R.id.iv_item_friend_new_img),R.mipmap.img_default_head);
        helper.setText(R.id.tv_item_friend_new_name,item.getFriendNick());
        helper.setText(R.id.tv_item_friend_new_content,item.getVerifyMsg());
        // Status 1 shows only the right view; any other value shows only the left one.
        if (item.getStatus() == 1){
            helper.setVisible(R.id.tv_item_friend_new_left,false);
            helper.setVisible(R.id.tv_item_friend_new_right,true);
        }else {
            helper.setVisible(R.id.tv_item_friend_new_left,true);
            helper.setVisible(R.id.tv_item_friend_new_right,false);
        }

        // An empty or null verify message collapses the content line instead of leaving blank
        // space.
        if (TextUtils.isEmpty(item.getVerifyMsg())){
            helper.setGone(R.id.tv_item_friend_new_content,false);
        }else {
            helper.setGone(R.id.tv_item_friend_new_content,true);
        }

        helper.getView(R.id.tv_item_friend_new_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time from the final helper, so it follows the row
                // if the row moved after binding.
                currentP = helper.getLayoutPosition();
            }
        });

    }
}
