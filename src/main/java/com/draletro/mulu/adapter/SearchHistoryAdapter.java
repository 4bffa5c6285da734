/*
 * Shows past search terms as rows with a delete control. A tap on that control passes the row
 * position to onDelete of the listener given through setonSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;

import com.draletro.mulu.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends CommonAdapter<String> {

    private onSwipeListener mOnSwipeListener;

    public SearchHistoryAdapter(Context mContext, int layoutId, List<String> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, String name, final int position) {

        holder.setText(R.id.item_search_name, name);
        // Each handler keeps the position of its last bind. If the owner removes the term at that
        // index, the list must be refreshed so the remaining rows rebind with their new positions.
        holder.getView(R.id.item_search_delete).setOnClickListener(new View.OnClickListener() {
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
    public void setonSwipeListener(onSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    public interface onSwipeListener {

        void onDelete(int pos);
    }

}
