/*
 * Shows the company logos from IndexBean through zhy's CommonAdapter, which inflates the caller's
 * layoutId and calls convert for each item. A listener with a delete callback can be stored
 * through setonSwipeListener.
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

public class HomeCommpanyListAdapter extends CommonAdapter<IndexBean.CompanyListBean> {

    private onSwipeListener mOnSwipeListener;

    public HomeCommpanyListAdapter(Context mContext, final int layoutId, List<IndexBean.CompanyListBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final IndexBean.CompanyListBean indexBean, final int position) {
        ImageView imageView = holder.getView(R.id.commpany_img);
        // img_default stands in until the logo from getCompanyLogo loads, or in its place if it
        // does not.
        GlideUtils.loadImageViewOnDefaultImg(mContext, indexBean.getCompanyLogo(),imageView,R.mipmap.img_default);
    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    /**
     * The callback receives the adapter position of the row.
     */
    public interface onSwipeListener{
        void onDelete(int pos);
    }

}
