/*
 * Shows a friend list in which header items and friend items share one list. A header shows its
 * initials, and a friend shows a circular avatar and a name. getItemViewType picks TYPE_HEADER or
 * TYPE_DATA from the bean's head flag, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the views according to the holder class. When isSelected is true, tapping
 * a friend row puts that bean into the host activity's result intent.
 */
package com.draletro.mulu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.FriendListBean;

import java.io.Serializable;
import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int TYPE_HEADER = 1;
    public final static int TYPE_DATA = 2;
    private Context context;
    /**
     * A single list holds both headers and friends, so adapter positions index it directly and
     * getItemCount counts both kinds.
     */
    private List<FriendListBean.DataListBean.FriendListItemBean> data;
    /**
     * When true, tapping a row hands the tapped friend back to the calling activity; when false,
     * taps do nothing.
     */
    private boolean isSelected = false;


    public FriendListAdapter(Context context, List<FriendListBean.DataListBean.FriendListItemBean> data, boolean isSelected) {
        this.context = context;
        this.data = data;
        this.isSelected = isSelected;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View root = LayoutInflater.from(context).inflate(R.layout.list_item_head, parent, false);
            return new FriendListHeadViewHolder(root);
        } else if (viewType == TYPE_DATA) {
            View root = LayoutInflater.from(context).inflate(R.layout.list_item_friend_list, parent, false);
            return new FriendListViewHolder(root);
        } else
            return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FriendListHeadViewHolder) {
            ((FriendListHeadViewHolder) holder).tvItemHeadName.setText(data.get(position).getInitials());
        } else if (holder instanceof FriendListViewHolder) {
            // The avatar path is loaded with a slash added in front, shown in a circular image,
            // with img_default_head as the default image.
            GlideUtils.loadImageViewCircleImg(context,"/"+data.get(position).getUserhead(),((FriendListViewHolder) holder).ivItemFriendListImg,R.mipmap.img_default_head);
            ((FriendListViewHolder) holder).tvItemFriendListName.setText(data.get(position).getUserName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header rows are skipped. For a friend, the bean goes into the intent as a
                // Serializable extra under "friend" and is set as an OK result, so the context
                // must be an Activity for the cast to succeed.
                if (isSelected) {
                    if (data.get(position).isHead()) {
                        return;
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("friend", (Serializable) data.get(position));
                        ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on isHead; for example, the list [header A, Alice, Bob] gives the
        // types 1, 2, 2.
        if (data.get(position).isHead())
            return TYPE_HEADER;
        else
            return TYPE_DATA;
    }


    static class FriendListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_friend_list_img)
        ImageView ivItemFriendListImg;
        @BindView(R.id.tv_item_friend_list_name)
        TextView tvItemFriendListName;

        FriendListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FriendListHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_head_name)
        TextView tvItemHeadName;

        FriendListHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
