// Stand-in for the unserved SmartRefreshLayout library (1.0.x names): a layout around one content
// view. Pulling the content down at its top refreshes; scrolling it to its end, or pulling it up
// there, loads more. finishRefresh and finishLoadmore end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private final int mTouchSlop;
    private final int mEdgeSize;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private int[] mPrimaryColors;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mAtEnd;
    private float mDownY;
    /** 1 while the content is pulled down, -1 while pulled up, else 0. */
    private int mPull;

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkScrolledToEnd();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The attributes are only passed to FrameLayout. SmartRefreshLayout itself reads its own
        // XML settings, such as enabling refresh or load-more and primary colours, which are
        // ignored here.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is used, as the content. The header and footer always come from the
        // creators or the classic defaults, whereas the library takes a header or footer declared
        // as a child in the layout XML.
        mContent = getChildAt(0);
        mHeader = sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
        mFooter = sFooterCreater != null ? sFooterCreater.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
        addEdge(mHeader.getView(), Gravity.TOP);
        addEdge(mFooter.getView(), Gravity.BOTTOM);
        if (mPrimaryColors != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
            mFooter.setPrimaryColors(mPrimaryColors);
        }
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    checkScrolledToEnd();
                }
            });
        }
    }

    private void addEdge(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mEdgeSize, gravity));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void setPrimaryColorsId(int... primaryColorIds) {
        mPrimaryColors = new int[primaryColorIds.length];
        for (int i = 0; i < primaryColorIds.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorIds[i]);
        }
        if (mHeader != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
            mFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void finishRefresh() {
        mRefreshing = false;
        settle();
    }

    public void finishLoadmore() {
        mLoading = false;
        settle();
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeader.getView().setVisibility(VISIBLE);
        mHeader.onRefreshing();
        mContent.setTranslationY(mEdgeSize);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        mLoading = true;
        mFooter.getView().setVisibility(VISIBLE);
        mFooter.onLoading();
        mContent.setTranslationY(-mEdgeSize);
        mLoadmoreListener.onLoadmore(this);
    }

    /**
     * Header, footer and content offset change at once, with no animation. The library animates
     * the header or footer back and shows a finished state before hiding it.
     */
    private void settle() {
        if (!mRefreshing && !mLoading && mPull == 0 && mContent != null) {
            mHeader.getView().setVisibility(GONE);
            mFooter.getView().setVisibility(GONE);
            mContent.setTranslationY(0);
        }
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && !mRefreshing && !mLoading;
    }

    private boolean canLoadmore() {
        return mEnableLoadmore && mLoadmoreListener != null && !mRefreshing && !mLoading;
    }

    /** Loads more once each time the content comes to its end after having been scrolled. */
    private void checkScrolledToEnd() {
        View target = scrollTarget();
        if (target == null) {
            return;
        }
        boolean atEnd = target.canScrollVertically(-1) && !target.canScrollVertically(1);
        if (atEnd && !mAtEnd && canLoadmore()) {
            startLoadmore();
        }
        mAtEnd = atEnd;
    }

    private View scrollTarget() {
        View target = findScrollable(mContent);
        return target != null ? target : mContent;
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int pullDirection(float dy) {
        View target = scrollTarget();
        if (target == null) {
            return 0;
        }
        if (dy > mTouchSlop && canRefresh() && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && canLoadmore() && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPull == 0) {
            mPull = pullDirection(ev.getY() - mDownY);
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float offset = (ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                return canRefresh() || canLoadmore();
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0) {
                    mPull = pullDirection(ev.getY() - mDownY);
                }
                if (mPull > 0) {
                    offset = Math.max(offset, 0);
                    mHeader.getView().setVisibility(VISIBLE);
                    mHeader.onPulling(offset >= mEdgeSize);
                } else if (mPull < 0) {
                    offset = Math.min(offset, 0);
                    mFooter.getView().setVisibility(VISIBLE);
                    mFooter.onPulling(-offset >= mEdgeSize);
                }
                if (mPull != 0) {
                    mContent.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pull = mPull;
                mPull = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && pull > 0 && offset >= mEdgeSize) {
                    startRefresh();
                } else if (released && pull < 0 && -offset >= mEdgeSize) {
                    startLoadmore();
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
