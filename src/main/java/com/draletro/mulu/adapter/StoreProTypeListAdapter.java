/*
 * Binds product group rows showing the group name, a status text and edit and delete icons. The
 * edit icon reports through onEdit and the delete icon through onDelete, each with the row
 * position, to the listener given through setOnSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.StoreProTypeListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 物料分组列表
 */
public class StoreProTypeListAdapter extends CommonAdapter<StoreProTypeListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public StoreProTypeListAdapter(Context mContext, int layoutId, List<StoreProTypeListBean.RecordsBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final StoreProTypeListBean.RecordsBean mData, final int position) {
        holder.setText(R.id.tv_title, mData.getGroupName());
        TextView viewStatus = holder.getView(R.id.tv_status);
        ImageView viewSet = holder.getView(R.id.iv_set);
        ImageView viewDelete = holder.getView(R.id.iv_delete);
        // GroupState must be non-null here because equals is called on it. State "1" shows 显示;
        // otherwise the text is cleared, so a recycled row does not keep the label of an earlier
        // group.
        if (mData.getGroupState().equals("1")) {
            viewStatus.setText("显示");
        } else {
            viewStatus.setText("");
        }

        // Like the delete handler below, this one is reset on every bind and passes the position
        // of that bind.
        viewSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onEdit(position);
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
     * Callbacks for the row icons: onEdit for iv_set and onDelete for iv_delete.
     */
    public interface onSwipeListener {

        void onEdit(int pos);

        void onDelete(int pos);
    }

}
