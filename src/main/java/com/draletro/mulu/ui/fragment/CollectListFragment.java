/*
 * Shows a paged, searchable, group-filtered list of the user's collected items and lets each one
 * be opened, moved into label groups or deleted. initData sends two requests through
 * CollectPresenter: one for label groups and one for a page of collect records. The presenter
 * answers through the CollectContract.View callbacks, which refill spinerList, groupList and
 * mList. jindex is the shared page counter: actions that restart the list set it to 0, initData
 * increments it, and onCollectListSuccess clears the list only when it is 1. setListener uses
 * mAdapter and mPresenter, which initView creates, so initView has to run first.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.CollectSetGroupPopWindow;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.SpinerPopWindow;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.CollectListAdapter;
import com.draletro.mulu.bean.CollectListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.mvp.contract.CollectContract;
import com.draletro.mulu.mvp.presenter.CollectPresenter;
import com.draletro.mulu.ui.activity.CompanyHomeActivity;
import com.draletro.mulu.ui.activity.DemandDetailActivity;
import com.draletro.mulu.ui.activity.ProductDetailActivity;
import com.draletro.mulu.ui.activity.PurchaseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes dicValue (the handler name for the collect list) and dicType (the targetEntity filter for
 * label groups) through the constructor, which keeps them in the fragment arguments.
 */
@SuppressLint("ValidFragment")
public class CollectListFragment extends BaseFragment<CollectPresenter> implements CollectContract.View {
    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;
    @BindView(R.id.collect_type_ll)
    LinearLayout collectTypeLl;
    @BindView(R.id.collect_type_iv)
    ImageView collectTypeIv;
    @BindView(R.id.collect_type_et)
    EditTextClearView collectTypeEt;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    Unbinder unbinder;

    private CollectListAdapter mAdapter;


    private boolean isRefreshing = false;//下拉刷新
    private boolean isLoadingMore = false;//加载刷新
    /**
     * Holds the last page requested, and 0 means none has been requested yet. Every full reload
     * sets it to 0 so that the next initData asks for page 1.
     */
    private int jindex = 0;//当前页数
    /**
     * Backs the adapter, and item, swipe and delete callbacks index it by adapter position.
     */
    List<CollectListBean.RecordsBean> mList = new ArrayList<>();
    private SpinerPopWindow mSpinerPopWindow;
    private RotateAnimation animation;
    private RotateAnimation animation2;
    /**
     * Spinner entries: a leading "全部" entry with an empty group id, followed by the groups from
     * the server.
     */
    private List<LabelGroupListBean> spinerList = new ArrayList<>();
    /**
     * The same server groups without the "全部" entry, shown as checkable choices in the set-group
     * popup.
     */
    private List<LabelGroupListBean> groupList = new ArrayList<>();
    private CollectSetGroupPopWindow groupPopWindow;
    private String dicValue,dicType;
    /**
     * Group filter sent with every list request; the empty string is the value carried by the "全部"
     * entry.
     */
    private String groupId = "";

    public CollectListFragment() {
    }

    public CollectListFragment(String dicValue,String dicType) {
        Bundle args = new Bundle();
        args.putString("dicValue", dicValue);
        args.putString("dicType", dicType);
        setArguments(args);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void setListener() {
        collectTypeEt.setOnEditorActionListener((v, actionId, event) -> {
            // The search reloads from page 1 only when a key event comes with the action. The
            // listener returns false in every case, so the editor's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null) {
                    jindex = 0;
                    initData();
                }
                return false;
            }
            return false;
        });
        // Retry restarts at page 1.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh is finished right away rather than when the response arrives.
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Leaves jindex as it is, so initData moves on to the next page; for example,
                // after page 2 it requests page 3.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Picks the detail screen from the record's targetEntity, and each screen gets the
                // target id under its own extra key. Any other entity value does nothing.
                String targetEntity = mList.get(position).getTargetEntity();
                if (targetEntity.equals("ProdProduct")) {//产品
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("productId", mList.get(position).getTargetId());
                    intent.putExtra("productTitle", mList.get(position).getTitle());
                    startActivity(intent);
                } else if (targetEntity.equals("BusPurchase")) {//招标
                    Intent intent = new Intent(getActivity(), PurchaseDetailActivity.class);
                    intent.putExtra("purchaseId", mList.get(position).getTargetId());
                    startActivity(intent);
                } else if (targetEntity.equals("ProdShop")) {//企业
                    Intent intent = new Intent(getActivity(), CompanyHomeActivity.class);
                    intent.putExtra("commpanyId", mList.get(position).getTargetId());
                    startActivity(intent);
                } else if (targetEntity.equals("BusDemand")) {//求购
                    Intent intent = new Intent(getActivity(), DemandDetailActivity.class);
                    intent.putExtra("demandId", mList.get(position).getTargetId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mAdapter.setOnSwipeListener(new CollectListAdapter.onSwipeListener() {
            @Override
            public void onSet(int position) {
                // The popup is built once over groupList. Because onLabelGroupListSuccess refills
                // that list in place, later group data shows up in the same popup.
                if (groupPopWindow == null) {
                    groupPopWindow = new CollectSetGroupPopWindow<>(getStateViewRoot(), getActivity(), groupList);
                }
                // Dims the activity window while the popup is open; dismissListener2 restores full
                // opacity.
                setBackgroundAlpha(0.5f);
                groupPopWindow.setonSwipeListener(new CollectSetGroupPopWindow.onSwipeListener() {
                    @Override
                    public void onPopColse() {
                        // When the popup closes, one collect request is sent for each checked
                        // group, each carrying a single group id. If no group is checked, nothing
                        // is sent. The position is the one captured when the swipe action fired.
                        for (LabelGroupListBean group : groupList) {
                            if (group.isChecked()) {
                                ParamsMap map = new ParamsMap();
                                map.put("targetId", mList.get(position).getTargetId());
                                map.put("entityName", mList.get(position).getTargetEntity());
                                map.put("optType", "SC");
                                map.put("groudIds", Collections.singletonList(group.getGroupId()));
                                mPresenter.getCollect(map);
                            }
                        }
                    }
                });
                //监听窗口的消失事件
                groupPopWindow.setOnDismissListener(dismissListener2);
                groupPopWindow.show();
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }
        });

    }

    private void showDeleteDialog(int position) {
        // On confirm, deletes the swiped record by its collection id. A successful reply reloads
        // the list through onCollectDeleteSuccess.
        DialogManager.showTipsDialog(getActivity(), "确定要删除此收藏吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("ids", mList.get(position).getColleconId());
                mPresenter.getCollectDelete(paramsMap);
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
        // Label groups are requested again on every initData call, including load-more.
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("targetEntity", dicType)
                .end();
        mPresenter.getLabelGroupList(paramsMap);
        // The loading state appears only when there is nothing on screen yet, so refresh and
        // load-more keep existing rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Increments before building the request. For example, after a reset jindex goes from 0 to
        // 1 and page 1 is requested.
        jindex++;
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.setPage(jindex);
        params.put("limit", 10);
        params.setHandlerName(dicValue);
        // Combines the search box text and the selected group into the filter for this page.
        params.add("keyTitle", collectTypeEt.getValue())
                .add("groupId", groupId)
                .end();
        mPresenter.getCollectList(params);
    }


    @Override
    protected void initView() {
        // Reads back the values the two-argument constructor stored. initData depends on them for
        // the handler name and the group entity.
        dicValue = getArguments().getString("dicValue");
        dicType = getArguments().getString("dicType");
        // The two animations flip the arrow icon about its center. animation turns it 180 degrees
        // when the spinner opens, and animation2 turns it back in dismissListener.
        animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);//设置动画持续时间
        animation.setRepeatCount(0);
        animation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        animation2 = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation2.setDuration(500);//设置动画持续时间
        animation2.setRepeatCount(0);
        animation2.setFillAfter(true);//动画执行完后是否停留在执行完的状态

        // The presenter is created and attached here, before any request is sent.
        mPresenter = new CollectPresenter(getActivity());
        mPresenter.attachView(this);
        LinearLayoutManager managerPage = new LinearLayoutManager(getActivity());
        managerPage.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(managerPage);
        //构造适配
        mAdapter = new CollectListAdapter(getActivity(), R.layout.item_collect, mList);
        recy.setAdapter(mAdapter);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                long arg3) {
            // Position indexes spinerList, so position 0 selects "全部" and its empty id clears the
            // group filter. The list then reloads from page 1.
            groupId = spinerList.get(position).getGroupId();
            collectTypeTv.setText(spinerList.get(position).getGroupName());
            mSpinerPopWindow.dismiss();
            jindex = 0;
            initData();
        }
    };
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            collectTypeIv.startAnimation(animation2);
        }

    };
    private PopupWindow.OnDismissListener dismissListener2 = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }

    };

    @Override
    public void onFail(String message) {
        // On any failed request, shows the message and switches to the retry view, whose retry
        // button reloads from page 1.
        showToast(message);
        mStateView.showRetry();
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> data) {
        // Both lists are cleared in place so popups already built over them see the new contents.
        // If data is null, both stay empty and no "全部" entry is added.
        spinerList.clear();
        groupList.clear();
        if (data != null) {
            LabelGroupListBean def = new LabelGroupListBean();
            def.setGroupId("");
            def.setGroupName("全部");
            spinerList.add(def);
            spinerList.addAll(data);
            groupList.addAll(data);
        }

    }


    @OnClick(R.id.collect_type_tv)
    public void onViewClicked() {
        //触发位置
        if (mSpinerPopWindow == null) {
            // The spinner popup is built once over spinerList; the dismiss listener is set again
            // on every open.
            mSpinerPopWindow = new SpinerPopWindow<>(collectTypeLl, getActivity(), spinerList, itemClickListener);
        }
        // 设置弹出窗口
        mSpinerPopWindow.show();
        //监听窗口的消失事件
        mSpinerPopWindow.setOnDismissListener(dismissListener);
        //点击下拉时图片动画
        collectTypeIv.startAnimation(animation);
    }

    @Override
    public void onCollectDeleteSuccess(String data) {
        // Shows the server's message and reloads from page 1 so that the removed record
        // disappears.
        showToast(data);
        jindex = 0;
        initData();
    }

    @Override
    public void onCollectSuccess(String data) {
        // A successful group assignment gets the same toast and reload.
        onCollectDeleteSuccess(data);
    }

    @Override
    public void onCollectListSuccess(CollectListBean data) {
        // Page 1 replaces the list and later pages append to it. For example, a new search resets
        // jindex to 0, initData raises it to 1, and this reply clears the old rows.
        if (jindex == 1) {
            mList.clear();
        }
        if (data.getRecords() != null) {
            mList.addAll(data.getRecords());
        }
        // The empty state is decided by the whole accumulated list, not by this page alone.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 dims it behind the set-group popup
        // and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
