/*
 * Binds purchase records for the bidding list to rows showing the purchase title and its solve
 * state.
 */
package com.draletro.mulu.adapter;

import android.content.Context;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我要应标
 */
public class QuotationReciverListAdapter extends CommonAdapter<MinePurchaseListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public QuotationReciverListAdapter(Context mContext, int layoutId, List<MinePurchaseListBean.RecordsBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, MinePurchaseListBean.RecordsBean mData, final int position) {
        holder.setText(R.id.tv_title, mData.getPurchaseTitle());
        // The solve state string is shown in tv_count exactly as received; this adapter does no
        // mapping.
        holder.setText(R.id.tv_count, mData.getSolveState());
    }


    /**
     * 设置监听器
     */
    public void setOnSwipeListener(onSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    public interface onSwipeListener {

        void onDelete(int pos);
    }

}
