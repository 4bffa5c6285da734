/*
 * Lists label groups through zhy's CommonAdapter, writing each group's name into tv_title of the
 * caller-supplied layout. A listener offering onDelete and onSet can be stored through
 * setOnSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LabelGroupListAdapter extends CommonAdapter<LabelGroupListBean> {

    private onSwipeListener mOnSwipeListener;

    public LabelGroupListAdapter(Context mContext, final int layoutId, List<LabelGroupListBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final LabelGroupListBean indexBean, final int position) {
        holder.setText(R.id.tv_title, indexBean.getGroupName());

    }


    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    /**
     * Both callbacks take the adapter position of the row they concern.
     */
    public interface onSwipeListener{
        void onDelete(int pos);
        void onSet(int pos);
    }

}
