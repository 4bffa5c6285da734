/*
 * Fills a product grid cell with the record's cover image and product name, one convert call for
 * each visible record.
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

public class ProductGridListAdapter extends CommonAdapter<ProductListBean.RecordsBean> {
    /**
     * Holds the callback passed to setonSwipeListener; null until set.
     */
    private onSwipeListener mOnSwipeListener;

    public ProductGridListAdapter(Context context, int layoutId, List<ProductListBean.RecordsBean> list) {
        super(context, layoutId, list);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ProductListBean.RecordsBean dataBean, int position) {

        ImageView imageView = holder.getView(R.id.iv_img);
        // Loads the cover image into iv_img through GlideUtils with img_default as the default
        // image, so a recycled cell is reloaded for its new record each time.
        GlideUtils.loadImageViewOnDefaultImg(mContext, dataBean.getCoverImage(), imageView, R.mipmap.img_default);
        holder.setText(R.id.tv_title, dataBean.getProductName());

    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
    }

}
