/*
 * Lists brands as tags, highlighting those whose bean is checked and labelling each with its brand
 * name.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.BrandListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProductBrandAdapter extends CommonAdapter<BrandListBean> {
    /**
     * Holds the listener given to setonSwipeListener; stays null until that call.
     */
    private onSwipeListener mOnSwipeListener;

    public ProductBrandAdapter(Context context, int layoutId, List<BrandListBean> list) {
        super(context, layoutId, list);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, BrandListBean productTypeBean, int position) {
        TextView tv_tag = holder.getView(R.id.tv_title);
        // Checked brands get white text on bg_them_shape and unchecked ones color_666666 on
        // bg_white_shape. Every bind sets both, so a recycled view never keeps the previous item's
        // highlight.
        if (productTypeBean.isChecked()) {
            tv_tag.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_tag.setBackgroundResource(R.drawable.bg_them_shape);
        } else {
            tv_tag.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_tag.setBackgroundResource(R.drawable.bg_white_shape);
        }

        tv_tag.setText(productTypeBean.getBrandName());
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * onDelete takes an item position.
     */
    public interface onSwipeListener {
        void onDelete(int pos);
    }

}
