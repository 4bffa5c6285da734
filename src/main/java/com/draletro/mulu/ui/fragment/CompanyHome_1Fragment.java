/*
 * Lists one company's products in a two-column grid, ten per page and newest first, through
 * CompanyHomePresenter. The company id comes from the fragment arguments. initData raises jindex
 * and requests that page; onProductListSuccess replaces the list on page 1 and appends on later
 * pages, and onFail steps jindex back. Pull-to-refresh restarts at page 1 and load-more moves on
 * one page. Both gestures set a flag that finishSmartLayout clears when the reply or failure
 * arrives. The remaining contract callbacks only pass through to the interface defaults.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.ProductGridListAdapter;
import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.mvp.contract.CompanyHomeContract;
import com.draletro.mulu.mvp.presenter.CompanyHomePresenter;
import com.draletro.mulu.ui.activity.ProductDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CompanyHome_1Fragment extends BaseFragment<CompanyHomePresenter> implements CompanyHomeContract.View {
    @BindView(R.id.commpany_product)
    RecyclerView commpanyProduct;
    @BindView(R.id.product_more)
    TextView productMore;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;


    private ProductGridListAdapter mAdapter;


    /**
     * These flags record which gesture is pending, so finishSmartLayout ends only that one.
     */
    private boolean isRefreshing = false;//下拉刷新
    private boolean isLoadingMore = false;//加载刷新
    /**
     * Holds the last page requested, and 0 means none has been requested yet; refresh resets it so
     * the next request is page 1.
     */
    private int jindex = 0;//当前页数
    List<ProductListBean.RecordsBean> mList = new ArrayList<>();

    private String dicValue;

    public CompanyHome_1Fragment() {
    }

    /**
     * Stores the company id under "dicValue", and initView reads it back from there.
     */
    public CompanyHome_1Fragment(String dicValue) {
        Bundle args = new Bundle();
        args.putString("dicValue", dicValue);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_home_1;
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                // Resetting to 0 before initData makes the request page 1, which
                // onProductListSuccess then treats as a replacement.
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                // Leaves jindex as it is, so for example after page 1 the next request is page 2.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        // The grid never scrolls on its own, so vertical scrolling is left to the views around it.
        // It lays items out in two columns.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        commpanyProduct.setLayoutManager(manager);//构造适配
        // The adapter wraps mList itself, so filling mList and calling notifyDataSetChanged
        // updates the grid.
        mAdapter = new ProductGridListAdapter(getActivity(), R.layout.item_product_grid, mList);
        commpanyProduct.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                // Opens the product detail screen with the tapped product's id and name.
                intent.putExtra("productId", mList.get(position).getProductId());
                intent.putExtra("productTitle", mList.get(position).getProductName());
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
        // The loading state appears only when no products are shown yet.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Increments before building the request, so the first call after a reset asks for page 1.
        jindex++;
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.setPage(jindex);
        params.put("limit", 10);
        // Uses a fixed product-list handler sorted by onlineDate in descending order and limited
        // to the company in dicValue.
        params.setHandlerName("appProductListHandler");
        params.put("sort", "desc");
        params.put("order", "onlineDate");
        params.add("companyId", dicValue)
                .end();
        mPresenter.getProductListData(params);
    }


    @Override
    protected void initView() {
        dicValue = getArguments().getString("dicValue");
        mPresenter = new CompanyHomePresenter(getActivity());
        mPresenter.attachView(this);
    }

    @Override
    public void onCollectSuccess(String data) {
        // This screen only shows products, so this callback and the other pass-through callbacks
        // defer to the interface defaults.
        CompanyHomeContract.View.super.onCollectSuccess(data);
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        mStateView.showRetry();
        // The failed page is asked for again next time.
        jindex--;
        // Ends any pending gesture. Together with the rollback above, a failed page 2 leaves
        // jindex at 1, so the next load-more asks for page 2 again.
        finishSmartLayout();
    }

    @Override
    public void onLabelGroupAddSuccess(String data) {
        CompanyHomeContract.View.super.onLabelGroupAddSuccess(data);
    }

    @Override
    public void onProductListSuccess(ProductListBean data) {
        // Finishes the gesture before the list changes, whether or not this page has records.
        finishSmartLayout();
        // Page 1 replaces the list and later pages append to it.
        if (jindex == 1) {
            mList.clear();
        }
        if (data.getRecords() != null) {
            mList.addAll(data.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompanyDetailSuccess(CompanyDetailBean data) {
        CompanyHomeContract.View.super.onCompanyDetailSuccess(data);
    }

    @Override
    public void onLabelGroupListSuccess(List data) {
        CompanyHomeContract.View.super.onLabelGroupListSuccess(data);
    }

    private void finishSmartLayout() {
        // Each branch runs only if its gesture set the flag, and it clears the flag so that a
        // later reply does not finish it again.
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            // Refresh is turned back on after a refresh completes.
            smartRefreshLayout.setEnableRefresh(true);
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
    }
    @OnClick(R.id.product_more)
    public void onViewClicked() {
    }
}
