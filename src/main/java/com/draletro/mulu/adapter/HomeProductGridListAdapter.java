/*
 * For each IndexBean.ProductListBean, fills a caller-chosen item layout with the product's cover
 * image and name. zhy's CommonAdapter inflates layoutId and calls convert for each item. A
 * listener with onDelete can be stored through setonSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.IndexBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeProductGridListAdapter extends CommonAdapter<IndexBean.ProductListBean> {

    private onSwipeListener mOnSwipeListener;

    public HomeProductGridListAdapter(Context mContext, final int layoutId, List<IndexBean.ProductListBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final IndexBean.ProductListBean indexBean, final int position) {
        ImageView imageView = holder.getView(R.id.pro_img);
        // The cover image loads with img_default as its placeholder.
        GlideUtils.loadImageViewOnDefaultImg(mContext, indexBean.getCoverImage(),imageView,R.mipmap.img_default);
        // The product name goes into the view with id por_title.
        holder.setText(R.id.por_title, indexBean.getProductName());

    }



    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    public interface onSwipeListener{
        void onDelete(int pos);
    }

}
