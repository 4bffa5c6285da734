/*
 * Drives a grid of picked image paths capped at maxSize cells, with an add tile after the images
 * while there is room. getItemCount and getItemViewType together decide where the add tile sits,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder wires the clicks. The add
 * tile and the delete buttons report to a PicClickListener, while tapping an image opens
 * MultiImgShowActivity at that position. Nothing here calls a notify method, so after changing the
 * list or the cap the caller must refresh the adapter.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draletro.common.utils.GlideUtils;
import com.draletro.core.view.imagepicker.preview.MultiImgShowActivity;
import com.draletro.mulu.R;

import java.util.ArrayList;
import java.util.List;

public class PicPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cell cap; the constructor overrides this default of 9.
     */
    private int maxSize = 9;
    private Context context;
    /**
     * Held by reference from the caller and read live on every count and bind.
     */
    private List<String> data;
    private PicClickListener picClickListener = null;

    public PicPublishAdapter(Context context, List<String> data, int max) {
        this.context = context;
        this.data = data;
        this.maxSize = max;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 0 is the add tile chosen by getItemViewType; every other type gets a picture
        // cell.
        if (viewType == 0) {
            View viewEmpty = LayoutInflater.from(context).inflate(R.layout.grid_item_pic_empty, viewGroup, false);
            return new PicEmptyViewHolder(viewEmpty);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_pic_publish, viewGroup, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PicEmptyViewHolder) {
            ((PicEmptyViewHolder) viewHolder).ivItemPicEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (picClickListener != null) {
                        // Passes the cap, not the remaining room: with max 9 and 4 images the
                        // listener still gets 9.
                        picClickListener.onEmptyBtnClick(maxSize);
                    }
                }
            });
        } else if (viewHolder instanceof PicViewHolder) {
            //显示图片
            GlideUtils.loadImageViewOnDefaultImg(context, data.get(position), ((PicViewHolder) viewHolder).ivItemPicImg, R.mipmap.img_default);
            //点击两个按钮
            ((PicViewHolder) viewHolder).ivItemPicImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MultiImgShowActivity.class);
                    // The cast requires the list given to the constructor to be an ArrayList; the
                    // viewer receives every path plus the tapped index.
                    intent.putStringArrayListExtra("photos", (ArrayList<String>) data);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
            ((PicViewHolder) viewHolder).ivItemPicDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (picClickListener != null) {
                        picClickListener.onItemDel(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile appears only at position data.size() and only below the cap: with max 9 and
        // 3 images, position 3 is type 0, while 9 images leave no type 0 at all.
        if (data.size() < maxSize) {
            if (position == data.size()) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add tile and clamps to the cap: with max 9, 3 images give 4 cells,
        // 8 give 9, and 9 give 9 with no add tile.
        return Math.min(data.size() + 1, maxSize);
    }

    public void setMaxPage(int max) {
        // Only updates the cap; the grid changes once the adapter is refreshed.
        this.maxSize = max;
    }

    public void setPicClickListener(PicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }

    public interface PicClickListener {
        //item点击事件
        void onItemClick(int pos);

        //item删除事件
        void onItemDel(int pos);

        //Empty点击事件
        void onEmptyBtnClick(int max);
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_pic_img)
        ImageView ivItemPicImg;
        @BindView(R.id.iv_item_pic_del)
        ImageView ivItemPicDel;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PicEmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_pic_empty)
        ImageView ivItemPicEmpty;

        public PicEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
