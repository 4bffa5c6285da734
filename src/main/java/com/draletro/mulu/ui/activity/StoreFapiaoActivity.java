/*
 * Lists the user's invoice receivers in a pull-to-refresh RecyclerView backed by mList and fetched
 * through FapiaoPresenter. initView builds the state view, the presenter and the adapter, and
 * setListener relies on them, so it must run after initView. initData requests the list;
 * onFapiaoListSuccess replaces mList, picks the empty or content state and refreshes the adapter,
 * while onFail shows the retry page. Swipe actions either edit a row in StoreFapiaoAddActivity or
 * delete it after a confirm dialog, and a successful update reloads the list. onRestart reloads
 * the list as well, so changes made on the add screen appear on return.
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
import com.draletro.mulu.adapter.FapiaoListAdapter;
import com.draletro.mulu.bean.FaPiaoListBean;
import com.draletro.mulu.mvp.contract.FapiaoContract;
import com.draletro.mulu.mvp.presenter.FapiaoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票信息: the invoice receivers, with add, edit and delete.
 */
public class StoreFapiaoActivity extends BaseActivity<FapiaoPresenter> implements FapiaoContract.View {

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
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<FaPiaoListBean> mList = new ArrayList<>();
    private FapiaoListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_fapiao;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发票信息");
        tvRight.setText("添加");
        // StateView is layered over mFlContent to switch between the loading page, the retry page,
        // the empty page and the list.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new FapiaoPresenter(this);
        mPresenter.attachView(this);
        // No page parameter is sent, so load-more is off and only pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadmore(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new FapiaoListAdapter(mContext, R.layout.item_fapiao_list, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                // finishRefresh runs right after the request is sent, so the header closes before
                // the reply arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        mAdapter.setOnSwipeListener(new FapiaoListAdapter.onSwipeListener() {
            @Override
            public void onEdit(int pos) {
                Intent intent = new Intent(mContext, StoreFapiaoAddActivity.class);
                // The editor gets the row's invoice type and the whole bean; the add button
                // instead sends the fixed string "0" as fapiaoType.
                intent.putExtra("fapiaoType", mList.get(pos).getInvoiceType());
                intent.putExtra("fapiaoBean", mList.get(pos));
                startActivity(intent);
            }

            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }
        });
    }

    private void showDeleteDialog(int position) {
        DialogManager.showTipsDialog(mContext, "确定要删除此发票信息吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                // Sent as ids; on success, onUpdateFapiaoSuccess reloads the list.
                map.put("ids", mList.get(position).getInvoiceReceiverId());
                mPresenter.getDeleteFapiao(map);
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
        initData();
    }

    @Override
    protected void initData() {
        // The loading page covers only an empty list, so a refresh keeps the current rows visible
        // until the reply arrives.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        mPresenter.getFapiaoListData(new ParamsMap(HttpType.GET));
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(mContext, StoreFapiaoAddActivity.class).putExtra("fapiaoType", "0"));
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // The retry page replaces the list even when rows were already shown.
        mStateView.showRetry();
    }

    @Override
    public void onFapiaoListSuccess(List<FaPiaoListBean> list) {
        mList.clear();
        // A null list is treated like an empty one and ends on the empty page.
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
    public void onUpdateFapiaoSuccess(String msg) {
        showToast(msg);
        initData();
    }
}
