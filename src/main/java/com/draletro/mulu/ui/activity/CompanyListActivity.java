/*
 * Shows a paged list of suppliers, optionally filtered by the keyWord extra. initData asks
 * CompanyPresenter for the next page, and onCompanyListSuccess merges the result into mList, which
 * the adapter renders directly. jindex is the page counter shared by these paths: refresh and
 * retry reset it to 0, while load-more just advances it. StateView over fl_content switches
 * between the loading, retry, empty and content pages, and tapping a row opens CompanyHomeActivity
 * for that row's company.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.draletro.mulu.adapter.CommpanyListAdapter;
import com.draletro.mulu.bean.CompanyListBean;
import com.draletro.mulu.mvp.contract.CompanyContract;
import com.draletro.mulu.mvp.presenter.CompanyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商列表: paged list of suppliers; a row opens the shop.
 */
public class CompanyListActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the number of the last requested page. initData increments it before sending, so 0
     * means the next request fetches page 1.
     */
    private int jindex = 0;
    /**
     * The adapter holds this same list, so every change must be followed by notifyDataSetChanged
     * to appear on screen.
     */
    private List<CompanyListBean.RecordsBean> mList = new ArrayList<>();
    private CommpanyListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("供应商");
        // StateView is injected here, before setListener registers its retry callback and before
        // initData first shows loading.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter is attached here because initData, which runs after this, calls it.
        mPresenter = new CompanyPresenter(this);
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new CommpanyListAdapter(mContext, R.layout.item_commpany_list, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Resetting to 0 makes initData request page 1, which in turn makes
                // onCompanyListSuccess clear the old rows.
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                jindex = 0;
                initData();
                // The indicator is closed as soon as the request is issued; the rows themselves
                // change later, in onCompanyListSuccess.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // jindex is not reset, so this asks for the page after the last one. For example,
                // after pages 1 and 2 it sends page 3.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, CompanyHomeActivity.class);
                // position indexes mList directly; that is the same list the adapter draws from,
                // so rows and data stay aligned.
                intent.putExtra("commpanyId", mList.get(position).getCompanyId());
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
        // The full-page loading view appears only when nothing is listed yet, so loading later
        // pages keeps the current rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        // Each page holds 10 rows.
        map.put("limit", 10);
        String keyWord = getIntent().getStringExtra("keyWord");
        // The keyword is passed through Uri.encode before it goes into the map. A missing or empty
        // keyword sends no filter.
        if (!TextUtils.isEmpty(keyWord)) map.put("keyWord", Uri.encode(keyWord));
        mPresenter.getCompanyListData(map);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // Any failure, including one on a later page, replaces the list with the retry page, and
        // retry restarts from page 1.
        mStateView.showRetry();
    }

    @Override
    public void onCompanyListSuccess(CompanyListBean bean) {
        // Page 1 replaces the list and later pages append to it. For example, jindex 1 clears
        // earlier rows, while jindex 3 adds to the rows of pages 1 and 2.
        if (jindex == 1) {
            mList.clear();
        }
        // A null bean or null records adds nothing, so an empty first page falls through to the
        // empty state.
        if (bean != null && bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}
