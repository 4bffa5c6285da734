// Replacement for PinnedSectionItemDecoration (com.oushangfeng): keeps the header row of the section at the
// top of a RecyclerView pinned while the section scrolls under it; the next header pushes it away.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType;
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder pinnedHolder;

    private PinnedHeaderItemDecoration(int headerType) {
        this.headerType = headerType;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter current = parent.getAdapter();
        if (current == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION || first >= current.getItemCount()) {
            return;
        }
        int headerPosition = first;
        while (headerPosition >= 0 && current.getItemViewType(headerPosition) != headerType) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        View header = bindHeader(parent, current, headerPosition);
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position < current.getItemCount()
                    && current.getItemViewType(position) == headerType) {
                offset = Math.min(0, child.getTop() - parent.getPaddingTop() - header.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, RecyclerView.Adapter current, int position) {
        if (pinnedHolder == null || adapter != current) {
            adapter = current;
            pinnedHolder = current.createViewHolder(parent, headerType);
        }
        current.bindViewHolder(pinnedHolder, position);
        View view = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /**
     * The builder takes only the header type. The library's builder can also enable dividers and
     * clicks on the pinned header, which this stub does not offer. The header that onDrawOver
     * paints is only drawn, so it receives no touches.
     */
    public static class Builder {
        private final int headerType;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(headerType);
        }
    }
}
