/*
 * Binds purchase request records to list rows: shop logo, title, purchase type, area, publish
 * date, delivery days and company name. Every field is rewritten on each bind, so recycled rows
 * show only the current record.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.PurchaseListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我要求购列表
 */
public class PurchaseListAdapter extends CommonAdapter<PurchaseListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public PurchaseListAdapter(Context mContext, int layoutId, List<PurchaseListBean.RecordsBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, PurchaseListBean.RecordsBean mData, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // The shop logo is loaded through GlideUtils, with img_default passed as the default
        // image.
        GlideUtils.loadImageViewOnDefaultImg(mContext, mData.getShopLogo(), ivImg, R.mipmap.img_default);
        holder.setText(R.id.tv_title, mData.getPurchaseTitle());
        holder.setText(R.id.tv_type, mData.getPurchaseTypeTitle());
        holder.setText(R.id.tv_area, mData.getAreaName());
        holder.setText(R.id.tv_date, mData.getPublishDate());
        // The delivery day value is joined with the 天 suffix, so a record with 7 delivery days
        // reads "7天".
        holder.setText(R.id.tv_day, mData.getDeliveryDay() + "天");
        holder.setText(R.id.tv_company, mData.getCompanyName());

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
