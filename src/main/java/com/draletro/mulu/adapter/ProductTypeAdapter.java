/*
 * Lists product categories as tags, highlighting checked ones with the _c backgrounds and
 * labelling each with its category name.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.ProductTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProductTypeAdapter extends CommonAdapter<ProductTypeBean> {
    /**
     * Callback given to setonSwipeListener; stays null until that call.
     */
    private onSwipeListener mOnSwipeListener;

    public ProductTypeAdapter(Context context, int layoutId, List<ProductTypeBean> list) {
        super(context, layoutId, list);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ProductTypeBean productTypeBean, int position) {
        TextView tv_tag = holder.getView(R.id.tv_title);
        // Checked categories get white text on bg_them_shape_c and the rest color_666666 on
        // bg_white_shape_c. Setting both in each branch clears any styling left by a reused view.
        if (productTypeBean.isChecked()) {
            tv_tag.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_tag.setBackgroundResource(R.drawable.bg_them_shape_c);
        }else{
            tv_tag.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_tag.setBackgroundResource(R.drawable.bg_white_shape_c);
        }
        // The label is always the category name, whatever the checked state.
        tv_tag.setText(productTypeBean.getCategoryName());
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
    }

}
