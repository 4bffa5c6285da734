// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): the default header, a line
// of text telling the pull state and a spinner while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Unlike the library's ClassicsHeader, this header has no arrow and no last-update-time line. It
 * shows only the state text, plus a spinner that appears while refreshing.
 */
public class ClassicsHeader extends RelativeLayout implements RefreshHeader {
    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsHeader(Context context) {
        super(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mProgress = new ProgressBar(context);
        row.addView(mProgress, new LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setPadding(size / 2, 0, 0, 0);
        row.addView(mTitle);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(row, params);
        onPulling(false);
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
    public void onPulling(boolean releaseToRefresh) {
        mProgress.setVisibility(GONE);
        mTitle.setText(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        mProgress.setVisibility(VISIBLE);
        mTitle.setText("正在刷新...");
    }
}
