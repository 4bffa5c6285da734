/*
 * Shows a full-width popup with label groups in a four-column grid and lets the user pick one
 * group at a time. The constructor keeps the caller's list by reference and builds the content
 * view at once, so the popup is ready before show() places it under the anchor view. A tap on a
 * cell sets that entry's checked flag and clears every other flag in the shared list, and the
 * adapter redraws from those flags. The confirm button dismisses the popup and then notifies the
 * listener, which reads the choice from its own list. The cancel button only dismisses, and flags
 * set by earlier taps stay in the list.
 */
package com.draletro.core.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.mulu.R;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectSetGroupPopWindow<Spin> extends PopupWindow {
    private View mView;
    private LayoutInflater inflater;

    private RecyclerView mRecy;

    private Activity mContext;
    private View windowBottom;
    private onSwipeListener mOnSwipeListener;
    private List<LabelGroupListBean> list;

    /**
     * view is the anchor that show() uses. The list is not copied, so the checked flags written
     * here are the ones the caller later reads.
     */
    public CollectSetGroupPopWindow(View view, Activity context,List<LabelGroupListBean> labelGroupListBeans) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.mView = view;
        this.list=labelGroupListBeans;
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflated with a null parent because the popup window hosts the view rather than a view
        // hierarchy, so layout params on the XML root are not applied.
        View contentLayout = inflater.inflate(R.layout.pop_window_collect_group_layout, null);
        setContentView(contentLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xd9ffffff));
        setAnimationStyle(R.style.dialogSlideAnim);//添加动画
        mRecy=contentLayout.findViewById(R.id.popwin_recy);
        TextView cancelTv = contentLayout.findViewById(R.id.popwin_reset);
        TextView doneTv = contentLayout.findViewById(R.id.popwin_queding);
        // Cancel only closes the popup and does not notify the listener; flags changed by taps are
        // not rolled back.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The popup is dismissed before the listener is notified, so the listener runs with the
        // popup already closed and reads the selection from the shared list.
        doneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onPopColse();
                }
            }
        });

        // Vertical scrolling is turned off so the grid does not scroll inside the popup. Rows wrap
        // every four items, so 10 groups give rows of 4, 4 and 2.
        final GridLayoutManager groupManager=new GridLayoutManager(mContext,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecy.setLayoutManager(groupManager);
        LabelSetAdapter   groupAdapter = new LabelSetAdapter(mContext, R.layout.item_recv_popwin, list);
       mRecy.setAdapter(groupAdapter);
        groupAdapter.notifyDataSetChanged();
        // Single-choice selection: with three groups, tapping position 1 leaves the flags as
        // false, true, false, whatever they were before.
        groupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setChecked(true);
                    }else{
                        list.get(i).setChecked(false);
                    }
                }
                // A full refresh is needed because the cell that was checked before must also be
                // redrawn as unselected, not just the tapped cell.
                groupAdapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Below Android N the popup drops down from the anchor. From N on, the popup is placed from
     * the anchor's position in its window: with the anchor at y=200 and a height of 48, the
     * popup's top edge goes to y=248 at x=0.
     */
    public void show() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            this.showAsDropDown(mView);
        } else {
            int[] location = new int[2];
            mView.getLocationInWindow(location);
            this.showAtLocation(mView, Gravity.NO_GRAVITY, 0, mView.getHeight() + location[1]);
            this.update();
        }

    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    /**
     * The callback carries no data and fires only from the confirm button, after dismissal.
     */
    public interface onSwipeListener {
        void onPopColse();
    }

    /**
     * Draws each group as a text cell whose colours depend on the entry's checked flag.
     */
    public class LabelSetAdapter extends CommonAdapter<LabelGroupListBean> {

        public LabelSetAdapter(Context context, int layoutId, List<LabelGroupListBean> datas) {
            super(context, layoutId, datas);
            this.mContext=context;
        }

        @Override
        protected void convert(ViewHolder holder, LabelGroupListBean group, int position) {
            TextView tx= holder.getView(R.id.tv_title);
            // Both branches set the text colour and the background, because a recycled holder
            // would otherwise keep the previous item's look.
            if(group.isChecked()){
                tx.setTextColor(mContext.getResources().getColor(R.color.white));
                tx.setBackgroundResource(R.drawable.bg_them_shape);
            }else{
                tx.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                tx.setBackgroundResource(R.drawable.bg_white_shape);
            }
            tx.setText(group.getGroupName());
        }
    }
}
