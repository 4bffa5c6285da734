// Stand-in for the unserved com.chad.library (BaseRecyclerViewAdapterHelper) library: rows of
// mLayoutResId filled by convert, and a load-more request when the last row is shown.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected Context mContext;
    protected int mLayoutResId;
    private final List<T> mData;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreRequestedAt = -1;

    public BaseQuickAdapter(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public int getItemCount() {
        // Counts only the data rows; the library's adapter also counts header, footer, empty and
        // load-more rows, and this stub shows no load-more row.
        return mData.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
        // One request per list size: the next one waits until rows were added or removed.
        if (mLoadMoreEnable && mRequestLoadMoreListener != null && position == getItemCount() - 1
                && mLoadMoreRequestedAt != getItemCount()) {
            mLoadMoreRequestedAt = getItemCount();
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreEnable && mRequestLoadMoreListener != null) {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
    }

    protected abstract void convert(K helper, T item);

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        mLoadMoreRequestedAt = -1;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
