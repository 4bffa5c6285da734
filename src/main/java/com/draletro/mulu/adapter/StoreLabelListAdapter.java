/*
 * Binds company rows that carry an optional group label and two icon buttons. The set button
 * reports through onSet and the delete button through onDelete, both with the row position, to the
 * listener given through setOnSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.StoreLabelListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 标签列表
 */
public class StoreLabelListAdapter extends CommonAdapter<StoreLabelListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public StoreLabelListAdapter(Context mContext, int layoutId, List<StoreLabelListBean.RecordsBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, StoreLabelListBean.RecordsBean mData, final int position) {
        holder.setText(R.id.tv_title, mData.getCompanyName());
        ImageView viewSet = holder.getView(R.id.tv_set);
        TextView viewLabel = holder.getView(R.id.tv_label);
        // An empty or null group name hides the label. The else branch sets VISIBLE again because
        // a recycled row may still be hidden from an earlier item: a row once bound to an item
        // with no group would otherwise stay hidden for an item with one.
        if (TextUtils.isEmpty(mData.getGroupName())) {
            viewLabel.setVisibility(View.GONE);
        } else {
            viewLabel.setText(mData.getGroupName());
            viewLabel.setVisibility(View.VISIBLE);
        }
        ImageView viewDelete = holder.getView(R.id.tv_delete);
        // Both handlers are replaced on every bind and capture this bind's position. They do
        // nothing while no listener is set.
        viewSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSet(position);
                }
            }
        });
        viewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDelete(position);
                }
            }
        });
    }


    /**
     * 设置监听器
     */
    public void setOnSwipeListener(onSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    /**
     * Callbacks for the two icons: onSet for tv_set and onDelete for tv_delete, each given the row
     * position.
     */
    public interface onSwipeListener {

        void onDelete(int pos);

        void onSet(int pos);
    }

}
