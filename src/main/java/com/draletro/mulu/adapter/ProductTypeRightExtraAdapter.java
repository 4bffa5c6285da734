/*
 * Fills the right-hand list with brands, one row per BrandListBean, showing only the brand logo
 * through GlideUtils. No click handling is set up here.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductTypeExtraBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 右侧分类列表
 */
public class ProductTypeRightExtraAdapter extends CommonAdapter<ProductTypeExtraBean.BrandListBean> {

    private onSwipeListener mOnSwipeListener;

    public ProductTypeRightExtraAdapter(Context mContext, int layoutId, List<ProductTypeExtraBean.BrandListBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, ProductTypeExtraBean.BrandListBean mData, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // Only the logo is bound. No text is set for a brand, so any text view in the layout keeps
        // what the inflated layout gives it.
        GlideUtils.loadImageViewOnDefaultImg(mContext, mData.getBrandLogo(), ivImg, R.mipmap.img_default);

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
