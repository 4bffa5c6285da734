/*
 * Shows a paged list of quotation records for the purchase id passed in the launching intent, with
 * pull-to-refresh, load-more and loading, empty and retry states. initData builds a GET request
 * for page jindex with a limit of 10 and hands it to QuotationReciverPresenter, which reports back
 * through onQuotationCompanyListSuccess or onFail. jindex is the shared paging state: refresh and
 * retry reset it to 0 so the next request is for page 1, and load-more only advances it. Tapping a
 * row's detail action opens QuotationDetailActivity for that record's quotationId.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.draletro.mulu.adapter.QuotationCompanyListAdapter;
import com.draletro.mulu.bean.QuotationCompanyBean;
import com.draletro.mulu.mvp.contract.QuotationReciverContract;
import com.draletro.mulu.mvp.presenter.QuotationReciverPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QuotationCompanyListActivity extends BaseActivity<QuotationReciverPresenter> implements QuotationReciverContract.View {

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
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last page requested; 0 means no request yet. initData increments it before
     * sending, so pages are numbered from 1.
     */
    private int jindex = 0;
    /**
     * Rows passed to the adapter; this class edits the list in place and calls
     * notifyDataSetChanged after each change.
     */
    private List<QuotationCompanyBean.RecordsBean> mList = new ArrayList<>();
    private QuotationCompanyListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_company;
    }

    @Override
    protected void initView() {
        tvTitle.setText("查看报价");
        // StateView is injected into fl_content and swaps the loading, retry and empty layouts
        // over the list.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter is created and attached here, before any initData call can reach
        // mPresenter.
        mPresenter = new QuotationReciverPresenter(this);
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new QuotationCompanyListAdapter(mContext, R.layout.item_quotation_company_list, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // This method uses mStateView and mAdapter, so initView has to run before it.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Resetting to 0 makes initData request page 1, and the success handler then
                // clears the old rows.
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefreshing = true;
                jindex = 0;
                initData();
                // finishRefresh is called as soon as the request is sent, so the indicator stops
                // without waiting for the response.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // jindex is not reset here, so after pages 1 and 2 the next request is page 3, and
                // its records are appended.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnSwipeListener(new QuotationCompanyListAdapter.onSwipeListener() {
            @Override
            public void onDetail(int pos) {
                Intent intent = new Intent(mContext, QuotationDetailActivity.class);
                // pos is used directly as an index into mList.
                intent.putExtra("quotationId", mList.get(pos).getQuotationId());
                startActivity(intent);
            }

            @Override
            public void onSet(int pos) {

            }
        });
    }

    @Override
    protected void initData() {
        // The loading layout appears only when nothing is shown yet; during refresh or load-more
        // the existing rows stay visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex += 1;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.put("limit", 10);
        // The purchase id comes from the intent extra "purchaseId" and is sent through setId.
        map.setId(getIntent().getStringExtra("purchaseId"));
        mPresenter.getQuotationCompanyList(map);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // The retry layout is shown even when earlier pages are already loaded.
        mStateView.showRetry();
    }

    @Override
    public void onQuotationCompanyListSuccess(QuotationCompanyBean bean) {
        // Page 1 replaces the list and later pages append to it. For example, refresh sets jindex
        // to 0, initData raises it to 1, and the old rows are cleared before the new records are
        // added.
        if (jindex == 1) {
            mList.clear();
        }
        // A null records list leaves mList unchanged; if mList is still empty, the empty layout is
        // shown instead of the list.
        if (bean.getRecords() != null) {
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
