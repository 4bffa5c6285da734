/*
 * Fills a grid of product records for a purchase detail, showing each record's cover image, loaded
 * through GlideUtils, under or beside its product name.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我要求购列表详情物料
 */
public class PurchaseDetailImgGridListAdapter extends CommonAdapter<ProductListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public PurchaseDetailImgGridListAdapter(Context mContext, int layoutId, List<ProductListBean.RecordsBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, ProductListBean.RecordsBean item, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // The cover image address goes to GlideUtils with img_default as the default image, so an
        // empty slot does not show a stale picture from a recycled cell.
        GlideUtils.loadImageViewOnDefaultImg(mContext, item.getCoverImage(), ivImg, R.mipmap.img_default);
        holder.setText(R.id.tv_title, item.getProductName());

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
