/*
 * Binds the user's purchase records to rows showing an image, title, category and publish date,
 * plus four action views. Clicks on the action views go to the listener set through
 * setOnSwipeListener. zhy's CommonAdapter inflates the caller's layout and calls convert for each
 * record. No field of the record decides which actions are visible, so each view stays as the
 * layout declares it.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MinePurchaseListAdapter extends CommonAdapter<MinePurchaseListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public MinePurchaseListAdapter(Context mContext, final int layoutId, List<MinePurchaseListBean.RecordsBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final MinePurchaseListBean.RecordsBean indexBean, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // The purchase's picture (summary, as the home page's purchase rows show it), with
        // img_default as the placeholder.
        GlideUtils.loadImageViewOnDefaultImg(mContext, indexBean.getSummary(),ivImg,R.mipmap.img_default);
        holder.setText(R.id.tv_title, indexBean.getPurchaseTitle());
        holder.setText(R.id.tv_type, indexBean.getCategoryName());
        holder.setText(R.id.tv_date, indexBean.getPublishDate());
        TextView tvUpDown = holder.getView(R.id.tv_updown);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        TextView tvLook = holder.getView(R.id.tv_look);
        TextView tv_puotation = holder.getView(R.id.tv_puotation);

        // The quotation view reports through onDetail with the position captured at bind time.
        tv_puotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onDetail(position);
                }
            }
        });
        // Each listener is checked for null at click time, so a tap made before a listener is set
        // does nothing.
        tvUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onUpDown(position);
                }
            }
        });
        // The look view reports through onSet.
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onSet(position);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onDelete(position);
                }
            }
        });
    }



    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    /**
     * All four callbacks take the adapter position the row had when it was last bound.
     */
    public interface onSwipeListener{
        void onDetail(int pos);
        void onUpDown(int pos);
        void onDelete(int pos);
        void onSet(int pos);
    }

}
