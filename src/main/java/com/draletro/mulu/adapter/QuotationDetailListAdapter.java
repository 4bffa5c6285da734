/*
 * Binds quotation detail lines to rows showing name, description, quantity, unit, unit price and
 * line total. Each number is prefixed with its Chinese label or the yuan sign, and the adapter
 * does no arithmetic of its own.
 */
package com.draletro.mulu.adapter;

import android.content.Context;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.QuotationDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 报价明细列表
 */
public class QuotationDetailListAdapter extends CommonAdapter<QuotationDetailBean.DetailsListBean> {

    private onSwipeListener mOnSwipeListener;

    public QuotationDetailListAdapter(Context mContext, int layoutId, List<QuotationDetailBean.DetailsListBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, QuotationDetailBean.DetailsListBean mData, final int position) {
        holder.setText(R.id.tv_title, mData.getDetailedName());
        holder.setText(R.id.tv_content, mData.getDetailedDesc());
        // Quantity and unit are shown with their labels as given, so a QuotationNum of 5 reads
        // "数量：5".
        holder.setText(R.id.tv_num, "数量：" + mData.getQuotationNum());
        holder.setText(R.id.tv_danwei, "单位：" + mData.getDetailedUnit());
        // getQuotationPrice feeds the unit price and getQuotationAmount feeds the total. Both are
        // shown with ￥.
        holder.setText(R.id.tv_price, "单价：￥" + mData.getQuotationPrice());
        holder.setText(R.id.tv_allprice, "￥" + mData.getQuotationAmount());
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
