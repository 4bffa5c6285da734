/*
 * Shows one category's demand records as a paged list. initData builds a GET request for the next
 * page, filtered by dicValue, and hands it to DemandPresenter, which answers through
 * onDemandListDataSuccess or onFail. Pull-to-refresh resets the page counter jindex to zero while
 * load-more leaves it alone, so page 1 replaces the rows and later pages are appended. The two
 * in-progress flags tell finishSmartLayout which indicator to close, and mStateView switches among
 * the loading, content, empty and retry views.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.draletro.common.utils.NetWorkUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.DemandListAdapter;
import com.draletro.mulu.bean.DemandListBean;
import com.draletro.mulu.mvp.contract.DemandContract;
import com.draletro.mulu.mvp.presenter.DemandPresenter;
import com.draletro.mulu.ui.activity.DemandDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint is silenced because the fragment has a constructor that takes an argument; the no-argument
 * one delegates to it with null.
 */
@SuppressLint("ValidFragment")
public class DemandListFragment extends BaseFragment<DemandPresenter> implements DemandContract.View {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Set by the refresh and load-more listeners and cleared by finishSmartLayout, which closes
     * only the indicator whose flag is set.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last page requested; initData raises it before each request, so starting at 0 makes the
     * first request ask for page 1.
     */
    private int jindex =0;    //业务内部分页记录
    private DemandListAdapter mAdapter;
    /**
     * Handed to mAdapter at creation and never reassigned, only changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<DemandListBean.RecordsBean> mList = new ArrayList<>();

    private String dicValue;

    public DemandListFragment() {
        this(null);
    }

    public DemandListFragment(String dicValue) {
        super();
        this.dicValue = dicValue;
        // Kept in the arguments too, so a fragment the framework recreates keeps its filter.
        Bundle args = new Bundle();
        args.putString("dicValue", dicValue);
        setArguments(args);
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demand_list;
    }

    @Override
    protected void initView() {
        // Takes the filter from the arguments rather than from the field.
        dicValue = getArguments().getString("dicValue");
        mPresenter = new DemandPresenter(getActivity());
        mPresenter.attachView(this);

        // Vertical scrolling is turned off on the RecyclerView itself.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(mLayoutManager);

        mAdapter = new DemandListAdapter(getActivity(), R.layout.item_demand,mList);
        recy.setAdapter(mAdapter);

    }

    @Override
    protected void setListener() {
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                    showToast("网络不可用");
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // With jindex back at 0, initData asks for page 1, and the success handler clears
                // the old rows for page 1.
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        //加载
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // jindex is kept, so initData asks for the page after the last one loaded, for
                // example page 2 after page 1.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), DemandDetailActivity.class);
                // position indexes mList, the list the adapter was built with.
                intent.putExtra("demandId",mList.get(position).getDemandId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The full-screen loading view only appears while nothing is listed; later loads keep the
        // rows on screen.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }

        /**
         * 请求参数
         */
        jindex ++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("busDemandListHandler");
        map.setPage(jindex);
        map.put("limit",10);
        // dicValue from the arguments is sent as the categoryId filter.
        map.add("categoryId",dicValue).end();
        mPresenter.getDemandListData(map);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // The failed page was not shown, so the next load asks for it again. The retry view
        // appears only while no rows are listed.
        jindex--;
        if (mList.isEmpty()) {
            mStateView.showRetry();
        }
        finishSmartLayout();
    }

    @Override
    public void onDemandListDataSuccess(DemandListBean demandListBean) {
        finishSmartLayout();
        // Page 1 replaces the rows (first load or refresh) and any later page is appended. For
        // example, refresh sets jindex 0, initData makes it 1 and this clears; a load-more then
        // makes it 2 and appends.
        if (jindex == 1) {
            mList.clear();
        }
        // A null record list adds nothing, so earlier rows stay, and an empty first page ends in
        // the empty view.
        if (demandListBean.getRecords() != null){
            mList.addAll(demandListBean.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 完成刷新
     */
    private void finishSmartLayout() {
        // A response that arrives with neither flag set, such as the first load, changes nothing
        // here.
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }

        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
    }
}
