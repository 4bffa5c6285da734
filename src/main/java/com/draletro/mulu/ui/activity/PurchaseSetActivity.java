/*
 * Shows the user's purchases in a paged, pull-to-refresh list where each row can be opened, have
 * its visibility set, be put online or offline, or be deleted. initView builds the StateView,
 * presenter, time picker and list adapter; setListener wires refresh, paging and row actions;
 * initData requests the lookup lists and the page numbered by jindex. Presenter results come back
 * through the MinePurchaseContract.View callbacks, which refill the shared lists mList, typeList,
 * userList and labelList. A visibility change spans two steps: onSet stores purchaseId and
 * visibleType, and onSwipeListener later sends them with the config chosen in the popup.
 */
package com.draletro.mulu.ui.activity;

import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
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
import com.draletro.mulu.adapter.MinePurchaseListAdapter;
import com.draletro.mulu.adapter.PurchaseTypeAdapter;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MinePurchaseListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.MinePurchaseContract;
import com.draletro.mulu.mvp.presenter.MinePurchasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that acts as the MinePurchaseContract.View for a MinePurchasePresenter; every list it
 * shows is owned here and refilled in place by the presenter callbacks, so adapters built on these
 * lists see new data after a notify.
 */
public class PurchaseSetActivity extends BaseActivity<MinePurchasePresenter> implements MinePurchaseContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.purchase_set_title)
    RelativeLayout purchaseSetTitle;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Page counter for the purchase list; initData increments it before each request, so resetting
     * it to 0 makes the next request fetch page 1, which onPurchaseListSuccess treats as a fresh
     * list.
     */
    private int jindex=0;

    private TimePickerView pvTime;
    private InputMethodManager imm;
    private PopupWindow popWindow;
    /**
     * Start-date label of the filter popup; showPopWindow assigns it, and the time picker's
     * listener writes into it, so it is null until the popup has been opened once.
     */
    private TextView typeStarDate;
    private LookSetPopWindow lookSetPopWindow;
    /**
     * purchaseId and visibleType are set in onSet when a visibility option is picked and read
     * later by onSwipeListener, so they carry the chosen row and option across the popup.
     */
    private String purchaseId;
    private String visibleType;
    private MinePurchaseListAdapter mAdapter;
    /**
     * Same list instance handed to mAdapter, so rows change only by editing this list and calling
     * notifyDataSetChanged; positions from item and swipe callbacks index straight into it.
     */
    private List<MinePurchaseListBean.RecordsBean> mList = new ArrayList<>();
    private List<ProductTypeBean> typeList = new ArrayList<>();
    private List<UserTypeBean> userList = new ArrayList<>();
    private List<LabelGroupListBean> labelList = new ArrayList<>();

    /**
     * Passed to each LookSetPopWindow together with userList and labelList; nothing in this class
     * adds entries to it.
     */
    private List<String> companyList = new ArrayList<>();

    /**
     * Whether the category grid in the filter popup is expanded; flipped by the category header's
     * click handler.
     */
    boolean recyIsVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_set;
    }

    @Override
    protected void initView() {
        // The keyboard is kept hidden when the screen opens, since the page starts with a list and
        // not a text field.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        tvTitle.setText("我的采购");
        // StateView overlays mFlContent and swaps between the loading, retry, empty and content
        // layouts set below; the callbacks choose which one is shown.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter is created and attached before anything that can trigger a request, since
        // initData and every listener call through mPresenter.
        mPresenter = new MinePurchasePresenter(this);
        mPresenter.attachView(this);

        //时间选择器
        initTimePicker();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // mAdapter is created here, so setListener, which registers item and swipe listeners on
        // it, has to run after initView.
        mAdapter = new MinePurchaseListAdapter(mContext, R.layout.item_purchase_set, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry starts over from page 1: jindex is reset so initData's increment requests
                // page 1 and the result replaces mList.
                jindex=0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefreshing = true;
                jindex=0;
                initData();
                // The refresh and load-more indicators are closed right after the request is sent,
                // not when its result arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadingMore = true;
                // Load more keeps jindex as it is, so initData moves on to the next page and
                // onPurchaseListSuccess appends to mList instead of clearing it.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(mContext,MinePurchaseDetailActivity.class);
                intent.putExtra("purchaseId",mList.get(position).getPurchaseId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setOnSwipeListener(new MinePurchaseListAdapter.onSwipeListener() {
            @Override
            public void onSet(int pos) {
                // Options come from JsonConstants.getLook(); the row position is captured now, but
                // purchaseId and visibleType are only stored once an option is actually selected.
                DialogManager.showSelectDialog(mContext, JsonConstants.getLook(), "", new OnDialogItemSelectListener<String>() {
                    @Override
                    public void onItemSelect(String content, String code) {
                        purchaseId = mList.get(pos).getPurchaseId();
                        visibleType = content;
                        // Option "0" only shows a toast and sends no request; "2" and "3" open a
                        // LookSetPopWindow with dimmed background, whose onSwipeListener later
                        // sends the setting and whose dismissListener restores the alpha.
                        if (content.equals("0")) {
                            showToast("公开");
                        } else if (content.equals("2")) {
                            lookSetPopWindow = new LookSetPopWindow<>(content, tvTitle, mContext, null, userList, labelList, companyList);
                            setBackgroundAlpha(0.5f);
                            lookSetPopWindow.setonSwipeListener(onSwipeListener);
                            lookSetPopWindow.setOnDismissListener(dismissListener);
                        } else if (content.equals("3")) {
                            lookSetPopWindow = new LookSetPopWindow<>(content, tvTitle, mContext, null, userList, labelList, companyList);
                            setBackgroundAlpha(0.5f);
                            lookSetPopWindow.setonSwipeListener(onSwipeListener);
                            lookSetPopWindow.setOnDismissListener(dismissListener);
                        }
                    }
                });
            }

            @Override
            public void onDetail(int pos) {
                Intent intent=new Intent(mContext,QuotationCompanyListActivity.class);
                intent.putExtra("purchaseId",mList.get(pos).getPurchaseId());
                startActivity(intent);
            }

            @Override
            public void onUpDown(int pos) {
                showUpDownDialog(pos);
            }

            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }
        });

    }

    @Override
    protected void initData() {
        // Every call, including load more, also refetches the product type, user type and label
        // group lists that the filter popup and LookSetPopWindow read.
        mPresenter.getProductTypeData();
        mPresenter.getUserTypeData();
        ParamsMap paramsLabel = new ParamsMap(HttpType.GET);
        mPresenter.getLabelGroupList(paramsLabel);

        // The loading page is shown only when nothing is listed yet, so refresh and paging keep
        // the current rows visible while waiting.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.setPage(jindex);
        // Pages hold 10 records; with jindex 0 the increment above makes this a request for page
        // 1, and the next load more asks for page 2.
        params.put("limit",10);
        mPresenter.getMinePurchaseListData(params);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                showPopWindow();
                break;
        }
    }

    //点击筛选按钮的筛选条件选择框
    private void showPopWindow() {
        // A new content view is inflated on every opening, so all view lookups and listeners below
        // bind to that fresh view, while the PopupWindow itself is created once and reused.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_mine_purchase, null);
        if (popWindow == null) {
            // Height is the second value from ScreenUtils.getScreenWidthAndHeight minus 300
            // pixels; since the window is only created once, that height is fixed at first
            // opening.
            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenWidthAndHeight(mContext)[1] - 300, true);
        }
        popWindow.setContentView(popView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        setBackgroundAlpha(0.5f);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setOnDismissListener(dismissListener);
        // Below API 23 the popup is anchored with Gravity.TOP at offset 0; from API 23 on it is
        // placed just under the title bar at the bar's window y plus its height, for example y 72
        // and height 120 give a top edge at 192.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            popWindow.showAtLocation(purchaseSetTitle, Gravity.TOP, 0, 0);
        } else {
            int[] location = new int[2];
            purchaseSetTitle.getLocationInWindow(location);
            popWindow.showAtLocation(purchaseSetTitle, Gravity.NO_GRAVITY, 0, purchaseSetTitle.getHeight() + location[1]);
            popWindow.update();
        }

        RadioGroup pop_demand_rg = popView.findViewById(R.id.pop_demand_rg);
        LinearLayout pop_demand_type_ll = popView.findViewById(R.id.pop_demand_type_ll);
        ImageView pop_demand_type_iv = popView.findViewById(R.id.pop_demand_type_iv);
        RecyclerView pop_demand_recy = popView.findViewById(R.id.pop_demand_recy);
        typeStarDate = popView.findViewById(R.id.pop_purchase_stardate);
        TextView typeEndDate = popView.findViewById(R.id.pop_purchase_enddate);
        TextView pop_search_type_cz = popView.findViewById(R.id.pop_search_type_cz);
        TextView pop_search_type_qd = popView.findViewById(R.id.pop_search_type_qd);

        //开始日期
        typeStarDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //结束日期
        typeEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        pop_demand_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyIsVisible) {
                    recyIsVisible = false;
                    pop_demand_type_iv.setImageResource(R.mipmap.ico_24);
                    pop_demand_recy.setVisibility(View.GONE);
                } else {
                    recyIsVisible = true;
                    pop_demand_type_iv.setImageResource(R.mipmap.ico_23);
                    pop_demand_recy.setVisibility(View.VISIBLE);
                }
            }
        });

        // Four columns with vertical scrolling turned off, so the category grid does not scroll
        // inside the popup.
        pop_demand_recy.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter shares typeList, which onProductTypeDataSuccess refills, so categories
        // appear only if that answer came before the popup was opened.
        PurchaseTypeAdapter brandAdapter = new PurchaseTypeAdapter(mContext, R.layout.item_recv_popwin, typeList);
        pop_demand_recy.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();

        brandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: only the clicked position is marked checked and every other entry
                // is cleared; with four categories, clicking position 2 leaves just index 2
                // checked.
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

        //状态
        pop_demand_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                showToast(checkId + "-----");
            }
        });

        //重置
        pop_search_type_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset simulates a click on the radio group's first child, returning the status
                // choice to its first option.
                pop_demand_rg.getChildAt(0).performClick();
            }
        });
        //确定
        pop_search_type_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm just closes the popup; dismissListener then restores the window alpha.
                popWindow.dismiss();
            }
        });
    }

    //查看权限弹窗的关闭回调
    private LookSetPopWindow.onSwipeListener onSwipeListener = new LookSetPopWindow.onSwipeListener() {
        // Called by LookSetPopWindow with the chosen config: sends it for the row picked in onSet,
        // then closes; the null check covers a popup that has already been dismissed.
        @Override
        public void onPopColse(String msg) {
            ParamsMap params = new ParamsMap();
            params.put("ids", purchaseId);
            params.put("visibleType", visibleType);
            params.put("visibleConfig", msg);
            mPresenter.getPurchaseVisibleSet(params);
            //LookSetPopWindow请求关闭时dismiss
            if (lookSetPopWindow != null) {
                lookSetPopWindow.dismiss();
            }
        }
    };

    /**
     * Shared by the filter popup and LookSetPopWindow: on any dismissal it drops the
     * LookSetPopWindow reference and restores full window opacity, undoing the 0.5 dim applied on
     * opening.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lookSetPopWindow = null;
            setBackgroundAlpha(1.0f);
        }
    };

    //删除采购
    private void showDeleteDialog( final int position) {
        // The row position is captured when the dialog is built and read again when confirm is
        // pressed, so mList.get(position) looks at the list as it is at that moment.
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)//
                .bgColor(Color.parseColor("#efefef"))//
                .cornerRadius(5)//
                .title("提示信息")
                .content("確定要删除该采购吗?")//
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnTextSize(15.5f, 15.5f)//
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))//
                .btnPressColor(Color.parseColor("#F0F0F0"))//
                .widthScale(0.85f)//
                .showAnim(new ZoomInEnter())//
                .dismissAnim(new ZoomOutExit())//
                .show();
        // The first listener only closes the dialog; the second sends the row's purchaseId as
        // "ids" for deletion and then closes it.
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
                        ParamsMap params = new ParamsMap();
                        params.put("ids", mList.get(position).getPurchaseId());
                        mPresenter.getPurchaseDelete(params);
                        dialog.dismiss();
                    }
                }
        );
    }

    //采购上下架
    private void showUpDownDialog(final int position) {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)//
                .bgColor(Color.parseColor("#efefef"))//
                .cornerRadius(5)//
                .title("提示信息")
                .content("確定要上架/下架该采购吗?")//
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnTextSize(15.5f, 15.5f)//
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))//
                .btnPressColor(Color.parseColor("#F0F0F0"))//
                .widthScale(0.85f)//
                .showAnim(new ZoomInEnter())//
                .dismissAnim(new ZoomOutExit())//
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
                        ParamsMap params = new ParamsMap();
                        params.put("purchaseIds", mList.get(position).getPurchaseId());
                        // The online state is toggled from the row's solveState: "1" sends OFF,
                        // any other value sends ON, so the row must have a non-null solveState or
                        // equals throws.
                        if (mList.get(position).getSolveState().equals("1")) {
                            params.put("onlineState", "OFF");
                        } else {
                            params.put("onlineState", "ON");
                        }
                        mPresenter.getPurchaseOnLine(params);
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Any failure, including those of the lookup-list requests, replaces the page with the retry
     * layout, whose click resets to page 1.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onPurchaseSetSuccess(String msg) {
        showToast(msg);
        jindex=0;
        initData();
    }

    @Override
    public void onProductTypeDataSuccess(List<ProductTypeBean> data) {
        // The list is cleared before refilling, so a null or empty answer leaves no categories; no
        // adapter is notified here because the popup's adapter is built from typeList when it
        // opens.
        typeList.clear();
        if (data != null && !data.isEmpty()) {
            typeList.addAll(data);
        }
    }

    @Override
    public void onUserTypeDataSuccess(List<UserTypeBean> data) {
        userList.clear();
        if (data != null) {
            userList.addAll(data);
        }
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> data) {
        labelList.clear();
        if (data != null) {
            labelList.addAll(data);
        }
    }

    @Override
    public void onPurchaseListSuccess(MinePurchaseListBean data) {
        // jindex 1 marks a first page, so old rows are cleared; later pages append. A null records
        // list adds nothing, but data itself must not be null.
        if(jindex==1){
            mList.clear();
        }
        if (data.getRecords() != null) {
            mList.addAll(data.getRecords());
        }
        // The empty layout is shown only when no rows remain after merging, so a short last page
        // keeps the content visible.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置背景透明度。1.0表示不透明，0表示完全透明
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; the popups pass 0.5 to dim the page
        // behind them and dismissListener passes 1.0 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        // The selectable range runs from the current day to the same day and month one year later,
        // and the picker starts on the current moment.
        startDate.set(nowDate.get(Calendar.YEAR), nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowDate.get(Calendar.YEAR) + 1, nowDate.get(Calendar.MONTH), nowDate.get(Calendar.DAY_OF_MONTH));
        pvTime = new TimePickerView.Builder(PurchaseSetActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written into the popup's start-date label, so this only works
                // once showPopWindow has assigned typeStarDate.
                typeStarDate.setText(getTime(date));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setTitleText("")
                .setTitleSize(14)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleColor(Color.BLACK)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.main_bg_color))//设置分割线的颜色
                .setContentSize(14)
                .setSubmitText("完成")
                .setCancelColor(getResources().getColor(R.color.color_666666))
                .setSubCalSize(12)
                .setSubmitColor(getResources().getColor(R.color.main_color_half))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.color_333333))//设置选中项的颜色
                .setLineSpacingMultiplier(2.6f)//设置两横线之间的间隔倍数
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//设置时间可选范围
                .build();
    }

    /**
     * Formats the date as a four-digit year, two-digit month and two-digit day joined by hyphens,
     * using the device's default locale and time zone.
     */
    private String getTime(Date date) {//格式化为年月日
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

}
