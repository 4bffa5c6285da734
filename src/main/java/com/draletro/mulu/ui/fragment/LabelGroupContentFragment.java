package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.LabelGroupListAdapter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.StoreLabelListBean;
import com.draletro.mulu.mvp.contract.StoreLabelContract;
import com.draletro.mulu.mvp.presenter.StoreLobelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * dicValue and dicType reach this fragment through its constructor, which keeps them in the
 * fragment arguments, so a fragment the system re-creates reads them back.
 */
@SuppressLint("ValidFragment")
public class LabelGroupContentFragment extends BaseFragment<StoreLobelPresenter> implements StoreLabelContract.View {


    @BindView(R.id.recy)
    RecyclerView storeLabelAddRecy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private int jindex = 0;

    private List<LabelGroupListBean> mList = new ArrayList<>();
    private LabelGroupListAdapter mAdapter;
    private String dicValue;
    private String dicType;

    public LabelGroupContentFragment() {
    }

    public LabelGroupContentFragment(String dicValue, String dicType) {
        Bundle args = new Bundle();
        args.putString("dicValue", dicValue);
        args.putString("dicType", dicType);
        setArguments(args);
    }

    @Override
    protected void initView() {
        dicValue = getArguments().getString("dicValue");
        dicType = getArguments().getString("dicType");
        mPresenter = new StoreLobelPresenter(getActivity());
        mPresenter.attachView(this);

        // StateView sits over mFlContent and swaps between the loading, retry and empty layouts.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new StoreLobelPresenter(getActivity());
        mPresenter.attachView(this);
        // Load-more is off because the whole group list comes back in one request.
        smartRefreshLayout.setEnableLoadmore(false);

        // Groups are shown in a four-column vertical grid.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        storeLabelAddRecy.setLayoutManager(manager);

        mAdapter = new LabelGroupListAdapter(getActivity(), R.layout.item_label_group, mList);
        storeLabelAddRecy.setAdapter(mAdapter);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;

    }

    @Override
    protected void setListener() {
        // Retry repeats the same list request.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A plain tap asks whether to delete the group at that position. Long press
                // returns false, so it is not consumed.
                showDeleteDialog(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void showDeleteDialog(int position) {
        DialogManager.showTipsDialog(getActivity(), "确定要删除此分组吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                // The group id is read when the user confirms, so it comes from mList as it stands
                // at that moment.
                map.put("ids",mList.get(position).getGroupId());
                mPresenter.getLabelGroupDelete(map);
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
    protected void initData() {
        // The full-page loading view appears only when nothing is shown yet. A refresh over
        // existing items keeps those items visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.add("targetEntity", dicType).end();
        mPresenter.getLabelGroupList(map);
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        // Any failure replaces the page with the retry layout, even when items are already on
        // screen.
        mStateView.showRetry();
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> list) {
        // Each response replaces the list completely. A null list is treated the same as an empty
        // one.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStoreLabelListSuccess(StoreLabelListBean data) {
        // This screen handles only the group list and group deletion. The other contract callbacks
        // fall through to the interface defaults.
        StoreLabelContract.View.super.onStoreLabelListSuccess(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label_group;
    }

    @Override
    public void onLabelGroupAddSuccess(String message) {
        StoreLabelContract.View.super.onLabelGroupAddSuccess(message);
    }

    @Override
    public void ontLabelGroupDeleteSuccess(String message) {
        showToast(message);
        // After a delete, the whole list is fetched again rather than removing just the one row.
        initData();
    }

    @Override
    public void onStoreLabelUpdataSuccess(String message) {
        StoreLabelContract.View.super.onStoreLabelUpdataSuccess(message);
    }

    @Override
    public void onStoreLabelDeleteSuccess(String message) {
        StoreLabelContract.View.super.onStoreLabelDeleteSuccess(message);
    }

    @Override
    public void onStoreLabelAddSuccess(String message) {
        StoreLabelContract.View.super.onStoreLabelAddSuccess(message);
    }
}
