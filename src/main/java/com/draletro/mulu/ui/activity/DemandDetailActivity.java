/*
 * Shows one demand record, chosen by the "demandId" intent extra, and lets a logged-in user
 * collect it into label groups. initData asks the presenter for the BusDemand label groups and for
 * the demand detail. The results come back through the DemandContract.View callbacks, which fill
 * the text fields, the image grid, the HTML description and the collect icon. isFirst stays false
 * until the first detail arrives, and until then the state view shows loading or retry instead of
 * content. The collect popup toggles checks on groupList in place; its confirm button sends a
 * collect request, and on success the detail is reloaded only to repaint the icon.
 */
package com.draletro.mulu.ui.activity;

import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.DemandDetailImgListAdapter;
import com.draletro.mulu.adapter.PopCollectAdapter;
import com.draletro.mulu.bean.DemandDetailBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.mvp.contract.DemandContract;
import com.draletro.mulu.mvp.presenter.DemandPresenter;
import com.draletro.mulu.ui.fragment.LoginDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailActivity extends BaseActivity<DemandPresenter> implements DemandContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.demand_detail_title)
    TextView demandDetailTitle;
    @BindView(R.id.demand_detail_status)
    TextView demandDetailStatus;
    @BindView(R.id.demand_detail_type)
    TextView demandDetailType;
    @BindView(R.id.demand_detail_ll_img)
    LinearLayout demand_detail_llImg;
    @BindView(R.id.demand_detail_img)
    RecyclerView demandDetailImg;
    @BindView(R.id.demand_detail_phone)
    TextView demandDetailPhone;
    @BindView(R.id.demand_detail_star_time)
    TextView demandDetailStarTime;
    @BindView(R.id.demand_detail_end_time)
    TextView demandDetailEndTime;
    @BindView(R.id.demand_detail_wv)
    WebView demandDetailWv;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * False until the first onDemandDetailSuccess and never reset. It decides whether initData
     * shows the loading page and whether onFail shows the retry page or a toast.
     */
    private boolean isFirst = false;
    /**
     * Set only by a pull in setListener. finishSmartLayout clears it, so only callbacks that
     * follow a pull touch the refresh layout.
     */
    private boolean isRefreshing = false;
    /**
     * onCollectSuccess sets this to false, so the reload after a collect action only refreshes the
     * collect icon. A pull sets it back to true and reloads the whole detail.
     */
    private boolean isRefreshAll = true;
    /**
     * Image URLs split from the detail's image string. The adapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<String> mList = new ArrayList<>();
    private DemandDetailImgListAdapter mAdapter;
    /**
     * Backs the popup adapter and is refilled in place by onLabelGroupListSuccess. Each bean
     * carries its own checked flag, which the confirm button reads.
     */
    private List<LabelGroupListBean> groupList = new ArrayList<>();
    private PopCollectAdapter mCollectAdapter;
    /**
     * Stays null until the first detail arrives. onViewClicked ignores the right icon while it is
     * null.
     */
    private DemandDetailBean demandDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("需求详情");
        ivRight.setImageResource(R.mipmap.ico_35);
        ivRight.setVisibility(View.VISIBLE);
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new DemandPresenter(this);
        mPresenter.attachView(this);
        // Three columns with vertical scrolling turned off, so the grid never scrolls by itself
        // and vertical movement is left to the scroll view around it.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        demandDetailImg.setLayoutManager(manager);
        mAdapter = new DemandDetailImgListAdapter(mContext, R.layout.item_demand_detail_img, mList);
        demandDetailImg.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // Retry reruns the whole initData. isFirst is still false at that point, so the loading
        // page comes back first.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                // Resets the flag that onCollectSuccess cleared, so a pull repaints the whole page
                // again.
                isRefreshAll = true;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // Only the first load covers the page with the loading view; later loads keep the current
        // content visible.
        if (!isFirst) {
            mStateView.showLoading();
        }
        // The label groups are fetched on every load, so the collect popup opens with a current
        // list. The detail request is built separately with its own handler name and id.
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.add("targetEntity", "BusDemand").end();
        mPresenter.getLabelGroupList(map);
        map = new ParamsMap(HttpType.GET);
        map.setHandlerName("busDemandGetHandler");
        map.setId(getIntent().getStringExtra("demandId"));
        mPresenter.getDemandDetail(map);
    }


    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Without the "isLogin" preference equal to "1", only the login dialog is shown
                // and nothing is sent.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                } else if (demandDetailBean != null) {
                    // A tag of "1" sends a collect request at once, with no group ids. Any other
                    // value, including empty, opens the group picker instead.
                    if (!TextUtils.isEmpty(demandDetailBean.getColleconTag()) && demandDetailBean.getColleconTag().equals("1")) {
                        ParamsMap map = new ParamsMap();
                        map.put("targetId", getIntent().getStringExtra("demandId"));
                        map.put("optType", "SC");
                        map.put("entityName", "BusDemand");
                        mPresenter.getCollect(map);
                    } else {
                        showCollect();
                    }
                }
                break;
        }
    }

    /**
     * Builds a new popup and a new mCollectAdapter on every call, both over the same groupList, so
     * checks made in an earlier popup are still set.
     */
    private void showCollect() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_collect, null);
        final PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(view);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The window is dimmed to 0.4 alpha while the popup is open, and the dismiss listener
        // below restores it to 1.
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
        TextView popDiss = view.findViewById(R.id.pop_diss);
        TextView popQueding = view.findViewById(R.id.pop_queding);
        RecyclerView popRecy = view.findViewById(R.id.pop_recy);
        final EditTextClearView popEdit = view.findViewById(R.id.pop_edit);
        TextView popBtn = view.findViewById(R.id.pop_btn);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        popRecy.setLayoutManager(manager);

        mCollectAdapter = new PopCollectAdapter(mContext, R.layout.item_pop_collect, groupList);
        popRecy.setAdapter(mCollectAdapter);
        mCollectAdapter.notifyDataSetChanged();
        mCollectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the entry at the clicked position flips. Several groups can be checked at
                // once, and clicking the same group twice unchecks it.
                for (int i = 0; i < groupList.size(); i++) {
                    if (position == i) {
                        if (groupList.get(i).isChecked()) {
                            groupList.get(i).setChecked(false);
                        } else {
                            groupList.get(i).setChecked(true);
                        }
                    }
                }
                mCollectAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        popBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = popEdit.getValue();
                if (TextUtils.isEmpty(value)) {
                    showToast("请输入分组名称");
                } else {
                    // The field is cleared before the request is sent. On success,
                    // onLabelGroupAddSuccess reloads groupList and the new group shows up in this
                    // popup.
                    popEdit.setText("");
                    ParamsMap map = new ParamsMap();
                    map.add("targetEntity", "BusDemand");
                    map.add("groupName", value).end();
                    mPresenter.getLabelGroupAdd(map);
                }
            }
        });
        popDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the selection is checked. With nothing checked, the
                // toast appears after it has closed and the user must open it again.
                popWindow.dismiss();
                List<String> list = new ArrayList<>();
                // Gathers the group ids of every checked entry, in list order, for example entries
                // 0 and 2 checked gives [id0, id2].
                for (int i = 0; i < groupList.size(); i++) {
                    if (groupList.get(i).isChecked()) {
                        list.add(groupList.get(i).getGroupId());
                    }
                }
                if (list.isEmpty()) {
                    showToast("请选择分组");
                } else{
                    ParamsMap map = new ParamsMap();
                    map.put("targetId", getIntent().getStringExtra("demandId"));
                    map.put("optType", "SC");
                    // The whole id list is sent under the "groudIds" key, alongside the same
                    // target and type keys as the direct collect on the right icon.
                    map.put("groudIds", list);
                    map.put("entityName", "BusDemand");
                    mPresenter.getCollect(map);
                }
            }
        });
    }


    @Override
    public void onFail(String cmsg) {
        // Shared by every request, including collect and group requests. Only before the detail
        // has loaded does the retry page take its place; later failures keep the content and show
        // their message.
        if (!isFirst) {
            mStateView.showRetry();
        } else {
            showToast(cmsg);
        }
        finishSmartLayout();
    }


    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> data) {
        // Cleared and refilled in place because the popup adapter holds this list. mCollectAdapter
        // is null until the popup has been opened once, hence the check.
        groupList.clear();
        groupList.addAll(data);
        if (mCollectAdapter != null) {
            mCollectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLabelGroupAddSuccess(String cmsg) {
        showToast(cmsg);
        // After a group is added, the full list is fetched again rather than adding the new name
        // locally.
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.add("targetEntity", "BusDemand").end();
        mPresenter.getLabelGroupList(map);
    }

    @Override
    public void onCollectSuccess(String cmsg) {
        showToast(cmsg);
        // Sends only the detail request. The flag set below makes the matching
        // onDemandDetailSuccess repaint just the collect icon. It stays false until the next pull,
        // so a retry click in the meantime also repaints only the icon.
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("busDemandGetHandler");
        map.setId(getIntent().getStringExtra("demandId"));
        mPresenter.getDemandDetail(map);
        isRefreshAll = false;
    }

    @Override
    public void onDemandDetailSuccess(DemandDetailBean data) {
        // From the first success on, initData skips the loading page and onFail shows toasts
        // instead of the retry page.
        isFirst = true;
        mStateView.showContent();
        finishSmartLayout();
        demandDetailBean = data;
        if (isRefreshAll) {
            demandDetailTitle.setText(demandDetailBean.getDemandTitle());
            // Audit state "0" and "1" have their own texts. Any other value, including null, shows
            // the third text.
            if ("0".equals(demandDetailBean.getAuditState())) {
                demandDetailStatus.setText("未审核");
            } else if ("1".equals(demandDetailBean.getAuditState())) {
                demandDetailStatus.setText("已发布");
            } else {
                demandDetailStatus.setText("审核失败");
            }
            mList.clear();
            // The image string is comma-separated. For example "a.jpg,b.jpg" gives two entries,
            // and "a.jpg," gives one, because String.split drops trailing empty strings. A null or
            // empty string leaves the list empty, and the image section is hidden.
            if (demandDetailBean.getDemandImages() != null && !"".equals(demandDetailBean.getDemandImages())) {
                String path = demandDetailBean.getDemandImages();
                String[] ss = path.split(",");
                for (int i = 0; i < ss.length; i++) {
                    mList.add(ss[i]);
                }
            }
            mAdapter.notifyDataSetChanged();
            if (mList.isEmpty()) {
                demand_detail_llImg.setVisibility(View.GONE);
            } else {
                demand_detail_llImg.setVisibility(View.VISIBLE);
            }
            demandDetailType.setText(demandDetailBean.getCategoryName());
            demandDetailPhone.setText(demandDetailBean.getTelephone());
            demandDetailStarTime.setText(demandDetailBean.getPublishDate());
            demandDetailEndTime.setText(demandDetailBean.getDueDate());
            demandDetailWv.getSettings().setJavaScriptEnabled(false);
            // setMixedContentMode exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                demandDetailWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // The description is rendered as HTML text against a fixed base URL, so relative links
            // and images in it resolve against that base.
            demandDetailWv.loadDataWithBaseURL("https://admin.catalog.example", demandDetailBean.getDemandDesc(), "text/html", "UTF-8", null);

            // Links tapped inside the description open in this same WebView rather than being
            // handed to another app.
            demandDetailWv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // Icon ico_34 when the tag is "1", otherwise ico_35, the one initView starts with.
            if ("1".equals(demandDetailBean.getColleconTag())) {
                ivRight.setImageResource(R.mipmap.ico_34);
            } else {
                ivRight.setImageResource(R.mipmap.ico_35);
            }
        } else {
            if ("1".equals(demandDetailBean.getColleconTag())) {
                ivRight.setImageResource(R.mipmap.ico_34);
            } else {
                ivRight.setImageResource(R.mipmap.ico_35);
            }
        }
    }

    private void finishSmartLayout() {
        // Only a pull sets isRefreshing, so other loads leave the refresh layout alone. When one
        // was running, refresh is stopped and enabled again.
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    private void darkenBackgroud(Float bgAlpha) {
        // Sets the whole activity window's alpha. FLAG_DIM_BEHIND is added on every call and is
        // never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
