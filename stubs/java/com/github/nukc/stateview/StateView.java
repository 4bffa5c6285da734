// Stand-in for the unserved com.github.nukc StateView library: injected into a view group, it
// shows the loading, retry or empty layout set on it over that group's content, hiding the
// content meanwhile, or the content again (showContent). A click anywhere on the retry layout is
// reported to the retry listener.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class StateView extends View {
    /**
     * All three start at 0, and showing a page whose layout was never set fails when it is
     * inflated; the library falls back to its own default loading, retry and empty layouts.
     */
    private int mLoadingResource;
    private int mRetryResource;
    private int mEmptyResource;
    private View mLoadingView;
    private View mRetryView;
    private View mEmptyView;
    private OnRetryClickListener mRetryClickListener;
    private final List<View> mHiddenContent = new ArrayList<>();

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public static StateView inject(View view) {
        ViewGroup parent = (ViewGroup) view;
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public void setLoadingResource(int loadingResource) {
        mLoadingResource = loadingResource;
    }

    public void setRetryResource(int retryResource) {
        mRetryResource = retryResource;
    }

    public void setEmptyResource(int emptyResource) {
        mEmptyResource = emptyResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mRetryClickListener = listener;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = addPage(mLoadingResource);
        }
        showPage(mLoadingView);
    }

    public void showRetry() {
        if (mRetryView == null) {
            mRetryView = addPage(mRetryResource);
            mRetryView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryClickListener != null) {
                        mRetryClickListener.onRetryClick();
                    }
                }
            });
        }
        showPage(mRetryView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = addPage(mEmptyResource);
        }
        showPage(mEmptyView);
    }

    public void showContent() {
        showPage(null);
    }

    private View addPage(int layoutResource) {
        ViewGroup parent = (ViewGroup) getParent();
        View page = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        parent.addView(page, parent.indexOfChild(this) + 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    /** Shows the given page alone, or the content when page is null. */
    private void showPage(View page) {
        ViewGroup parent = (ViewGroup) getParent();
        for (View each : new View[]{mLoadingView, mRetryView, mEmptyView}) {
            if (each != null) {
                each.setVisibility(each == page ? VISIBLE : GONE);
            }
        }
        if (page == null) {
            for (View content : mHiddenContent) {
                if (content.getVisibility() == INVISIBLE) {
                    content.setVisibility(VISIBLE);
                }
            }
            mHiddenContent.clear();
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != this && child != mLoadingView && child != mRetryView && child != mEmptyView
                    && child.getVisibility() == VISIBLE) {
                child.setVisibility(INVISIBLE);
                mHiddenContent.add(child);
            }
        }
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
