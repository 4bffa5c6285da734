/*
 * Binds company records to rows that show the shop logo and the company name. The logo is loaded
 * through GlideUtils, with img_default passed as the default image.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.CompanyListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CommpanyListAdapter extends CommonAdapter<CompanyListBean.RecordsBean> {
    private onSwipeListener mOnSwipeListener;

    public CommpanyListAdapter(Context context, int layoutId, List<CompanyListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, CompanyListBean.RecordsBean recordsBean, int position) {
        ImageView imageView = holder.getView(R.id.commpany_img);
        GlideUtils.loadImageViewOnDefaultImg(mContext, recordsBean.getShopLogo(), imageView, R.mipmap.img_default);
        holder.setText(R.id.commpany_title, recordsBean.getCompanyName());

    }

    /**
     * Stores the listener in mOnSwipeListener and replaces any listener stored before.
     */
    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        this.mOnSwipeListener = onSwipeListener;
    }


    /**
     * Delete callback that receives a row's index in the adapter's data list.
     */
    public interface onSwipeListener {
        void onDelete(int pos);
    }
}
