/*
 * Shows a paged, pull-to-refresh list of first-level product groups and lets the user open, edit,
 * add or delete them. initView builds the state view, presenter and adapter, and setListener wires
 * refresh, paging, row taps and swipe actions. initData asks the presenter for the page after
 * jindex, and the presenter reports back through onProductTypeFirstListSuccess,
 * onProductTypeSetSuccess or onFail. jindex and mList are shared by all these paths: jindex is the
 * last page requested and mList holds the rows the adapter draws.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.StoreProTypeListAdapter;
import com.draletro.mulu.bean.StoreProTypeListBean;
import com.draletro.mulu.mvp.contract.StoreSetContract;
import com.draletro.mulu.mvp.presenter.StoreSetPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品一级分类页: a row opens its second-level categories.
 */
public class StoreProductTypeActivity extends BaseActivity<StoreSetPresenter> implements StoreSetContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Number of the page last requested; 0 means nothing has been requested yet, so the next
     * initData asks for page 1.
     */
    private int jindex = 0;
    private StoreProTypeListAdapter mAdapter;
    /**
     * Same list instance the adapter was built on, so it is only cleared and refilled, never
     * replaced, and notifyDataSetChanged sees the changes.
     */
    private List<StoreProTypeListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_pro_type;
    }

    @Override
    protected void initView() {
        tvTitle.setText("店内分类");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        // Wraps the content frame so loading, network-error and empty layouts can replace the
        // list; setListener and initData use it, so initView must run before them.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter must be created and attached here, before initData calls it.
        mPresenter = new StoreSetPresenter(this);
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new StoreProTypeListAdapter(mContext, R.layout.item_store_pro_type_second, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry and pull-to-refresh both reset the counter to 0 so the next request is
                // page 1, which makes the success callback clear the old rows.
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more leaves jindex alone, so initData asks for the next page: after pages 1
                // and 2 it requests page 3, and those rows are appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row position indexes mList directly, because the adapter shows that list in
                // the same order.
                startActivity(new Intent(mContext, StoreProductTypeSecondActivity.class)
                        .putExtra("groupId", mList.get(position).getGroupId())
                        .putExtra("groupName", mList.get(position).getGroupName()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mAdapter.setOnSwipeListener(new StoreProTypeListAdapter.onSwipeListener() {
            @Override
            public void onEdit(int pos) {
                // productType 1 and the group's state are sent to the edit screen along with the
                // id and name.
                startActivity(new Intent(mContext, ProductTypeEditActivity.class)
                        .putExtra("productType", 1)
                        .putExtra("groupId", mList.get(pos).getGroupId())
                        .putExtra("groupName", mList.get(pos).getGroupName())
                        .putExtra("groupState", mList.get(pos).getGroupState()));
            }

            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }
        });
    }

    private void showDeleteDialog(int position) {
        DialogManager.showTipsDialog(mContext, "确定要删除此分类吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                // The position was captured when the dialog opened; the row is read again only on
                // confirm.
                map.put("ids", mList.get(position).getGroupId());
                mPresenter.getProductTypeDelete(map);
            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, such as from the second-level or edit screen, reloads from
        // page 1 so changes made there show up.
        jindex = 0;
        initData();
    }

    @Override
    protected void initData() {
        // The full-page loading view appears only when nothing is on screen; with rows present,
        // paging and refreshing keep them visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Example: on first load jindex goes from 0 to 1, so page 1 is requested with 10 rows per
        // page and groupLevel 1.
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.put("limit", 10);
        map.add("groupLevel", "1").end();
        mPresenter.getProductTypeFirstList(map);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(mContext, ProductTypeEditActivity.class).putExtra("groupLevel", "1"));
                break;
        }
    }

    @Override
    public void onProductTypeSetSuccess(String response) {
        // Called after a change such as a delete; the server message is shown and the list
        // restarts at page 1.
        showToast(response);
        jindex = 0;
        initData();
    }

    @Override
    public void onFail(String response) {
        showToast(response);
        mStateView.showRetry();
    }

    @Override
    public void onProductTypeFirstListSuccess(StoreProTypeListBean response) {
        // Only the response to a page-1 request drops the old rows; responses for later pages are
        // appended.
        if (jindex == 1) {
            mList.clear();
        }
        if (response != null && response.getRecords() != null) {
            mList.addAll(response.getRecords());
        }
        // The empty layout appears only when no rows remain after merging.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}
