/*
 * Shows order records with a title, creation time and an amount prefixed with ¥. Taps on each
 * row's button go to an onSwipeListener set through setOnSwipeListener, which receives the row
 * position.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.OrderListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderListAdapter extends CommonAdapter<OrderListBean.RecordsBean> {
    /**
     * Callback for row button taps; null until setOnSwipeListener runs, and replaced by each later
     * call.
     */
    private onSwipeListener mOnSwipeListener;

    public OrderListAdapter(Context context, int layoutId, List<OrderListBean.RecordsBean> list) {
        super(context, layoutId, list);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, OrderListBean.RecordsBean dataBean, int position) {
        holder.setText(R.id.tv_title, dataBean.getOrderTitle());
        holder.setText(R.id.tv_date, dataBean.getCreateTime());
        // The amount is appended after the ¥ sign, so an amount of 12.5 shows as ¥12.5.
        holder.setText(R.id.tv_price, "¥" + dataBean.getAmount());
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_btn = holder.getView(R.id.tv_btn);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored instead of throwing.
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSet(position);
                }
            }
        });
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Receives the adapter position of the row whose button was tapped.
     */
    public interface onSwipeListener {
        void onSet(int pos);
    }

}
