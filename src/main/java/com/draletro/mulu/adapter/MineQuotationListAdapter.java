/*
 * Lists the user's quotations through zhy's CommonAdapter, writing each record's purchase title
 * into tv_title of the caller's layout. A listener with onDelete can be stored through
 * setOnSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.MienQuotationListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineQuotationListAdapter extends CommonAdapter<MienQuotationListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public MineQuotationListAdapter(Context mContext, final int layoutId, List<MienQuotationListBean.RecordsBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final MienQuotationListBean.RecordsBean indexBean, final int position) {

        // Only the purchase title is written; no other view in the row is touched here.
        holder.setText(R.id.tv_title, indexBean.getPurchaseTitle());

    }



    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    public interface onSwipeListener{
        void onDelete(int pos);
    }

}
