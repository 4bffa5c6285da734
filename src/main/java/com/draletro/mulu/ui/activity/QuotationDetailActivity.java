/*
 * Shows one quotation's header fields and line items, loaded by the quotationId in the launching
 * intent. initData sends a GET request with that id through QuotationPresenter.
 * onQuotationDetailSuccess fills the header text views and replaces the item list, and onFail
 * shows a toast and the retry layout. Refresh and retry repeat the same single request because
 * there is no paging.
 */
package com.draletro.mulu.ui.activity;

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
import com.draletro.mulu.adapter.QuotationDetailListAdapter;
import com.draletro.mulu.bean.QuotationDetailBean;
import com.draletro.mulu.mvp.contract.QuotationContract;
import com.draletro.mulu.mvp.presenter.QuotationPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QuotationDetailActivity extends BaseActivity<QuotationPresenter> implements QuotationContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.quotation_detail_title)
    TextView quotationDetailTitle;
    @BindView(R.id.quotation_detail_area)
    TextView quotationDetailArea;
    @BindView(R.id.quotation_detail_user)
    TextView quotationDetailUser;
    @BindView(R.id.quotation_detail_phone)
    TextView quotationDetailPhone;
    @BindView(R.id.quotation_detail_allprice)
    TextView quotationDetailAllprice;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private boolean isRefreshing = false;
    /**
     * Line items shown by the adapter; every successful load clears the list and fills it again.
     */
    private List<QuotationDetailBean.DetailsListBean> mList = new ArrayList<>();
    private QuotationDetailListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("报价详情");
        // The loading, retry and empty layouts are swapped in over fl_content by StateView.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter is attached here, before initData can call getQuotationDetail.
        mPresenter = new QuotationPresenter(this);
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new QuotationDetailListAdapter(mContext, R.layout.item_quotation_detail_list, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // Retry sends the same quotationId again; no other state changes.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefreshing = true;
                initData();
                // The indicator is stopped as soon as the request is sent, not when the response
                // arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading layout appears only when no items are shown, so a refresh over existing
        // items keeps them visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        ParamsMap map = new ParamsMap(HttpType.GET);
        // The value comes from the "quotationId" extra, which QuotationCompanyListActivity sets
        // when a row's detail action is tapped.
        map.put("quotationId", getIntent().getStringExtra("quotationId"));
        mPresenter.getQuotationDetail(map);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onQuotationDetailSuccess(QuotationDetailBean bean) {
        // The header fields are set on every success, even when the item list turns out empty.
        quotationDetailTitle.setText(bean.getCompanyName());
        quotationDetailArea.setText(bean.getAreaName());
        quotationDetailUser.setText(bean.getLinkMan());
        quotationDetailPhone.setText(bean.getTelephone());
        quotationDetailAllprice.setText(bean.getTotalAmount());
        // Clearing before adding means a refresh replaces the items instead of duplicating them; a
        // null details list leaves mList empty, and the empty layout is shown.
        mList.clear();
        if (bean.getDetailsList() != null) {
            mList.addAll(bean.getDetailsList());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}
