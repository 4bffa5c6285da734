// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): the default footer, a line
// of text telling the pull state and a spinner while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends RelativeLayout implements RefreshFooter {
    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mProgress = new ProgressBar(context);
        row.addView(mProgress);
        mTitle = new TextView(context);
        row.addView(mTitle);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(row, params);
        setDrawableSize(20);
        onPulling(false);
    }

    /** The spinner's size in dp. */
    public void setDrawableSize(int size) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        mProgress.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        mTitle.setPadding(px / 2, 0, 0, 0);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitle.setTextColor(colors[1]);
        }
    }

    @Override
    public void onPulling(boolean releaseToLoad) {
        mProgress.setVisibility(GONE);
        mTitle.setText(releaseToLoad ? "释放立即加载" : "上拉加载更多");
    }

    /**
     * This footer has no finished or failed state. Once loading ends it is simply hidden, while
     * the library's footer also shows a text for a completed or failed load.
     */
    @Override
    public void onLoading() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText("正在加载...");
    }
}
