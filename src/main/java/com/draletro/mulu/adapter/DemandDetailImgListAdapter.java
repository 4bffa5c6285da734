/*
 * Displays a list of image URLs, one image per row. convert passes each string item straight to
 * GlideUtils as the URL, with img_default as the default image.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DemandDetailImgListAdapter extends CommonAdapter<String> {
    private onSwipeListener mOnSwipeListener;

    public DemandDetailImgListAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, String recordsBean, int position) {
        ImageView imageView = holder.getView(R.id.iv_img);
        GlideUtils.loadImageViewOnDefaultImg(mContext, recordsBean, imageView, R.mipmap.img_default);

    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        this.mOnSwipeListener = onSwipeListener;
    }

    /**
     * Delete callback that takes a row index and is stored through setonSwipeListener.
     */
    public interface onSwipeListener {
        void onDelete(int pos);
    }
}
