// Stand-in for the unserved com.androidkun XTabLayout library: a row of tabs, each a text or a
// custom view; fixed mode splits the width evenly, scrollable mode shows a set number of tabs per
// width and scrolls. The selected tab follows a linked ViewPager and moves it.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;
    private int mDisplayNum;
    private ViewPager mViewPager;

    /**
     * Only the scroll view gets attrs. Tab mode, display count or indicator colours set in XML are
     * not read, and no indicator line is drawn. The library reads its xTab attributes and draws
     * one.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.size());
    }

    public void addTab(Tab tab, int position) {
        mTabs.add(position, tab);
        mStrip.addView(tab.mView, position, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mSelectedTab == null) {
            tab.select();
        } else {
            tab.showSelected(false);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public void removeAllTabs() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelectedTab = null;
    }

    public void setTabMode(int mode) {
        mMode = mode;
        requestLayout();
    }

    /** How many tabs share the width in scrollable mode. */
    public void setxTabDisplayNum(int displayNum) {
        mDisplayNum = displayNum;
        requestLayout();
    }

    /**
     * Only the selection is linked here. The library, like the support TabLayout, also removes the
     * tabs and adds one per page of the pager's adapter, titled with the page title.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < mTabs.size()) {
                    mTabs.get(position).select();
                }
            }
        });
        if (viewPager.getCurrentItem() < mTabs.size()) {
            mTabs.get(viewPager.getCurrentItem()).select();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int tabWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (width > 0 && !mTabs.isEmpty()) {
            if (mMode == MODE_FIXED) {
                tabWidth = width / mTabs.size();
            } else if (mDisplayNum > 0) {
                tabWidth = width / mDisplayNum;
            }
        }
        for (Tab tab : mTabs) {
            tab.mView.getLayoutParams().width = tabWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final class Tab {
        private final LinearLayout mView;
        private final TextView mTextView;
        private View mCustomView;

        private Tab() {
            mView = new LinearLayout(getContext());
            mView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            mView.setPadding(padding, 0, padding, 0);
            mTextView = new TextView(getContext());
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setSingleLine();
            mView.addView(mTextView);
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            mTextView.setText(text);
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        /** Shows the view in place of the text; the tab's own view is its parent. */
        public void setCustomView(View view) {
            if (mCustomView != null) {
                mView.removeView(mCustomView);
            }
            mCustomView = view;
            mTextView.setVisibility(view == null ? VISIBLE : GONE);
            if (view != null) {
                mView.addView(view);
            }
        }

        public void select() {
            mSelectedTab = this;
            for (Tab tab : mTabs) {
                tab.showSelected(tab == this);
            }
            int position = mTabs.indexOf(this);
            if (mViewPager != null && position >= 0 && mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
            }
        }

        private void showSelected(boolean selected) {
            mView.setSelected(selected);
            mTextView.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
