/*
 * Lists label groups as selectable chips: each row's tv_title shows the group name and is styled
 * by the item's checked flag. zhy's CommonAdapter inflates the caller's layout and calls convert
 * for each item. Changing isChecked on a bean therefore shows only once that row is bound again.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LabelGroupListSeleteAdapter extends CommonAdapter<LabelGroupListBean> {

    private onSwipeListener mOnSwipeListener;

    public LabelGroupListSeleteAdapter(Context mContext, final int layoutId, List<LabelGroupListBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final ViewHolder holder, final LabelGroupListBean indexBean, final int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText( indexBean.getGroupName());
        // Checked items get red text on the selected shape, and others get color_999999 on the
        // plain shape. Both branches set the color and the background, so a recycled view never
        // keeps the look of its previous item.
        if (indexBean.isChecked()){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.red));
            tvTitle.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
        }else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvTitle.setBackgroundResource(R.drawable.bg_label_group_shape);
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
