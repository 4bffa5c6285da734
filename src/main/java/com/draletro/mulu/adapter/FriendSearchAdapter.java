/*
 * Shows friend-search results in a RecyclerView, with one list_item_friend_search row for each
 * DataListBean. onCreateViewHolder inflates the row and wraps it in FriendSearchViewHolder, whose
 * constructor has ButterKnife fill the four view fields. onBindViewHolder then writes the nickname
 * and uses the status to choose which of the left and right views is shown. The row count is the
 * size of the list given to the constructor, so that list must not be null, and changes to it only
 * appear after a notify call.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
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
import com.draletro.mulu.bean.FriendSearchBean;

import java.util.List;

public class FriendSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<FriendSearchBean.DataListBean> data;

    public FriendSearchAdapter(Context context, List<FriendSearchBean.DataListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself. The
        // parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_friend_search, viewGroup, false);
        return new FriendSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only FriendSearchViewHolder is ever created here, so this check holds for every row.
        if (holder instanceof FriendSearchViewHolder) {
            GlideUtils.loadImageViewOnDefaultImg(context, "", ((FriendSearchViewHolder) holder).ivItemFriendSearchImg, R.mipmap.img_default_head);
            ((FriendSearchViewHolder) holder).tvItemFriendSearchName.setText(data.get(position).getNickName());
            // Status 1 hides the left view and shows the right one; any other value does the
            // reverse. GONE is used so the hidden view takes no space.
            if (data.get(position).getStatus() == 1) {
                ((FriendSearchViewHolder) holder).tvItemFriendSearchLeft.setVisibility(View.GONE);
                ((FriendSearchViewHolder) holder).getTvItemFriendSearchRitht.setVisibility(View.VISIBLE);
            } else {
                ((FriendSearchViewHolder) holder).tvItemFriendSearchLeft.setVisibility(View.VISIBLE);
                ((FriendSearchViewHolder) holder).getTvItemFriendSearchRitht.setVisibility(View.GONE);
            }
            ((FriendSearchViewHolder) holder).tvItemFriendSearchLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views; the fields are package-visible so the binding class can assign them.
     */
    static class FriendSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_friend_search_img)
        ImageView ivItemFriendSearchImg;
        @BindView(R.id.tv_item_friend_search_name)
        TextView tvItemFriendSearchName;
        @BindView(R.id.tv_item_friend_search_left)
        TextView tvItemFriendSearchLeft;
        @BindView(R.id.tv_item_friend_search_right)
        TextView getTvItemFriendSearchRitht;
        FriendSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run in the constructor so the fields are set before the first bind.
            ButterKnife.bind(this, itemView);

        }
    }
}
