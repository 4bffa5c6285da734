/*
 * Binds purchase detail lines to rows where the user types an offer count and price, and stores
 * the typed text back into the line's EdCount and EdPrice so input survives scrolling and can be
 * read from the list later. Text watchers are attached only once per row view and find their line
 * through the EditText tags. The focus listener is replaced on every bind, and it checks the count
 * against DetailedNum when the field loses focus. Each edit is reported through onEdit of the
 * listener given to setonSwipeListener.
 */
package com.draletro.mulu.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draletro.common.utils.ToastUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我要求购我要报价购报价
 */
public class PurchaseOfferAdapter extends CommonAdapter<PurchaseDetailBean.DetailsListBean> {

    /**
     * Listener for edits. While it is null, typed values are still stored in the line but nobody
     * is told.
     */
    private onSwipeListener mOnSwipeListener;

    public PurchaseOfferAdapter(Context mContext, int layoutId, List<PurchaseDetailBean.DetailsListBean> mDatas) {
        super(mContext, layoutId, mDatas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final PurchaseDetailBean.DetailsListBean dataBean, final int position) {
        TextView viewTitle = holder.getView(R.id.tv_title);
        TextView viewContent = holder.getView(R.id.tv_content);
        viewTitle.setText(dataBean.getDetailedName());
        viewContent.setText(dataBean.getDetailedDesc());

        final EditText viewCount = holder.getView(R.id.purchase_offer_count);
        final EditText viewPrice = holder.getView(R.id.purchase_offer_price);
        // A recycled row keeps the watchers of its first bind: they write into the item tagged here,
        // and the fields show that item's own input.
        final boolean watched = viewCount.getTag() != null;
        // The tags must be set before the setText calls below. On a recycled row the existing
        // watchers run during setText and write into whatever line the tag names, so tagging
        // afterwards would copy this line's text into the previous line.
        viewCount.setTag(dataBean);
        viewPrice.setTag(dataBean);
        // On a recycled row these setText calls run the watchers, which write the same stored
        // values back into this line and call onEdit. On a row's first bind no watcher is attached
        // yet.
        viewCount.setText(dataBean.getEdCount());
        viewPrice.setText(dataBean.getEdPrice());

        // setOnFocusChangeListener replaces the previous listener, so unlike the watchers it is
        // set on every bind and captures this bind's dataBean and position directly.
        viewCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {

                    String countStr = viewCount.getText().toString().trim();

                    // An empty count or DetailedNum skips the check. Non-empty values must be
                    // number text, since both go through Double.parseDouble.
                    if (!TextUtils.isEmpty(countStr) && !TextUtils.isEmpty(dataBean.getDetailedNum()) && Double.parseDouble(countStr) >= Double.parseDouble(dataBean.getDetailedNum())) {
                        // Example: DetailedNum is "10" and the user enters "12". Because 12 >= 10,
                        // a toast appears and the field is reset to "10"; that setText runs the
                        // count watcher, which then stores "10" in EdCount.
                        ToastUtils.show(mContext, "数量不能超过" + dataBean.getDetailedNum());
                        viewCount.setText(dataBean.getDetailedNum());
                    }
                    // This call passes the position captured at bind time, while the watchers ask
                    // the holder for its current adapter position.
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onEdit(position);
                    }
                }
            }
        });

        // Every change copies the trimmed count into the bean the row shows and reports this row's
        // position through onEdit.
        if (!watched) viewCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ((PurchaseDetailBean.DetailsListBean) viewCount.getTag()).setEdCount(viewCount.getText().toString().trim());
                // getAdapterPosition gives the holder's position at the moment of the change,
                // which RecyclerView reports as NO_POSITION (-1) while the holder has no adapter
                // position.
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onEdit(holder.getAdapterPosition());
                }
            }
        });

        if (!watched) viewPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ((PurchaseDetailBean.DetailsListBean) viewPrice.getTag()).setEdPrice(viewPrice.getText().toString().trim());
                // The price gets no limit check. It is stored trimmed, so " 3.5 " is kept as
                // "3.5".
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onEdit(holder.getAdapterPosition());
                }
            }
        });


    }


    /**
     * 设置监听器
     */
    public void setonSwipeListener(onSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    /**
     * onEdit receives a row position after a count or price change and after the count field loses
     * focus.
     */
    public interface onSwipeListener {

        void onEdit(int pos);
    }

}
