package com.draletro.mulu.ui.activity;

import android.support.v7.widget.GridLayoutManager;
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
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.LabelGroupListSeleteAdapter;
import com.draletro.mulu.adapter.StoreLabelListAdapter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.StoreLabelListBean;
import com.draletro.mulu.mvp.contract.StoreLabelContract;
import com.draletro.mulu.mvp.presenter.StoreLobelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签设置: company label groups (tap picks one, long press deletes it) and the companies filed
 * under them; a company is added to, or moved into, the picked group.
 */
public class StoreLabelSetActivity extends BaseActivity<StoreLobelPresenter> implements StoreLabelContract.View {
    private static final String TARGET_ENTITY = "SysCompany";

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.store_label_group_recy)
    RecyclerView storeLabelGroupRecy;
    @BindView(R.id.store_label_group_et)
    EditTextClearView storeLabelGroupEt;
    @BindView(R.id.store_label_group_add)
    TextView storeLabelGroupAdd;
    @BindView(R.id.store_label_company_et)
    EditTextClearView storeLabelCompanyEt;
    @BindView(R.id.store_label_company_add)
    TextView storeLabelCompanyAdd;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private int jindex = 0;
    private List<LabelGroupListBean> groupList = new ArrayList<>();
    private LabelGroupListSeleteAdapter groupAdapter;
    private List<StoreLabelListBean.RecordsBean> mList = new ArrayList<>();
    private StoreLabelListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_label_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("标签设置");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new StoreLobelPresenter(this);
        mPresenter.attachView(this);
        GridLayoutManager gridManager = new GridLayoutManager(mContext, 4);
        gridManager.setOrientation(LinearLayoutManager.VERTICAL);
        storeLabelGroupRecy.setLayoutManager(gridManager);
        groupAdapter = new LabelGroupListSeleteAdapter(mContext, R.layout.item_label_group_list_selete, groupList);
        storeLabelGroupRecy.setAdapter(groupAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new StoreLabelListAdapter(mContext, R.layout.item_store_label_list, mList);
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
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadLabels();
                smartRefreshLayout.finishLoadmore();
            }
        });
        groupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                boolean checked = groupList.get(position).isChecked();
                for (LabelGroupListBean bean : groupList) {
                    bean.setChecked(false);
                }
                groupList.get(position).setChecked(!checked);
                groupAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                showGroupDeleteDialog(position);
                return true;
            }
        });
        mAdapter.setOnSwipeListener(new StoreLabelListAdapter.onSwipeListener() {
            @Override
            public void onSet(int pos) {
                String groupId = getSelectedGroupId();
                if (groupId == null) {
                    showToast("请选择分组");
                    return;
                }
                ParamsMap map = new ParamsMap();
                map.setId(mList.get(pos).getId());
                map.add("groupId", groupId).end();
                mPresenter.getStoreLabelUpdata(map);
            }

            @Override
            public void onDelete(int pos) {
                showLabelDeleteDialog(pos);
            }
        });
    }

    private String getSelectedGroupId() {
        for (LabelGroupListBean bean : groupList) {
            if (bean.isChecked()) {
                return bean.getGroupId();
            }
        }
        return null;
    }

    private void showGroupDeleteDialog(final int position) {
        DialogManager.showTipsDialog(mContext, "确定要删除此分组吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                map.put("ids", groupList.get(position).getGroupId());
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

    private void showLabelDeleteDialog(final int position) {
        DialogManager.showTipsDialog(mContext, "确定要删除此标签吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                map.put("ids", mList.get(position).getId());
                mPresenter.getStoreLabelDelete(map);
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
        loadGroups();
        loadLabels();
    }

    private void loadGroups() {
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.add("targetEntity", TARGET_ENTITY).end();
        mPresenter.getLabelGroupList(map);
    }

    private void loadLabels() {
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.put("limit", 10);
        mPresenter.getStoreLabelList(map);
    }

    @OnClick({R.id.iv_back, R.id.store_label_group_add, R.id.store_label_company_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.store_label_group_add:
                if (inputValidate(storeLabelGroupEt)) {
                    ParamsMap map = new ParamsMap();
                    map.add("targetEntity", TARGET_ENTITY)
                            .add("groupName", storeLabelGroupEt.getValue())
                            .end();
                    mPresenter.getLabelGroupAdd(map);
                }
                break;
            case R.id.store_label_company_add:
                if (inputValidate(storeLabelCompanyEt)) {
                    String groupId = getSelectedGroupId();
                    if (groupId == null) {
                        showToast("请选择分组");
                        return;
                    }
                    ParamsMap map = new ParamsMap();
                    map.add("companyName", storeLabelCompanyEt.getValue())
                            .add("groupId", groupId)
                            .end();
                    mPresenter.getStoreLabelAdd(map);
                }
                break;
        }
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> list) {
        groupList.clear();
        if (list != null) {
            groupList.addAll(list);
        }
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStoreLabelListSuccess(StoreLabelListBean bean) {
        if (jindex == 1) {
            mList.clear();
        }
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

    private void reloadLabels(String message) {
        showToast(message);
        jindex = 0;
        loadLabels();
    }

    @Override
    public void onStoreLabelAddSuccess(String message) {
        storeLabelCompanyEt.setText("");
        reloadLabels(message);
    }

    @Override
    public void onStoreLabelUpdataSuccess(String message) {
        reloadLabels(message);
    }

    @Override
    public void onStoreLabelDeleteSuccess(String message) {
        reloadLabels(message);
    }

    @Override
    public void onLabelGroupAddSuccess(String message) {
        showToast(message);
        storeLabelGroupEt.setText("");
        loadGroups();
    }

    @Override
    public void ontLabelGroupDeleteSuccess(String message) {
        showToast(message);
        loadGroups();
        jindex = 0;
        loadLabels();
    }

    @Override
    public void onFail(String message) {
        showToast(message);
        if (mList.isEmpty()) {
            mStateView.showRetry();
        }
    }
}
