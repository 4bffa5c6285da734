/*
 * Manages a paged blacklist through BlackPresenter: initData requests page jindex with 10 rows,
 * and onBlackListSuccess replaces or extends mList depending on whether that was page 1. Adding
 * from the input field, renaming in an edit dialog and removing after a confirm dialog each send a
 * request whose success callback goes through reload, which fetches page 1 again. Pull to refresh
 * and retry also restart at page 1, while load more asks for the next page.
 */
package com.draletro.mulu.ui.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.BlackListAdapter;
import com.draletro.mulu.bean.BlackListBean;
import com.draletro.mulu.mvp.contract.BlackContract;
import com.draletro.mulu.mvp.presenter.BlackPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单设置: add a name to the blacklist, rename or remove an entry.
 */
public class BlackListSetActivity extends BaseActivity<BlackPresenter> implements BlackContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.black_list_et)
    EditTextClearView blackListEt;
    @BindView(R.id.black_list_add)
    TextView blackListAdd;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page number of the last request. It is 0 before any request; initData increments it first,
     * so setting it to 0 makes the next request ask for page 1.
     */
    private int jindex = 0;
    private List<BlackListBean.RecordsBean> mList = new ArrayList<>();
    private BlackListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("黑名单设置");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new BlackPresenter(this);
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new BlackListAdapter(mContext, R.layout.item_black_list, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                jindex = 0;
                initData();
                // finishRefresh runs right after the request is issued, so the pull indicator
                // closes before the response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // jindex is left as is, so initData moves on to the next page; after page 2 has
                // loaded, this requests page 3.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnSwipeListener(new BlackListAdapter.onSwipeListener() {
            @Override
            public void onSet(int pos) {
                showEditDialog(pos);
            }

            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }
        });
    }

    private void showEditDialog(final int position) {
        final EditText editText = new EditText(mContext);
        editText.setHint("请输入名称");
        // Prefills the row's current name so the user edits it rather than retyping it.
        editText.setText(mList.get(position).getTargetName());
        new AlertDialog.Builder(mContext)
                .setTitle("修改")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = editText.getText().toString().trim();
                        // A blank or whitespace-only name only shows a toast and sends no request;
                        // the dialog still closes because the positive button dismisses it.
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入名称");
                            return;
                        }
                        ParamsMap map = new ParamsMap();
                        // The row's id selects the entry to rename; the new name goes under
                        // targetName.
                        map.setId(mList.get(position).getId());
                        map.add("targetName", name).end();
                        mPresenter.getBlackUpdata(map);
                    }
                })
                .show();
    }

    private void showDeleteDialog(final int position) {
        DialogManager.showTipsDialog(mContext, "确定要移出黑名单吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                // Only this row's id is sent under ids, one entry per confirmation.
                map.put("ids", mList.get(position).getId());
                mPresenter.getBlackDelete(map);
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
        if (mList.isEmpty()) {
            // Loading replaces the list only when nothing is shown, so loading more pages keeps
            // the current rows visible.
            mStateView.showLoading();
        }
        // Increment before building the request: after a reset to 0 this asks for page 1, and each
        // later call asks for the following page, 10 rows at a time.
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.put("limit", 10);
        mPresenter.getBlackList(map);
    }

    @OnClick({R.id.iv_back, R.id.black_list_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.black_list_add:
                // The add request is sent only when inputValidate accepts the field.
                if (inputValidate(blackListEt)) {
                    ParamsMap map = new ParamsMap();
                    map.add("targetName", blackListEt.getValue()).end();
                    mPresenter.getBlackAdd(map);
                }
                break;
        }
    }

    private void reload(String message) {
        // Shared by add, rename and delete success: after the toast it resets jindex so the list
        // reloads from page 1 and reflects the change.
        showToast(message);
        jindex = 0;
        initData();
    }

    @Override
    public void onBlackListSuccess(BlackListBean bean) {
        // jindex equal to 1 means this response is page 1, so old rows are dropped before
        // appending; later pages are appended to what is already there.
        if (jindex == 1) {
            mList.clear();
        }
        // A null bean or null records adds nothing, which after a page-1 clear leaves the empty
        // page showing.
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

    @Override
    public void onBlackAddSuccess(String message) {
        // The input is cleared before reloading so the added name does not stay in the field.
        blackListEt.setText("");
        reload(message);
    }

    @Override
    public void onBlackUpdataSuccess(String message) {
        reload(message);
    }

    @Override
    public void onBlackDeleteSuccess(String message) {
        reload(message);
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        // With rows already shown the failure is only toasted; the retry page appears only when
        // mList is empty.
        if (mList.isEmpty()) {
            mStateView.showRetry();
        }
    }
}
