/*
 * Shows a paged, searchable list of second-level product groups under the group whose id and name
 * arrive as intent extras, and lets the user add, edit or delete entries. Search, retry,
 * pull-to-refresh, restart and a successful change each reset jindex to 0 and call initData, which
 * increments it and asks StoreSetPresenter for that page. Load-more calls initData without the
 * reset, so it fetches the next page. Results come back to onProductTypeFirstListSuccess, which
 * uses jindex to choose between replacing and appending to mList, the list the adapter renders;
 * onFail shows the retry view. Additions and edits happen in ProductTypeEditActivity, and
 * onRestart refetches page 1 when the user comes back.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
 * 商品二级分类页*/
public class StoreProductTypeSecondActivity extends BaseActivity<StoreSetPresenter> implements StoreSetContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.product_type_name_et)
    EditTextClearView productTypeNameEt;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last page requested. 0 means start over: initData pre-increments it, so the
     * next request is for page 1, and the success handler then clears the list.
     */
    private int jindex = 0;
    private StoreProTypeListAdapter mAdapter;
    /**
     * Rows shown by mAdapter. The adapter is built over this same list instance, so the list is
     * changed in place and then followed by notifyDataSetChanged instead of being replaced.
     */
    private List<StoreProTypeListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        // The header shows the parent group's name, which the caller passes as "groupName".
        tvTitle.setText(getIntent().getStringExtra("groupName"));
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);

        // StateView overlays mFlContent with loading, network-error (retry) and empty layouts;
        // initData, onFail and the success handler switch between them.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new StoreSetPresenter(this);
        // Attaching this activity as the view lets the presenter deliver its results to the
        // contract callbacks below.
        mPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new StoreProTypeListAdapter(mContext, R.layout.item_store_pro_type_second, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // Keyboard search: an unspecified or search action restarts from page 1 with the current
        // text as a filter. Actions that arrive without a key event are ignored, and returning
        // false leaves the editor's default handling in place.
        productTypeNameEt.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (keyEvent != null) {
                    jindex = 0;
                    initData();
                }
            }
            return false;
        });
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        // Pull-to-refresh reloads from page 1; the indicator is closed as soon as the request is
        // issued, not when the response arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Load-more keeps jindex, so initData asks for the following page. For example, after
        // pages 1 and 2 the next call requests page 3, and the success handler appends it.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        // Tapping a row opens ProductTypeEditActivity for that group with productType 1 and the
        // row's id, name and state.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(mContext, ProductTypeEditActivity.class)
                        .putExtra("productType",1)
                .putExtra("groupId",mList.get(position).getGroupId())
                        .putExtra("groupName",mList.get(position).getGroupName())
                        .putExtra("groupState",mList.get(position).getGroupState())
                );
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Delete asks for confirmation before sending anything, and edit opens the same editor as
        // a row tap.
        mAdapter.setOnSwipeListener(new StoreProTypeListAdapter.onSwipeListener() {
            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }

            @Override
            public void onEdit(int pos) {
                startActivity(new Intent(mContext, ProductTypeEditActivity.class)
                        .putExtra("productType",1)
                        .putExtra("groupId",mList.get(pos).getGroupId())
                        .putExtra("groupName",mList.get(pos).getGroupName())
                        .putExtra("groupState",mList.get(pos).getGroupState())
                );
            }
        });
    }

    private void showStatusDialog(int position) {
        DialogManager.showTipsDialog(mContext, "确定要更改此分类状态吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                // This flips the state: "0" becomes "1" and any other value becomes "0".
                // getGroupState() must not be null, or equals throws.
                if (mList.get(position).getGroupState().equals("0")){
                    map.put("groupState","1");
                }else {
                    map.put("groupState","0");
                }
                map.put("groupId",mList.get(position).getGroupId());
                mPresenter.getProductTypeSet(map);
            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void showDeleteDialog(int position) {
        // Only the confirm button sends a request; cancel and dismiss do nothing.
        DialogManager.showTipsDialog(mContext, "确定要删除此分类吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                // The delete request identifies the row by its group id under the key "ids".
                map.put("ids",mList.get(position).getGroupId());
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

    /**
     * Coming back from the editor, or from any other activity, refetches page 1 so that additions
     * and edits show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        jindex = 0;
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_pro_type_second;
    }

    @Override
    protected void initData() {
        // The full-screen loading view appears only when nothing is listed yet, so refresh and
        // load-more keep the existing rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Example: after a reset jindex goes from 0 to 1 and page 1 is requested; a later
        // load-more moves it to 2.
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setPage(jindex);
        map.put("limit", 10);
        // The name filter is added only when the search box is non-empty, so an empty box lists
        // every child group.
        if (!TextUtils.isEmpty(productTypeNameEt.getValue())) {
            map.add("groupName",productTypeNameEt.getValue());
        }
        // The parent group id from the intent and groupLevel "2" limit the result to children of
        // that group; end() follows the last parameter.
        map.setId(getIntent().getStringExtra("groupId"));
        map.add("groupLevel","2").end();
        mPresenter.getProductTypeFirstList(map);
    }

    @Override
    public void onProductTypeSetSuccess(String response) {
        showToast(response);
        jindex = 0;
        initData();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The right-hand button creates a new level-2 group under this parent, passing the
            // parent's id as "parentId".
            case R.id.tv_right:
                startActivity(new Intent(mContext,ProductTypeEditActivity.class).putExtra("groupLevel","2")
                        .putExtra("parentId",getIntent().getStringExtra("groupId")));
                break;
        }
    }

    @Override
    public void onFail(String response) {
        showToast(response);
        mStateView.showRetry();
    }

    @Override
    public void onProductTypeFirstListSuccess(StoreProTypeListBean response) {
        // Page 1 replaces the list and later pages append to it. A null response or records list
        // adds no rows.
        if (jindex == 1) {
            mList.clear();
        }
        if (response!=null && response.getRecords()!=null){
            mList.addAll(response.getRecords());
        }
        // The empty state is decided on the merged list, so an empty later page keeps showing the
        // earlier rows.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}
