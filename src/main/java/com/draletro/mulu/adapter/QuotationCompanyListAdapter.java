/*
 * Binds quotation records to rows showing company, area, amount and creation time. The tv_detail
 * and tv_set views get click handlers that pass the row position to the listener given through
 * setOnSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.QuotationCompanyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 修改报价
 */
public class QuotationCompanyListAdapter extends CommonAdapter<QuotationCompanyBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public QuotationCompanyListAdapter(Context mContext, int layoutId, List<QuotationCompanyBean.RecordsBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, QuotationCompanyBean.RecordsBean mData, final int position) {
        holder.setText(R.id.tv_title, mData.getCompanyName());
        holder.setText(R.id.tv_area, mData.getAreaName());
        // The amount is prefixed with the yuan sign, so an amount of 1200 reads "￥1200".
        holder.setText(R.id.tv_price, "￥" + mData.getAmount());
        holder.setText(R.id.tv_date, mData.getCreateTime());
        // Click handlers are set on every bind and keep this bind's position. They do nothing
        // until a listener has been set.
        holder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDetail(position);
                }
            }
        });

        holder.getView(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDetail(position);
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

    public interface onSwipeListener {

        void onDetail(int pos);

        void onSet(int pos);
    }

}
