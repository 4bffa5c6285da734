/*
 * Shows purchase types as selectable labels. The checked item is drawn with white text on the
 * theme shape, and every other item is drawn with grey text on the white shape; the name is set on
 * each bind.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.DictListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PurchaseBuyTypeAdapter extends CommonAdapter<DictListBean.PurchaseTypeBean> {

    private onSwipeListener mOnSwipeListener;

    public PurchaseBuyTypeAdapter(Context mContext, int layoutId, List<DictListBean.PurchaseTypeBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, DictListBean.PurchaseTypeBean mData, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // Colour and background are both set in each branch because recycled views keep the old
        // state. For example, a row first bound to a checked item and then reused for an unchecked
        // one would otherwise stay highlighted.
        if (mData.isChecked()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTitle.setBackgroundResource(R.drawable.bg_them_shape_c);
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvTitle.setBackgroundResource(R.drawable.bg_white_shape_c);
        }
        tvTitle.setText(mData.getName());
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
