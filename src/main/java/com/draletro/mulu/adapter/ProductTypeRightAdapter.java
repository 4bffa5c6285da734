/*
 * Fills the right-hand category list: each row shows the category icon, loaded through GlideUtils,
 * and the category name. Rows get no click handling from this adapter.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 右侧分类列表
 */
public class ProductTypeRightAdapter extends CommonAdapter<ProductTypeBean> {

    private onSwipeListener mOnSwipeListener;

    public ProductTypeRightAdapter(Context mContext, int layoutId, List<ProductTypeBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, ProductTypeBean mData, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // The icon address goes to GlideUtils together with img_default as the default image, so a
        // row whose icon cannot be shown still gets a picture instead of the previous item's
        // image.
        GlideUtils.loadImageViewOnDefaultImg(mContext, mData.getCategoryIcon(), ivImg, R.mipmap.img_default);
        holder.setText(R.id.tv_title, mData.getCategoryName());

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
