/*
 * Shows one purchase request, picked by the "purchaseId" intent extra, and lets the user collect
 * it into label groups or open an offer screen. initData sends two requests through
 * PurchasePresenter, one for the user's label groups and one for the purchase detail, and the
 * presenter answers through the view callbacks below. onPurchaseDetailSuccess either redraws every
 * bound view or only the ivRight2 icon, depending on isRefreshAll. groupList is shared by
 * onLabelGroupListSuccess and the collect popup's adapter, so a group-list response refreshes an
 * open popup. Pull-to-refresh sets isRefreshing so that finishSmartLayout stops the indicator on
 * either success or failure.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.PopCollectAdapter;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.bean.PurchaseListBean;
import com.draletro.mulu.mvp.contract.PurchaseContract;
import com.draletro.mulu.mvp.presenter.PurchasePresenter;
import com.draletro.mulu.ui.fragment.LoginDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDetailActivity extends BaseActivity<PurchasePresenter> implements PurchaseContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.buy_detail_company_logo)
    ImageView buyDetailCompanyLogo;
    @BindView(R.id.buy_detail_company_title)
    TextView buyDetailCompanyTitle;
    @BindView(R.id.buy_detail_company_btn)
    TextView buyDetailCompanyBtn;
    @BindView(R.id.buy_detail_title)
    TextView buyDetailTitle;
    @BindView(R.id.buy_detail_type)
    TextView buyDetailType;
    @BindView(R.id.buy_detail_address)
    TextView buyDetailAddress;
    @BindView(R.id.buy_detail_yaoqiu)
    TextView buyDetailYaoqiu;
    @BindView(R.id.buy_detail_fapiao)
    TextView buyDetailFapiao;
    @BindView(R.id.buy_detail_star_time)
    TextView buyDetailStarTime;
    @BindView(R.id.buy_detail_end_time)
    TextView buyDetailEndTime;
    @BindView(R.id.buy_detail_time)
    TextView buyDetailTime;
    @BindView(R.id.buy_detail_product_ll)
    LinearLayout buyDetailProductLl;
    @BindView(R.id.buy_detail_wv)
    WebView buyDetailWv;
    @BindView(R.id.buy_detail_jiaohuo_riqi)
    TextView buyDetailJiaohuoRiqi;
    @BindView(R.id.buy_detail_fujian)
    LinearLayout buyDetailFujian;
    @BindView(R.id.buy_detail_user_name)
    TextView buyDetailUserName;
    @BindView(R.id.buy_detail_user_phone)
    TextView buyDetailUserPhone;
    @BindView(R.id.buy_detail_user_phone_btn)
    TextView buyDetailUserPhoneBtn;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.buy_detail_leixing)
    TextView buyDetailLeixing;

    /**
     * When true, the next detail response redraws the whole screen; when false, it only updates
     * the ivRight2 icon. Pull-to-refresh sets it to true and onCollectSuccess sets it to false.
     */
    private boolean isRefreshAll = true;
    /**
     * True only between a pull-to-refresh and the next detail success or failure;
     * finishSmartLayout reads it and clears it.
     */
    private boolean isRefreshing = false;
    /**
     * Product lines from the last full render. The row click listeners look up entries by index
     * and toggle their isZhanKai flag, so the order of this list must match the order of rows in
     * buyDetailProductLl.
     */
    private List<PurchaseDetailBean.DetailsListBean> detailsList = new ArrayList<>();
    /**
     * Stays null until showCollect first runs, which is why onLabelGroupListSuccess checks for
     * null before notifying.
     */
    private PopCollectAdapter mCollectAdapter;
    /**
     * Label groups, cleared and refilled in place rather than reassigned. The checked flag on each
     * entry holds the popup's current selection.
     */
    private List<LabelGroupListBean> groupList = new ArrayList<>();
    /**
     * Stays null until the first detail response arrives; the ivRight2 click handler returns early
     * while it is null.
     */
    private PurchaseDetailBean purchaseDetailBean;
    /**
     * False until the first detail success. initData shows the loading layout only while it is
     * false, so later reloads keep the current content visible.
     */
    private boolean isFirst;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_detail;
    }

    /**
     * Sets up the toolbar icons, a StateView over mFlContent and the presenter. mPresenter and
     * mStateView are assigned here and used by initData and every callback.
     */
    @Override
    protected void initView() {
        tvTitle.setText("采购详情");
        ivRight.setImageResource(R.mipmap.ico_36);
        ivRight2.setImageResource(R.mipmap.ico_35);
        // A missing "userType" defaults to "USER", so ivRight2 stays hidden until a different type
        // is stored.
        if (PreUtils.getString("userType", "USER").equals("USER")) {
            ivRight2.setVisibility(View.GONE);
        } else {
            ivRight2.setVisibility(View.VISIBLE);
        }
        ivRight.setVisibility(View.VISIBLE);

        // Wraps mFlContent so the loading, retry and empty layouts can be swapped in over the
        // content.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new PurchasePresenter(this);
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry reruns both requests, the label groups and the detail.
                initData();
            }
        });
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });

        // Only pull-down refresh is used; the detail page has no paging.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Asks for a full redraw and marks the refresh as in flight, so finishSmartLayout
                // will stop the indicator when the response arrives.
                isRefreshAll = true;
                isRefreshing = true;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Sends two independent requests. Results come back through onLabelGroupListSuccess,
     * onPurchaseDetailSuccess or onFail.
     */
    @Override
    protected void initData() {
        if (!isFirst) {
            mStateView.showLoading();
        }
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("targetEntity", "BusPuchase").end();
        mPresenter.getLabelGroupList(paramsMap);
        // Uses a fresh map so the detail request does not carry the label-group parameters.
        paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("busPuchaseGetHandler");
        paramsMap.put("purchaseId", getIntent().getStringExtra("purchaseId"));
        mPresenter.getPurchaseDetail(paramsMap);
    }

    @Override
    public void onProductDicSuccess(DictListBean dictListBean) {
        PurchaseContract.View.super.onProductDicSuccess(dictListBean);
    }

    @Override
    public void onProductTypeSuccess(List list) {
        PurchaseContract.View.super.onProductTypeSuccess(list);
    }

    @Override
    public void onPurchaseListSuccess(PurchaseListBean purchaseListBean) {
        PurchaseContract.View.super.onPurchaseListSuccess(purchaseListBean);
    }

    /**
     * Replaces the content with the retry layout, whose click calls initData, and stops any
     * pull-to-refresh in progress.
     */
    @Override
    public void onFail(String msg) {
        mStateView.showRetry();
        finishSmartLayout();
    }

    /**
     * Fetches the detail again so the ivRight2 icon reflects the new tag.
     */
    @Override
    public void onCollectSuccess(String msg) {
        showToast(msg);
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("busPuchaseGetHandler");
        paramsMap.put("purchaseId", getIntent().getStringExtra("purchaseId"));
        mPresenter.getPurchaseDetail(paramsMap);
        // Cleared after the request is sent. The response redraws only the icon if it arrives
        // after this method returns.
        isRefreshAll = false;
    }

    /**
     * Stores the bean and shows the content. If isRefreshAll is true it fills every view: header,
     * text fields, product rows, the HTML description and the attachment names. Otherwise it only
     * updates the ivRight2 icon.
     */
    @Override
    public void onPurchaseDetailSuccess(PurchaseDetailBean purchaseDetailBean) {
        // From now on initData no longer shows the loading layout.
        isFirst = true;
        mStateView.showContent();
        finishSmartLayout();
        this.purchaseDetailBean = purchaseDetailBean;
        if (isRefreshAll) {
            GlideUtils.loadImageViewOnDefaultImg(mContext, this.purchaseDetailBean.getPurchaseCompanyLogo(), buyDetailCompanyLogo, R.mipmap.img_default);
            // A tag of "1" selects ico_34 and any other value selects ico_35; the else branch
            // below uses the same mapping.
            if (this.purchaseDetailBean.getPurchaseColleconTag().equals("1")) {
                ivRight2.setImageResource(R.mipmap.ico_34);
            } else {
                ivRight2.setImageResource(R.mipmap.ico_35);
            }
            buyDetailCompanyTitle.setText(this.purchaseDetailBean.getPurchaseCompanyName());
            buyDetailTitle.setText(this.purchaseDetailBean.getPurchaseTitle());
            buyDetailType.setText(this.purchaseDetailBean.getCategoryName());
            buyDetailAddress.setText(this.purchaseDetailBean.getAreaName());
            // The codes "1", "2" and "3" each map to a fixed label; any other value, including an
            // empty one, gets the last label.
            if (this.purchaseDetailBean.getQuotationCondition().equals("1")) {
                buyDetailYaoqiu.setText("含税报价");
            } else if (this.purchaseDetailBean.getQuotationCondition().equals("2")) {
                buyDetailYaoqiu.setText("含税费报价");
            } else if (this.purchaseDetailBean.getQuotationCondition().equals("3")) {
                buyDetailYaoqiu.setText("允许部分物料报价");
            } else {
                buyDetailYaoqiu.setText("允许对部分数量报价");
            }
            buyDetailFapiao.setText(this.purchaseDetailBean.getInvoiceTypeTitle());
            buyDetailStarTime.setText(this.purchaseDetailBean.getPublishDate());
            buyDetailEndTime.setText(this.purchaseDetailBean.getDueDate());
            // The two delivery dates are joined with "-", so a begin of "A" and an end of "B"
            // shows "A-B".
            buyDetailTime.setText(this.purchaseDetailBean.getDeliveryBeginDate()
                    + "-" + this.purchaseDetailBean.getDeliveryEndDate());
            buyDetailJiaohuoRiqi.setText("自下单后" + this.purchaseDetailBean.getDeliveryDay()
                    + "天内交货至指定地址");
            // The phone button is shown only when quotation status is "0" and isMine is "0"; every
            // other combination hides it.
            if (this.purchaseDetailBean.getQuotationStatus().equals("0")) {
                if (this.purchaseDetailBean.getIsMine().equals("0")) { //是别人的
                    buyDetailUserPhoneBtn.setVisibility(View.VISIBLE);
                } else {
                    buyDetailUserPhoneBtn.setVisibility(View.GONE);
                }
            } else {
                buyDetailUserPhoneBtn.setVisibility(View.GONE);
            }
            buyDetailUserName.setText(this.purchaseDetailBean.getPurchaseLinkMan());
            buyDetailUserPhone.setText(this.purchaseDetailBean.getPurchaseLinkTel());
            // Clears and refills the same list object that the row click listeners read from.
            detailsList.clear();
            detailsList.addAll(this.purchaseDetailBean.getDetailsList());
            if (detailsList.isEmpty()) {
                buyDetailProductLl.setVisibility(View.GONE);
            } else {
                // Removes the old rows first so that a refresh does not add duplicates.
                buyDetailProductLl.removeAllViews();
                buyDetailProductLl.setVisibility(View.VISIBLE);
                for (int i = 0; i < detailsList.size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_purchase_detail_pro, null);
                    LinearLayout llTitle = view.findViewById(R.id.ll_title);
                    // This local tvTitle is the row's title view, not the toolbar field of the
                    // same name.
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    ImageView ivImg = view.findViewById(R.id.iv_img);
                    LinearLayout llContent = view.findViewById(R.id.ll_content);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    TextView tvCount = view.findViewById(R.id.tv_count);
                    TextView tvDanwei = view.findViewById(R.id.tv_danwei);
                    LinearLayout llFujian = view.findViewById(R.id.ll_fujian);
                    RecyclerView rvImg = view.findViewById(R.id.rv_img);
                    tvTitle.setText(detailsList.get(i).getDetailedName());
                    tvContent.setText(detailsList.get(i).getDetailedDesc());
                    tvCount.setText(detailsList.get(i).getDetailedNum());
                    tvDanwei.setText(detailsList.get(i).getDetailedUnit());
                    // Per-product attachments are listed as plain text views showing their names.
                    // A null list leaves llFujian as inflated.
                    if (detailsList.get(i).getFileList() != null) {
                        llFujian.removeAllViews();
                        List<PurchaseDetailBean.DetailsListBean.FileListBean> fujianList = detailsList.get(i).getFileList();
                        for (int k = 0; k < fujianList.size(); k++) {
                            TextView textView = new TextView(mContext);
                            textView.setTextColor(getResources().getColor(R.color.color_0cabf5));
                            textView.setTextSize(14);
                            textView.setText(fujianList.get(k).getName());
                            llFujian.addView(textView);
                        }
                    }
                    buyDetailProductLl.addView(view);
                    // The lambda needs an effectively final copy of the loop index.
                    int finalI = i;
                    // Toggles the row open or closed. The state is stored on the bean's isZhanKai
                    // flag, and the arrow icon and content visibility are switched to match.
                    llTitle.setOnClickListener(v -> {
                        if (detailsList.get(finalI).isZhanKai()) {
                            detailsList.get(finalI).setZhanKai(false);
                            ivImg.setImageResource(R.mipmap.ico_23);
                            llContent.setVisibility(View.GONE);
                        } else {
                            detailsList.get(finalI).setZhanKai(true);
                            ivImg.setImageResource(R.mipmap.ico_24);
                            llContent.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
            // JavaScript is enabled for the description HTML. Mixed content is allowed on Lollipop
            // and later, where setMixedContentMode exists.
            buyDetailWv.getSettings().setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                buyDetailWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // The description HTML is loaded as data with a fixed base URL, so relative links and
            // resources resolve against that URL.
            buyDetailWv.loadDataWithBaseURL("https://admin.portal.example", this.purchaseDetailBean.getPurchaseDesc(), "text/html", "UTF-8", null);
            // Returning true after loadUrl keeps clicked links inside this WebView.
            buyDetailWv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // Top-level attachments are rendered the same way as the per-product ones, as
            // name-only text views.
            if (this.purchaseDetailBean.getFileList() != null) {
                buyDetailFujian.removeAllViews();
                List<PurchaseDetailBean.FileListBeanX> fileList = this.purchaseDetailBean.getFileList();
                for (int i = 0; i < fileList.size(); i++) {
                    TextView textView = new TextView(mContext);
                    textView.setTextColor(getResources().getColor(R.color.color_0cabf5));
                    textView.setTextSize(14);
                    textView.setText(fileList.get(i).getName());
                    buyDetailFujian.addView(textView);
                }
            }
        } else {
            if (this.purchaseDetailBean.getPurchaseColleconTag().equals("1")) {
                ivRight2.setImageResource(R.mipmap.ico_34);
            } else {
                ivRight2.setImageResource(R.mipmap.ico_35);
            }
        }
    }

    @Override
    public void onPurchaseOfferSuccess(String msg) {
        PurchaseContract.View.super.onPurchaseOfferSuccess(msg);
    }

    /**
     * Refills groupList in place, and notifies the adapter only when the popup has been opened at
     * least once.
     */
    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> labelGroupListBeanList) {
        groupList.clear();
        groupList.addAll(labelGroupListBeanList);
        if (mCollectAdapter != null) {
            mCollectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the group list again so the new group appears in the popup.
     */
    @Override
    public void onLabelGroupAddSuccess(String msg) {
        showToast(msg);
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("targetEntity", "BusPuchase").end();
        mPresenter.getLabelGroupList(paramsMap);
    }

    /**
     * Does nothing unless a pull-to-refresh is in flight. Otherwise it clears the flag, stops the
     * indicator and re-enables refresh.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * Builds an Intent only in the offer-button case and starts it after the switch. Clicks on the
     * other bound ids fall through with no effect.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_right2, R.id.buy_detail_address, R.id.buy_detail_user_phone_btn, R.id.buy_detail_fapiao})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                toShard();
                break;
            case R.id.iv_right2:
                // Logged in means the stored "isLogin" is "1"; otherwise the login dialog is shown
                // and nothing else happens.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                if (purchaseDetailBean == null) {
                    return;
                }
                // A tag of "1" sends the collect request right away without group ids. Otherwise
                // the group picker opens, and that path sends the request with the chosen group
                // ids.
                if (!TextUtils.isEmpty(purchaseDetailBean.getPurchaseColleconTag()) && purchaseDetailBean.getPurchaseColleconTag().equals("1")) {
                    ParamsMap paramsMap = new ParamsMap();
                    paramsMap.put("targetId", getIntent().getStringExtra("purchaseId"));
                    paramsMap.put("optType", "SC");
                    paramsMap.put("entityName", "BusPurchase");
                    mPresenter.getCollect(paramsMap);
                } else {
                    showCollect();
                }
                break;
            case R.id.buy_detail_user_phone_btn:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // Passes the same purchaseId on to the offer screen.
                intent = new Intent(mContext, PurchaseOfferActivity.class);
                intent.putExtra("purchaseId", getIntent().getStringExtra("purchaseId"));
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Opens a bottom popup listing label groups in a three-column grid that does not scroll
     * itself. The window is dimmed to 0.4 alpha and restored to 1 on dismiss. A new adapter is
     * built over groupList each time the popup opens.
     */
    private void showCollect() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_collect, null);
        PopupWindow popWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popWindow.setContentView(popView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        popWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
        TextView popDiss = popView.findViewById(R.id.pop_diss);
        TextView popQueding = popView.findViewById(R.id.pop_queding);
        RecyclerView recyclerView = popView.findViewById(R.id.pop_recy);
        EditTextClearView popEdit = popView.findViewById(R.id.pop_edit);
        TextView popBtn = popView.findViewById(R.id.pop_btn);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mCollectAdapter = new PopCollectAdapter(mContext, R.layout.item_pop_collect, groupList);
        recyclerView.setAdapter(mCollectAdapter);
        mCollectAdapter.notifyDataSetChanged();
        mCollectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the entry at the clicked position is toggled; the loop skips every other
                // index.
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
                // An empty name is rejected with a toast. Otherwise the field is cleared and the
                // add request is sent, and onLabelGroupAddSuccess then reloads the list.
                String groupName = popEdit.getValue();
                if (TextUtils.isEmpty(groupName)) {
                    showToast("请输入分组名称");
                    return;
                }
                popEdit.setText("");
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.add("targetEntity", "BusPuchase");
                paramsMap.add("groupName", groupName).end();
                mPresenter.getLabelGroupAdd(paramsMap);
            }
        });
        popDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        popQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, so it also closes when no group is selected and the
                // toast is shown.
                popWindow.dismiss();
                // Collects the ids of the checked entries. Checked flags stay on the groupList
                // entries until the list is reloaded, so a reopened popup keeps earlier picks.
                List<String> groudIds = new ArrayList<>();
                for (int i = 0; i < groupList.size(); i++) {
                    if (groupList.get(i).isChecked()) {
                        groudIds.add(groupList.get(i).getGroupId());
                    }
                }
                if (groudIds.isEmpty()) {
                    showToast("请选择分组");
                    return;
                }
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("targetId", getIntent().getStringExtra("purchaseId"));
                paramsMap.put("optType", "SC");
                paramsMap.put("groudIds", groudIds);
                paramsMap.put("entityName", "BusPurchase");
                mPresenter.getCollect(paramsMap);
            }
        });
    }

    /**
     * Sets the activity window's alpha: 0.4 while a popup is shown and 1 to restore. It adds
     * FLAG_DIM_BEHIND on each call.
     */
    private void darkenBackgroud(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Opens the bottom share popup with the same dimming as the collect popup. Each wired share
     * button and the cancel button only dismiss the popup.
     */
    private void toShard() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_shard, null);
        PopupWindow popWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popWindow.setContentView(popView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        TextView popShardDiss = popView.findViewById(R.id.pop_shard_diss);
        TextView popShardWx = popView.findViewById(R.id.pop_shard_wx);
        TextView popShardCircle = popView.findViewById(R.id.pop_shard_circle);
        TextView popShardQq = popView.findViewById(R.id.pop_shard_qq);
        TextView popShardQqCircle = popView.findViewById(R.id.pop_shard_qq_circle);
        TextView popShardSina = popView.findViewById(R.id.pop_shard_sina);
        popShardQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popShardQqCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popShardWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popShardCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        popShardDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Shown after the listeners are wired; the dismiss listener restores the window alpha to
        // 1.
        popWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
    }

    /**
     * Passes the result to the superclass and does nothing else.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
