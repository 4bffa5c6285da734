/*
 * Binds collected records to rows with a cover image, title, an optional group label and set and
 * delete actions. Each bind loads the cover through GlideUtils with img_default as the default
 * image. Clicks on the set and delete texts pass the row's position to the listener from
 * setOnSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.CollectListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectListAdapter extends CommonAdapter<CollectListBean.RecordsBean> {
    private onSwipeListener mOnSwipeListener;

    public CollectListAdapter(Context context, int layoutId, List<CollectListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, CollectListBean.RecordsBean recordsBean, int position) {
        ImageView imageView = holder.getView(R.id.iv_img);
        GlideUtils.loadImageViewOnDefaultImg(mContext, recordsBean.getCoverImage(), imageView, R.mipmap.img_default);
        holder.setText(R.id.tv_title, recordsBean.getTitle());
        TextView textView = holder.getView(R.id.tv_label);
        // The label is hidden when the group name is null or empty and shown otherwise; visibility
        // is set in both branches because row views are recycled and may still carry the previous
        // row's state.
        if (TextUtils.isEmpty(recordsBean.getGroupName())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(recordsBean.getGroupName());
            textView.setVisibility(View.VISIBLE);
        }

        TextView set = holder.getView(R.id.tv_set);
        TextView delete = holder.getView(R.id.tv_delete);
        // The position captured here is the one passed to convert at bind time; with no listener
        // set, the click is ignored.
        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSet(position);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDelete(position);
                }
            }
        });
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        this.mOnSwipeListener = onSwipeListener;
    }


    /**
     * Set and delete callbacks keyed by list index.
     */
    public interface onSwipeListener {
        void onSet(int pos);

        void onDelete(int pos);
    }
}
