/*
 * Shows the user's own demands as a paged list and lets them select items to delete, take down,
 * bring up or set who may see them. initView creates the presenter, starts loading the lookup
 * lists used by the popups, and attaches mList to the adapter. initData asks for the next page,
 * and the presenter answers through the on*Success and onFail callbacks, which fill the shared
 * lists and refresh the views. jindex, mList, isEdit and allCheck are shared by the click handlers
 * and the callbacks. A reload has to set jindex to 0 before calling initData, because initData
 * increments it before sending.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.github.nukc.stateview.StateView;
import com.draletro.common.constants.JsonConstants;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.ScreenUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.interfaces.OnDialogItemSelectListener;
import com.draletro.core.view.LookSetPopWindow;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.MineDemandListAdapter;
import com.draletro.mulu.adapter.PurchaseTypeAdapter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineDemandBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MineDemandContract;
import com.draletro.mulu.mvp.presenter.MineDemandPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the View of MineDemandContract: every presenter result comes back through one of the
 * callback methods near the end of the class.
 */
public class DemandSetActivity extends BaseActivity<MineDemandPresenter> implements MineDemandContract.View {
    @BindView(R.id.demand_set_delete)
    TextView demandSetDelete;
    @BindView(R.id.demand_set_down)
    TextView demandSetDown;
    @BindView(R.id.demand_set_rb)
    RadioButton demandSetRb;
    @BindView(R.id.demand_set_ll)
    LinearLayout demandSetLl;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.demand_set_up)
    TextView demandSetUp;
    @BindView(R.id.demand_set_look)
    TextView demandSetLook;
    @BindView(R.id.pub_demand)
    ImageView pubDemand;
    @BindView(R.id.demand_set_title)
    LinearLayout demandSetTitle;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    /**
     * Reads mList directly, so each change to the list or to its items' flags needs a
     * notifyDataSetChanged call before it shows.
     */
    private MineDemandListAdapter mAdapter;
    /**
     * Loaded demand records across all pages fetched so far; each record also carries the edit and
     * checked flags the adapter draws.
     */
    private List<MineDemandBean.RecordsBean> mList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the page last requested; 0 means the next initData asks for page 1, and page 1
     * replaces the list instead of appending to it.
     */
    private int jindex = 0;
    /**
     * True while the selection checkboxes and the action bar are shown; it also decides whether
     * tapping an item selects it or opens its details.
     */
    private boolean isEdit = false;
    /**
     * Tracks whether every loaded item is checked, and drives the select-all radio button.
     */
    private boolean allCheck = false;
    /**
     * Filter popup, built on first use and reused; its content view is swapped on each opening.
     */
    private PopupWindow popWindow;
    /**
     * Lookup lists filled by presenter callbacks and handed by reference to the popups and their
     * adapters, so they are cleared and refilled rather than replaced.
     */
    private List<ProductTypeBean> typeList = new ArrayList<>();
    private List<UserTypeBean> userList = new ArrayList<>();
    private List<LabelGroupListBean> labelList = new ArrayList<>();
    private List<String> companyList = new ArrayList<>();

    @Override
    protected void initView() {
        // The presenter must exist and be attached before any request below is made.
        mPresenter = new MineDemandPresenter(this);
        mPresenter.attachView(this);

        // Covers mFlContent with the loading, network-error and empty layouts, switched by the
        // list callbacks.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        // Lookup data is requested once per screen; the label-group request sends a GET map with
        // no extra parameters.
        mPresenter.getProductTypeData();
        mPresenter.getUserTypeData();
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        mPresenter.getLabelGroupList(paramsMap);

        // Vertical list whose adapter shares mList, so later list changes only need a notify.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        mAdapter = new MineDemandListAdapter(mContext, R.layout.item_demand_set, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Resetting to 0 makes initData ask for page 1, and the reply then replaces the
                // list.
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                jindex = 0;
                initData();
                // The spinner is stopped as soon as the request is issued, not when the reply
                // arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                // jindex is kept, so initData asks for the following page and
                // onMineDemanListSuccess appends it.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In edit mode a tap flips the item's checked flag and then recomputes allCheck
                // from the whole list.
                if (isEdit) {
                    if (mList.get(position).isChecked()) {
                        mList.get(position).setChecked(false);
                    } else {
                        mList.get(position).setChecked(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    // allCheck ends true only if no item is unchecked; with three items where the
                    // second is unchecked it becomes true at the first item, false at the second,
                    // and the loop stops.
                    allCheck = false;
                    for (int i = 0; i < mList.size(); i++) {
                        if (!mList.get(i).isChecked()) {
                            allCheck = false;
                            break;
                        } else {
                            allCheck = true;
                        }
                    }
                    if (allCheck) {
                        demandSetRb.setChecked(true);
                    } else {
                        demandSetRb.setChecked(false);
                    }
                    // Re-evaluates whether the action buttons should be enabled after the
                    // selection change.
                    showBtnStatus();
                } else {
                    // Outside edit mode the tap opens the detail screen for that record's
                    // demandId.
                    Intent intent = new Intent(mContext, DemandDetailActivity.class);
                    intent.putExtra("demandId", mList.get(position).getDemandId());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The full-page loading view appears only when the list is empty, so refreshes and page
        // loads keep the current items visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Incremented before use: after a reset to 0 this requests page 1, and each load-more asks
        // for the next page of 10.
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.put("limit", 10);
        mPresenter.getMineDemanList(paramsMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_set;
    }

    /**
     * One handler for the action bar, the title bar buttons and the publish button, dispatched by
     * view id.
     */
    @OnClick({R.id.demand_set_delete, R.id.demand_set_down, R.id.demand_set_look, R.id.demand_set_rb, R.id.demand_set_up, R.id.iv_back, R.id.iv_right, R.id.iv_right2, R.id.pub_demand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.demand_set_delete:
                showDeleteDialog();
                break;
            case R.id.demand_set_down:
                // "0" is sent as onlineState to take the checked demands down; the bring-up button
                // sends "1".
                showUpDownDialog("確定要下架该需求吗?", "0");
                break;
            case R.id.demand_set_look:
                // Options come from JsonConstants.getLook(). "0" only shows a toast, while "2" and
                // "3" open a LookSetPopWindow anchored at ivRight with the user, label and company
                // lists and dim the window. Any other value does nothing.
                DialogManager.showSelectDialog(mContext, JsonConstants.getLook(), "", new OnDialogItemSelectListener<String>() {
                    @Override
                    public void onItemSelect(String item, String title) {
                        if (item.equals("0")) {
                            showToast("公开");
                        } else if (item.equals("2")) {
                            lookSetPopWindow = new LookSetPopWindow<String>(item, ivRight, mContext, null, userList, labelList, companyList);
                            setBackgroundAlpha(0.5f);
                            lookSetPopWindow.setOnDismissListener(dismissListener);
                        } else if (item.equals("3")) {
                            lookSetPopWindow = new LookSetPopWindow<String>(item, ivRight, mContext, null, userList, labelList, companyList);
                            setBackgroundAlpha(0.5f);
                            lookSetPopWindow.setOnDismissListener(dismissListener);
                        }
                    }
                });
                break;
            case R.id.demand_set_rb:
                // Select-all needs loaded items; otherwise it only shows a toast.
                if (mList.isEmpty()) {
                    showToast("暂无可操作的需求");
                    return;
                }
                // Flips allCheck and sets every item's checked flag to match, so the radio button
                // and the items stay in step.
                if (allCheck) {
                    allCheck = false;
                    demandSetRb.setChecked(false);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setChecked(false);
                    }
                } else {
                    allCheck = true;
                    demandSetRb.setChecked(true);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setChecked(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                showBtnStatus();
                break;
            case R.id.demand_set_up:
                showUpDownDialog("確定要上架该需求吗?", "1");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                showPopWindow();

                break;
            case R.id.iv_right2:
                // Edit mode can only be toggled when items are loaded. Entering it shows the
                // action bar, hides the publish button and marks every item editable. Leaving it
                // reverses this but keeps the checked flags, so showBtnStatus then disables the
                // buttons because isEdit is false.
                if (mList.isEmpty()) {
                    showToast("暂无可操作的需求");
                    return;
                }
                if (!isEdit) {
                    isEdit = true;
                    demandSetLl.setVisibility(View.VISIBLE);
                    pubDemand.setVisibility(View.GONE);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setEdit(true);
                    }
                } else {
                    isEdit = false;
                    demandSetLl.setVisibility(View.GONE);
                    pubDemand.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setEdit(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                showBtnStatus();
                break;
            case R.id.pub_demand:
                startActivity(new Intent(mContext, PubDemandActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before deleting: the first button only closes the dialog, and the
     * second sends every checked demand's id.
     */
    private void showDeleteDialog() {
        NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .title("提示信息")
                .content("確定要删除该需求吗?")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
                .btnPressColor(Color.parseColor("#F0F0F0"))
                .widthScale(0.85f)
                .showAnim(new ZoomInEnter())
                .dismissAnim(new ZoomOutExit())
                .show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // Ids are joined with commas and the trailing comma is then cut off, so
                        // checked ids a and b give "a,b,", which becomes "a,b". With nothing
                        // checked, an empty string is sent.
                        String ids = "";
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).isChecked()) {
                                ids += mList.get(i).getDemandId() + ",";
                            }
                        }
                        if (ids.length() > 0) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        ParamsMap paramsMap = new ParamsMap();
                        paramsMap.put("ids", ids);
                        mPresenter.getMineDemanDelete(paramsMap);
                    }
                }
        );
    }

    /**
     * Confirmation dialog shared by take-down and bring-up; title is the message shown, and status
     * is sent as onlineState for every checked demand.
     */
    private void showUpDownDialog(String title, String status) {
        NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .title("提示信息")
                .content(title)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
                .btnPressColor(Color.parseColor("#F0F0F0"))
                .widthScale(0.85f)
                .showAnim(new ZoomInEnter())
                .dismissAnim(new ZoomOutExit())
                .show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // Unlike delete, the ids go out as a String array, not as a joined string.
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).isChecked()) {
                                ids.add(mList.get(i).getDemandId());
                            }
                        }
                        String[] strings = new String[ids.size()];
                        ids.toArray(strings);
                        ParamsMap paramsMap = new ParamsMap();
                        paramsMap.put("ids", strings);
                        paramsMap.put("onlineState", status);
                        // On success onMineDemanUpdateSuccess reloads from page 1, so the new
                        // online states appear.
                        mPresenter.getMineDemanUpdate(paramsMap);
                    }
                }
        );

    }

    @Override
    public void onFail(String message) {
        showToast(message);
        mStateView.showRetry();
    }

    @Override
    public void onProductTypeDataSuccess(List<ProductTypeBean> bean) {
        typeList.clear();
        if (bean != null && !bean.isEmpty()) {
            typeList.addAll(bean);
        }
    }

    @Override
    public void onMineDemanUpdateSuccess(String message) {
        showToast(message);
        jindex = 0;
        initData();
    }

    @Override
    public void onUserTypeDataSuccess(List<UserTypeBean> list) {
        userList.clear();
        if (list != null)
            userList.addAll(list);
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> labelGroupListBeans) {
        labelList.clear();
        if (labelGroupListBeans != null)
            labelList.addAll(labelGroupListBeans);
    }

    @Override
    public void onMineDemanListSuccess(MineDemandBean bean) {
        // Page 1 replaces the list and later pages append. A refresh sets jindex to 0, initData
        // raises it to 1, and this clears; a load-more raises it to 2 and appends.
        if (jindex == 1) {
            mList.clear();
        }
        if (bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }
        // Every successful page load leaves edit mode, clears the check marks and select-all, and
        // hides the action bar.
        isEdit = false;
        allCheck = false;
        demandSetRb.setChecked(false);
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setEdit(false);
            mList.get(i).setChecked(false);
        }
        demandSetLl.setVisibility(View.GONE);
        pubDemand.setVisibility(View.VISIBLE);
        // The empty layout shows only when no page has produced any record.
        if (mList.isEmpty())
            mStateView.showEmpty();
        else
            mStateView.showContent();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Enables the four action buttons in red only when edit mode is on and at least one item is
     * checked. Otherwise it makes them unclickable and grey, which is also the result when the
     * list is empty.
     */
    private void showBtnStatus() {
        boolean isShow = false;
        for (int i = 0; i < mList.size(); i++) {
            if (isEdit && mList.get(i).isChecked()) {
                isShow = true;
                break;
            }
        }
        if (isShow) {
            demandSetDelete.setClickable(true);
            demandSetDown.setClickable(true);
            demandSetUp.setClickable(true);
            demandSetLook.setClickable(true);

            demandSetDelete.setTextColor(mContext.getResources().getColor(R.color.red));
            demandSetDelete.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
            demandSetDown.setTextColor(mContext.getResources().getColor(R.color.red));
            demandSetDown.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
            demandSetUp.setTextColor(mContext.getResources().getColor(R.color.red));
            demandSetUp.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
            demandSetLook.setTextColor(mContext.getResources().getColor(R.color.red));
            demandSetLook.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
        } else {
            demandSetDelete.setClickable(false);
            demandSetDown.setClickable(false);
            demandSetUp.setClickable(false);
            demandSetLook.setClickable(false);

            demandSetDelete.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            demandSetDelete.setBackgroundResource(R.drawable.bg_label_group_shape);
            demandSetDown.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            demandSetDown.setBackgroundResource(R.drawable.bg_label_group_shape);
            demandSetUp.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            demandSetUp.setBackgroundResource(R.drawable.bg_label_group_shape);
            demandSetLook.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            demandSetLook.setBackgroundResource(R.drawable.bg_label_group_shape);
        }
    }

    /**
     * Whether the category grid in the filter popup is expanded; as a field it outlives a single
     * showing of the popup.
     */
    boolean recyIsVisible = false;
    private LookSetPopWindow lookSetPopWindow;

    /**
     * Inflates a new filter layout on each call and binds its listeners. The PopupWindow is built
     * once with height equal to the screen height minus 600 px, so a 1920 px screen gives 1320.
     */
    private void showPopWindow() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_mine_demand, null);
        if (popWindow == null) {
            // Index 1 of the returned array is used as the screen height.
            int height = ScreenUtils.getScreenWidthAndHeight(mContext)[1];
            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, height - 600,
                    true);
        }
        popWindow.setContentView(popView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Dims the activity while the popup is open; dismissListener restores full opacity.
        setBackgroundAlpha(0.5f);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setOnDismissListener(dismissListener);
        // Below Android M the popup is shown at the top of the window; from M on it is placed at
        // an explicit y offset instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            popWindow.showAtLocation(demandSetTitle, Gravity.TOP, 0, 0);
        } else {
            // Place the popup directly below the title bar
            int[] location = new int[2];
            demandSetTitle.getLocationInWindow(location);
            popWindow.showAtLocation(demandSetTitle, Gravity.NO_GRAVITY, 0,
                    location[1] + demandSetTitle.getHeight());
            popWindow.update();
        }

        // Views are looked up in this call's popView, so the listeners attach to the content that
        // is actually shown.
        RadioGroup statusRg = popView.findViewById(R.id.pop_demand_rg);
        LinearLayout typeLl = popView.findViewById(R.id.pop_demand_type_ll);
        ImageView typeIv = popView.findViewById(R.id.pop_demand_type_iv);
        RecyclerView typeRecy = popView.findViewById(R.id.pop_demand_recy);

        TextView cz = popView.findViewById(R.id.pop_search_type_cz);
        TextView qd = popView.findViewById(R.id.pop_search_type_qd);

        // Toggles the category grid's visibility and swaps the arrow icon to match.
        typeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyIsVisible) {
                    recyIsVisible = false;
                    typeIv.setImageResource(R.mipmap.ico_24);
                    typeRecy.setVisibility(View.GONE);
                } else {
                    recyIsVisible = true;
                    typeIv.setImageResource(R.mipmap.ico_23);
                    typeRecy.setVisibility(View.VISIBLE);
                }
            }
        });
        // Four columns, with vertical scrolling turned off so the grid does not scroll inside the
        // popup.
        GridLayoutManager mgr = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        typeRecy.setLayoutManager(mgr);
        // Shows typeList directly, so the checked flags set below appear after a notify.
        final PurchaseTypeAdapter brandAdapter = new PurchaseTypeAdapter(mContext, R.layout.item_recv_popwin, typeList);
        typeRecy.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
        brandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: only the tapped category ends up checked and all others are
                // cleared.
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setChecked(true);
                        typeList.get(i).getCategoryId();
                    } else {
                        typeList.get(i).setChecked(false);
                    }
                }
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        statusRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showToast(checkedId + "-----");
            }
        });

        cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clicks the first radio child, which selects the first status option.
                statusRg.getChildAt(0).performClick();
            }
        });

        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Sets the window's alpha attribute: 0.5 dims the screen behind popups, and 1.0 restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shared by the filter popup and LookSetPopWindow: clears the LookSetPopWindow reference and
     * restores full window opacity when either closes.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lookSetPopWindow = null;
            setBackgroundAlpha(1.0f);
        }
    };

}
