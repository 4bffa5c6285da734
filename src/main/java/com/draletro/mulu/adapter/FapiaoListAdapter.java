/*
 * Binds invoice entries to rows with the user name, a type label and edit and delete icons. Clicks
 * on the icons pass the row's bind-time position to the listener set through setOnSwipeListener,
 * and the caller decides which entry to edit or remove.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.FaPiaoListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FapiaoListAdapter extends CommonAdapter<FaPiaoListBean> {
    private onSwipeListener mOnSwipeListener;

    public FapiaoListAdapter(Context context, int layoutId, List<FaPiaoListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, FaPiaoListBean faPiaoListBean, int position) {
        holder.setText(R.id.tv_title, faPiaoListBean.getUserName());
        TextView textView = holder.getView(R.id.tv_type);
        ImageView edit = holder.getView(R.id.iv_edit);
        ImageView delete = holder.getView(R.id.iv_delete);
        // An invoice type of "1" shows the label 个人 (individual); every other value shows 企业
        // (company).
        if (faPiaoListBean.getInvoiceType().equals("1")) {
            textView.setText("个人");
        } else {
            textView.setText("企业");
        }
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onEdit(position);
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
     * Edit and delete actions, each given the row's index in the adapter's data list; while no
     * listener is registered, clicks on the icons are dropped.
     */
    public interface onSwipeListener {
        void onEdit(int pos);

        void onDelete(int pos);
    }
}
