/*
 * Binds the user's own demand records to rows showing an edit-mode check icon, an image, the
 * title, the publish date and an online-state label. zhy's CommonAdapter inflates the caller's
 * layout and calls convert for each record. The edit and checked flags live on each bean, so
 * entering edit mode means setting the flag on the beans and refreshing the list.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.MineDemandBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineDemandListAdapter extends CommonAdapter<MineDemandBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public MineDemandListAdapter(Context mContext, final int layoutId, List<MineDemandBean.RecordsBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final MineDemandBean.RecordsBean indexBean, final int position) {
        ImageView ivCheck = holder.getView(R.id.iv_check);
        // The check icon appears only while the record is in edit mode.
        if (indexBean.isEdit()){
            ivCheck.setVisibility(View.VISIBLE);
        }else {
            ivCheck.setVisibility(View.GONE);
        }

        // The icon is set even while hidden, so it is already correct when edit mode turns on.
        // ico_80 marks checked and ico_79 marks unchecked.
        if (indexBean.isChecked()){
            ivCheck.setImageResource(R.mipmap.ico_80);
        }else {
            ivCheck.setImageResource(R.mipmap.ico_79);
        }
        ImageView ivImg = holder.getView(R.id.iv_img);
        GlideUtils.loadImageViewOnDefaultImg(mContext, indexBean.getDemandImages(),ivImg,R.mipmap.img_default);
        holder.setText(R.id.tv_title, indexBean.getDemandTitle());
        holder.setText(R.id.tv_date, indexBean.getPublishDate());
        TextView tvStatus = holder.getView(R.id.tv_status);
        // Online state 1 shows "已发布" in red; every other value shows "已下架" in color_999999.
        if (indexBean.getOnLineState()==1){
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            tvStatus.setText("已发布");
        }else {
            tvStatus.setText("已下架");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    public interface onSwipeListener{
        void onDelete(int pos);
        void onSet(int pos);
    }

}
