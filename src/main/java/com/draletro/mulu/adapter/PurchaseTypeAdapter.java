/*
 * Shows product categories as selectable labels for the purchase and offer screens. The checked
 * category gets white text on the theme shape, and the others get grey text on the white shape.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我要求购、我要报价分类列表
 */
public class PurchaseTypeAdapter extends CommonAdapter<ProductTypeBean> {

    private onSwipeListener mOnSwipeListener;

    public PurchaseTypeAdapter(Context mContext, int layoutId, List<ProductTypeBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, ProductTypeBean mData, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // Both branches set colour and background so a recycled label never keeps the highlight of
        // the category it showed before.
        if (mData.isChecked()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTitle.setBackgroundResource(R.drawable.bg_them_shape_c);
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvTitle.setBackgroundResource(R.drawable.bg_white_shape_c);
        }
        tvTitle.setText(mData.getCategoryName());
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
