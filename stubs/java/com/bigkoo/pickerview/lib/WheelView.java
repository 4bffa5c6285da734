// Replacement for Android-PickerView's WheelView (com.bigkoo.pickerview.lib), which picker layouts may declare:
// a list of options with the chosen one in the middle row. A tap chooses a row; after a scroll the row that
// stops in the middle is chosen.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Options are rows of a flat ListView here, five rows tall unless the layout fixes the height. The
 * library's WheelView draws them itself on a curved wheel.
 */
public class WheelView extends ListView {
    private static final int VISIBLE_ROWS = 5;
    private static final int OUT_COLOR = 0xFFA8A8A8;

    private final List<String> items = new ArrayList<>();
    // blank space above the first and below the last option, so that both can reach the middle row
    private final View header;
    private final View footer;
    private int current;
    private int textSize = 18;
    private int textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f;
    private OnItemSelectedListener listener;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
            row.setGravity(Gravity.CENTER);
            row.setMaxLines(1);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setTextColor(position == current ? textColorCenter : OUT_COLOR);
            row.setText(items.get(position));
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setSelector(new ColorDrawable(0));
        setDividerColor(0xFFD5D5D5);
        header = new View(context);
        footer = new View(context);
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        setAdapter(adapter);
        applyRowHeight();
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position - getHeaderViewsCount());
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    int position = pointToPosition(getWidth() / 2, spacerHeight(getHeight()) + rowHeight() / 2);
                    if (position != INVALID_POSITION && position >= getHeaderViewsCount()
                            && position - getHeaderViewsCount() < items.size()) {
                        select(position - getHeaderViewsCount());
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * The library's WheelView takes a WheelAdapter through setAdapter instead of a list of texts.
     */
    public void setItems(List<String> texts) {
        items.clear();
        items.addAll(texts);
        adapter.notifyDataSetChanged();
        setCurrentItem(current);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, items.size() - 1));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                int item = getFirstVisiblePosition() + i - getHeaderViewsCount();
                ((TextView) child).setTextColor(item == current ? textColorCenter : OUT_COLOR);
            }
        }
        setSelectionFromTop(current + getHeaderViewsCount(), spacerHeight(getHeight()));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setTextSize(int sp) {
        textSize = sp;
        applyRowHeight();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        adapter.notifyDataSetChanged();
    }

    public void setDividerColor(int color) {
        setDivider(new ColorDrawable(color));
        setDividerHeight(1);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        applyRowHeight();
    }

    private void select(int index) {
        setCurrentItem(index);
        if (listener != null) {
            listener.onItemSelected(current);
        }
    }

    private int rowHeight() {
        float text = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        return (int) (text * lineSpacingMultiplier);
    }

    private int spacerHeight(int height) {
        return Math.max(0, (height > 0 ? height - rowHeight() : (rowHeight() + getDividerHeight()) * (VISIBLE_ROWS - 1)) / 2);
    }

    private void applyRowHeight() {
        applySpacers(getHeight());
        adapter.notifyDataSetChanged();
    }

    private void applySpacers(int height) {
        int spacer = spacerHeight(height);
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacer));
        footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacer));
        setSelectionFromTop(current + getHeaderViewsCount(), spacer);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applySpacers(h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = (rowHeight() + getDividerHeight()) * VISIBLE_ROWS;
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
