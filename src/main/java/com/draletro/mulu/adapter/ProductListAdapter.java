/*
 * Renders product records with a cover image, name, brand, area, price and shop, and makes each
 * row's button open CompanyHomeActivity for that record's company. The button needs no listener:
 * the click handler builds and starts the intent itself from the adapter's context.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.ui.activity.CompanyHomeActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProductListAdapter extends CommonAdapter<ProductListBean.RecordsBean> {
    /**
     * Listener stored by setonSwipeListener; null until set.
     */
    private onSwipeListener mOnSwipeListener;

    public ProductListAdapter(Context context, int layoutId, List<ProductListBean.RecordsBean> list) {
        super(context, layoutId, list);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ProductListBean.RecordsBean dataBean, int position) {

        ImageView imageView = holder.getView(R.id.iv_img);
        // img_default is passed as the default image for the cover load.
        GlideUtils.loadImageViewOnDefaultImg(mContext, dataBean.getCoverImage(), imageView, R.mipmap.img_default);
        holder.setText(R.id.tv_title, dataBean.getProductName());
        holder.setText(R.id.tv_type, dataBean.getBrandName());
        holder.setText(R.id.tv_area, dataBean.getAreaName());
        // The price is set exactly as the record returns it; no currency prefix is added here.
        holder.setText(R.id.tv_price, dataBean.getProductPrice());
        holder.setText(R.id.tv_company, dataBean.getShopName());
        View tv_btn = holder.getView(R.id.tv_btn);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CompanyHomeActivity.class);
                // The extra key is "commpanyId", spelled as written; the receiving screen has to
                // read that same key.
                intent.putExtra("commpanyId", dataBean.getCompanyId());
                mContext.startActivity(intent);
            }
        });
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onBtnCliked(int pos);
    }

}
