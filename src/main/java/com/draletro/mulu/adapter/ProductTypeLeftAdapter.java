/*
 * Binds each product category to a row of the left-hand category list, showing its name and
 * marking the item whose checked flag is set. The adapter only reads the flag, so whatever changes
 * the selection must update the flags and refresh the list for the mark to move.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 左侧分类列表
 */
public class ProductTypeLeftAdapter extends CommonAdapter<ProductTypeBean> {

    private onSwipeListener mOnSwipeListener;

    public ProductTypeLeftAdapter(Context mContext, int layoutId, List<ProductTypeBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, ProductTypeBean mData, final int position) {
        RelativeLayout viewBg = holder.getView(R.id.rl_bg);
        View viewCheck = holder.getView(R.id.v_check);
        holder.setText(R.id.tv_title, mData.getCategoryName());
        // Both branches set the marker and the background because a recycled row keeps what its
        // previous item left. A checked item gets the visible v_check marker and a white
        // background, while any other item hides the marker and gets the grey f6f6f6 background.
        if (mData.isChecked()) {
            viewCheck.setVisibility(View.VISIBLE);
            viewBg.setBackgroundResource(R.color.white);
        } else {
            viewCheck.setVisibility(View.GONE);
            viewBg.setBackgroundResource(R.color.color_f6f6f6);
        }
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
