/*
 * Shows a paged list of order records in a pull-to-refresh list. The page counter jindex is the
 * shared state: initData increments it before each request, while refresh and retry reset it to 0,
 * so their request asks for page 1. When a result arrives, page 1 replaces the list and any later
 * page appends to it. A StateView over the content area switches between loading, empty, retry and
 * content.
 */
package com.draletro.mulu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.OrderListAdapter;
import com.draletro.mulu.bean.OrderListBean;
import com.draletro.mulu.mvp.contract.OrderContract;
import com.draletro.mulu.mvp.presenter.OrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StoreJiaoYiJiluActivity extends BaseActivity<OrderPresenter> implements OrderContract.View{

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private OrderListAdapter mAdapter;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * This is the last page requested. 0 means nothing has been requested yet, so the next request
     * asks for page 1.
     */
    private int jindex = 0;

    /**
     * The adapter is given this list, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<OrderListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        mAdapter = new OrderListAdapter(mContext, R.layout.item_jiaoyi_jilu, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The full-page loading view is shown only when nothing is displayed yet, so refresh and
        // load-more keep the current rows visible.
        if (mList.isEmpty()){
            mStateView.showLoading();
        }
        // Example: the first load asks for page 1, a load-more then asks for page 2, and a refresh
        // resets to 0 so it asks for page 1 again.
        jindex += 1;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.put("limit", 10);
        mPresenter.getOrderList(paramsMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_zhongzhi_jilu;
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Resetting to 0 makes the retry ask for page 1 again, which clears the list when
                // the answer arrives.
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                jindex = 0;
                initData();
                // The header and footer are closed right after the request starts, not when the
                // response comes back.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // The retry view covers the list whatever page failed. jindex keeps the failed page
        // number, so a later load-more asks for the page after it.
        mStateView.showRetry();
    }

    @Override
    public void onOrderListSuccess(OrderListBean orderListBean) {
        // Page 1 replaces the list and any later page appends to it. A null records list adds
        // nothing.
        if (jindex == 1) {
            mList.clear();
        }
        if (orderListBean.getRecords() != null) {
            mList.addAll(orderListBean.getRecords());
        }
        // The empty view shows only when no rows are held in total, not when an appended page
        // comes back empty.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}
