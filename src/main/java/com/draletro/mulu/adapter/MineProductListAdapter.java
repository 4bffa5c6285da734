/*
 * Binds the user's products to rows showing a cover image, name, category, creation time and a
 * status label, plus four action views. The online-state string sets the status text and decides
 * which actions are visible. Each click goes to the listener set through setOnSwipeListener,
 * together with the row's position. The listener is read at click time, so it may be set before or
 * after the rows bind, and clicks made while it is null do nothing.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.MineProductListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineProductListAdapter extends CommonAdapter<MineProductListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public MineProductListAdapter(Context mContext, final int layoutId, List<MineProductListBean.RecordsBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final MineProductListBean.RecordsBean indexBean, final int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        GlideUtils.loadImageViewOnDefaultImg(mContext, indexBean.getCoverImage(),ivImg,R.mipmap.img_default);
        holder.setText(R.id.tv_title, indexBean.getProductName());
        holder.setText(R.id.tv_type, indexBean.getCategoryName());
        holder.setText(R.id.tv_date, indexBean.getCreateTime());
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvUpDown = holder.getView(R.id.tv_updown);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        TextView tvLook = holder.getView(R.id.tv_look);
        TextView tvDetail = holder.getView(R.id.tv_detail);
        // This value must not be null, since equals is called on it below.
        String onLineState = indexBean.getOnLineState();
        // Up/down is made visible first because the fallback branch hides it and the view may be
        // recycled.
        tvUpDown.setVisibility(View.VISIBLE);
        // For "1", the status reads "已上架", up/down reads "下架", delete is hidden and look is shown.
        if (onLineState.equals("1")){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.match_color));
            tvStatus.setText("已上架");
            tvUpDown.setText("下架");
            tvDelete.setVisibility(View.GONE);
            tvLook.setVisibility(View.VISIBLE);
        }else if (onLineState.equals("2")){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvStatus.setText("未上架");
            tvUpDown.setText("上架");
            tvDelete.setVisibility(View.VISIBLE);
            tvLook.setVisibility(View.GONE);
        }else if (onLineState.equals("3")){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvStatus.setText("违规下架");
            tvUpDown.setText("提交审核");
            tvDelete.setVisibility(View.VISIBLE);
            tvLook.setVisibility(View.GONE);
        }else {
            tvStatus.setText("");
            tvUpDown.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            tvLook.setVisibility(View.GONE);
        }
        // position is the index given to this bind, and every listener passes that same value
        // until the row is bound again. The detail view reports through onDetail.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onDetail(position);
                }
            }
        });
        tvUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener!=null){
                    mOnSwipeListener.onUpDown(position);
                }
            }
        });
        // The look view reports through onSet rather than a callback of its own.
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
    public interface onSwipeListener{
        void onDetail(int pos);
        void onUpDown(int pos);
        void onDelete(int pos);
        void onSet(int pos);
    }

}
