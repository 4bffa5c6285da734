/*
 * Binds blacklist entries to rows that show the target's name and two action icons. Tapping the
 * set or delete icon passes the row's position to the listener registered through
 * setOnSwipeListener; while none is registered, taps do nothing.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.BlackListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BlackListAdapter extends CommonAdapter<BlackListBean.RecordsBean> {
    private onSwipeListener mOnSwipeListener;

    public BlackListAdapter(Context context, int layoutId, List<BlackListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, BlackListBean.RecordsBean recordsBean, int position) {
        holder.setText(R.id.tv_title,recordsBean.getTargetName());

        ImageView set = holder.getView(R.id.tv_set);
        ImageView delete = holder.getView(R.id.tv_delete);
        // Handlers are attached again on every bind, so a recycled view reports the row it shows
        // now; the value is the index given to convert when the row was bound.
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null){
                    mOnSwipeListener.onSet(position);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null){
                    mOnSwipeListener.onDelete(position);
                }
            }
        });
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener){
        this.mOnSwipeListener = onSwipeListener;
    }


    /**
     * Actions on a row, identified by its index in the adapter's list.
     */
    public interface onSwipeListener {
        void onSet(int pos);
        void onDelete(int pos);
    }
}
