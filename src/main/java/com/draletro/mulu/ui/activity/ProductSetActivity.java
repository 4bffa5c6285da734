/*
 * Shows the user's own products as a paged, pull-to-refresh list in which each row can be opened,
 * deleted, switched online or offline, or given a visibility setting, and offers a filter popup
 * under the title bar with brand, place and fire-rating grids. Each call to initData asks the
 * presenter for the lookup data and for the next list page, and the presenter's callbacks refill
 * the shared lists that the row adapter and the popup adapters read. The jindex field is the page
 * counter: resetting it to 0 before initData makes the next response replace the list instead of
 * extending it. A visibility change is split across calls, since onSet stores productId and
 * visibleType before a LookSetPopWindow opens, and onSwipeListener reads them when that popup
 * returns its result. The window is dimmed to half alpha while a popup is open, and
 * dismissListener restores it.
 */
package com.draletro.mulu.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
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

import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.draletro.common.constants.JsonConstants;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.ScreenUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.interfaces.OnDialogItemSelectListener;
import com.draletro.core.view.LookSetPopWindow;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.MineProductListAdapter;
import com.draletro.mulu.adapter.ProductBrandAdapter;
import com.draletro.mulu.adapter.ProductFiretatAdapter;
import com.draletro.mulu.adapter.ProductPlaceAdapter;
import com.draletro.mulu.bean.BrandListBean;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.MineProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.bean.VisibleConfigBean;
import com.draletro.mulu.mvp.contract.MineProductContract;
import com.draletro.mulu.mvp.presenter.MineProductPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the contract's view, so every presenter reply arrives through onFail or one of the
 * on...Success methods, which write into the list fields declared below.
 */
public class ProductSetActivity extends BaseActivity<MineProductPresenter> implements MineProductContract.View{
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.product_set_title)
    RelativeLayout productSetTitle;
    private MineProductListAdapter mAdapter;
    /**
     * The same list instance backs mAdapter, so the callbacks change it in place and then notify
     * the adapter; the positions passed to the swipe callbacks are indexes into this list.
     */
    private List<MineProductListBean.RecordsBean> mList=new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last list page requested; 0 means the next initData asks for page 1. For
     * example, after the first load it holds 1, a load-more raises it to 2, and
     * onProductListSuccess appends because it is no longer 1.
     */
    private int jindex = 0;
    private List<ProductTypeBean> typeList=new ArrayList<>();
    /**
     * userList and labelList are refilled in place by the presenter callbacks and passed by
     * reference, together with companyList, to each new LookSetPopWindow.
     */
    private List<UserTypeBean> userList=new ArrayList<>();
    private List<LabelGroupListBean>labelList=new ArrayList<>();
    private List<String> companyList=new ArrayList<>();
    /**
     * The visibility popup currently open, or null; dismissListener clears it so that onPopColse
     * only dismisses a popup that is still showing.
     */
    private LookSetPopWindow lookSetPopWindow;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_set;
    }

    /**
     * Creates the presenter and attaches this view before any request can be made, then wraps
     * fl_content in a StateView whose loading, retry and empty layouts are switched by initData,
     * onFail and onProductListSuccess.
     */
    @Override
    protected void initView() {
        mPresenter=new MineProductPresenter(this);
        mPresenter.attachView(this);
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        // The adapter keeps a reference to mList, so later changes to mList followed by
        // notifyDataSetChanged redraw the rows without building a new adapter.
        mAdapter=new MineProductListAdapter(mContext, R.layout.item_product_set, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // A retry restarts from page 1, because the failed page may have been any page.
                jindex = 0;
                initData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                isRefreshing = true;
                // Setting jindex to 0 makes initData request page 1, and onProductListSuccess then
                // clears the old rows before adding the new ones.
                jindex = 0;
                initData();
                // The indicator is closed as soon as the requests are sent, not when the response
                // arrives; the StateView and adapter show the result later.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refresh) {
                // jindex is left unchanged here, so initData raises it by one and requests the
                // page after the last one loaded.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnSwipeListener(new MineProductListAdapter.onSwipeListener() {
            @Override
            public void onSet(int position) {
                // The row's visibility configuration is stored as a JSON string; it is parsed into
                // a VisibleConfigBean only when it is non-empty, otherwise null is passed on to
                // the popup.
                String s = mList.get(position).getVisibleConfig();
                VisibleConfigBean bean=null;
                if (!TextUtils.isEmpty(s)){
                    Gson gson=new Gson();
                    bean=gson.fromJson(s, VisibleConfigBean.class);
                }
                // Copied into an effectively final local so that the anonymous listener below can
                // capture it.
                VisibleConfigBean finalConfigBean = bean;
                // The chosen item decides the path: "1" sends the setting at once with an empty
                // "{}" configuration, while "2" and "3" open a LookSetPopWindow seeded with the
                // parsed configuration, and the request is sent later from onPopColse.
                DialogManager.showSelectDialog(mContext, JsonConstants.getLook(), "", new OnDialogItemSelectListener<String>() {
                    @Override
                    public void onItemSelect(String item,String code) {
                        // Kept in a field rather than a local because onSwipeListener.onPopColse
                        // runs after this listener has returned and needs the same product id.
                        productId=mList.get(position).getProductId();
                        if (item.equals("1")){
                            visibleType="1";
                            ParamsMap paramsMap=new ParamsMap();
                            paramsMap.put("ids",productId);
                            paramsMap.put("visibleType",visibleType);
                            paramsMap.put("visibleConfig","{}");
                            mPresenter.getProductVisibleSet(paramsMap);
                        }else if (item.equals("2")){
                            visibleType="2";
                            // The popup gets tvTitle, the current config and the shared user,
                            // label and company lists; the background is dimmed and the shared
                            // listeners are attached so that closing it sends the setting and then
                            // restores the alpha.
                            lookSetPopWindow = new LookSetPopWindow(item, tvTitle, mContext, finalConfigBean,userList,labelList,companyList);
                            setBackgroundAlpha(0.5f);
                            lookSetPopWindow.setonSwipeListener(ProductSetActivity.this.onSwipeListener);
                            lookSetPopWindow.setOnDismissListener(ProductSetActivity.this.dismissListener);

                        }else if (item.equals("3")){
                            visibleType="3";
                            lookSetPopWindow = new LookSetPopWindow(item, tvTitle, mContext, finalConfigBean,userList,labelList,companyList);
                            setBackgroundAlpha(0.5f);
                            lookSetPopWindow.setonSwipeListener(ProductSetActivity.this.onSwipeListener);
                            lookSetPopWindow.setOnDismissListener(ProductSetActivity.this.dismissListener);
                        }
                    }
                });
            }

            @Override
            public void onDetail(int position) {
                // Opens the detail screen with the product's id and name passed as the "productId"
                // and "productTitle" extras.
                Intent intent=new Intent(mContext,ProductDetailActivity.class);
                intent.putExtra("productId",mList.get(position).getProductId());
                intent.putExtra("productTitle",mList.get(position).getProductName());
                startActivity(intent);
            }

            @Override
            public void onUpDown(int position) {
                // Rows whose online state is "3" ignore the request, and every other state asks
                // for confirmation first.
                if (!mList.get(position).getOnLineState().equals("3")){
                    showUpDownDialog(position);
                }
            }

            @Override
            public void onDelete(int position) {
                // Deletion is never immediate; showDeleteDialog sends the request only after the
                // user confirms.
                showDeleteDialog(position);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getProductTypeData();
        mPresenter.getUserTypeData();
        // Label groups are requested for the target entity "SysCompany", and the results go to
        // labelList for the visibility popup.
        ParamsMap labelParams=new ParamsMap(HttpType.GET);
        labelParams.add("targetEntity","SysCompany").end();
        mPresenter.getLabelGroupList(labelParams);
        ParamsMap dictParams=new ParamsMap(HttpType.GET);
        // Three dictionary types are asked for in one comma-separated parameter;
        // onProductDicSuccess keeps only the place and fire-rating parts.
        dictParams.put("dictTypes","domestic,place,firerating");
        mPresenter.getProductDicData(dictParams);
        mPresenter.getProductBrandData();
        // The full-screen loading view is shown only when there are no rows, so rows stay visible
        // while later pages load.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // The counter is raised before it is sent, so a value of 0 becomes page 1 and a value of 1
        // becomes page 2.
        jindex++;
        ParamsMap listParams=new ParamsMap(HttpType.GET);
        listParams.setPage(jindex);
        listParams.setHandlerName("mineProductListHandler");
        // Pages hold up to 10 records, which together with jindex decides which records the server
        // returns.
        listParams.put("limit", 10);
        mPresenter.getProductListData(listParams);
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

    @Override
    public void onFail(String msg) {
        // A failure reported by the presenter shows its message and switches the container to the
        // retry layout, which covers any rows already shown.
        showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onProductTypeDataSuccess(List<ProductTypeBean> list) {
        // Clearing first means a null or empty reply leaves the list empty rather than keeping
        // stale entries.
        typeList.clear();
        if (list!=null&&!list.isEmpty()){
            typeList.addAll(list);
        }
    }

    @Override
    public void onUserTypeDataSuccess(List<UserTypeBean> list) {
        userList.clear();
        if (list!=null){
            userList.addAll(list);
        }
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> list) {
        labelList.clear();
        if (list!=null){
            labelList.addAll(list);
        }

    }

    @Override
    public void onProductDicSuccess(DictListBean bean) {
        // A null bean keeps the previous lists; otherwise both lists are replaced in place, and
        // because the popup adapters wrap these same lists, the next popup shows the new entries.
        if (bean!=null){
            placeList.clear();
            fireratList.clear();
            placeList.addAll(bean.getPlace());
            fireratList.addAll(bean.getFirerating());
        }
    }

    @Override
    public void onProductBrandSuccess(List<BrandListBean> list) {
        // Clearing also drops any checked flags set in the filter popup, since they live on the
        // replaced beans.
        brandList.clear();
        if (list!=null){
            brandList.addAll(list);
        }
    }

    @Override
    public void onProductListSuccess(MineProductListBean bean) {
        // A value of 1 means this reply answers a page-1 request, so the old rows are replaced.
        // For example, after a refresh jindex is 1 and 10 new rows replace 30 old ones, while a
        // load-more at jindex 2 appends up to 10 rows.
        if (jindex==1){
            mList.clear();
        }
        if (bean.getRecords()!=null){
            mList.addAll(bean.getRecords());
        }
        // The empty layout is chosen from the merged list, so an empty later page leaves the
        // existing rows showing.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Created once and reused; each opening swaps in a freshly inflated content view, while the
     * height of screen height minus 300 is fixed when the popup is first built.
     */
    private PopupWindow popWindow;
    private void showPopWindow() {//右上角筛选弹窗
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_mine_product, null);
        brandIsVisible = placeIsVisible = levolIsVisible = false;
        if (popWindow==null){
            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenWidthAndHeight(mContext)[1] - 300
                    , true);
        }
        // Each opening replaces the content, so all listeners and adapters below are attached to
        // this inflation only.
        popWindow.setContentView(popView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Dims the activity behind the popup; dismissListener sets the alpha back to 1 when the
        // popup closes.
        setBackgroundAlpha(0.5f);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);//设置点击屏幕其它地方弹出框消失
        // Resize mode keeps the popup's edit fields above the keyboard, and INPUT_METHOD_NEEDED
        // lets the focusable popup's fields open the keyboard.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setOnDismissListener(dismissListener);
        // Below Android M the popup is anchored with Gravity.TOP at offset 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            popWindow.showAtLocation(productSetTitle, Gravity.TOP, 0, 0);
        } else {
            // Place the popup directly below the title bar
            int[] location = new int[2];
            productSetTitle.getLocationInWindow(location);
            // The y offset is the title bar's top in the window plus its height, so a bar at y 72
            // with height 96 puts the popup's top at y 168, just under the bar.
            popWindow.showAtLocation(productSetTitle, Gravity.NO_GRAVITY, 0, productSetTitle.getHeight() + location[1]);
            popWindow.update();
        }
        // The views are looked up after the popup is shown, which is fine because they belong to
        // popView, which is already inflated.
        RadioGroup radioGroup=popView.findViewById(R.id.pop_demand_rg);
        TextView tvReset=popView.findViewById(R.id.popwin_supplier_reset);
        TextView tvConfirm=popView.findViewById(R.id.popwin_supplier_queding);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showToast(checkedId+"-----");
            }
        });
        LinearLayout llBrand=popView.findViewById(R.id.popwin_pro_brand_ll);
        ImageView ivBrand=popView.findViewById(R.id.popwin_pro_brand_iv);
        RecyclerView recyBrand=popView.findViewById(R.id.popwin_pro_brand);
        LinearLayout llPlace=popView.findViewById(R.id.popwin_pro_place_ll);
        ImageView ivPlace=popView.findViewById(R.id.popwin_pro_place_iv);
        RecyclerView recyPlace=popView.findViewById(R.id.popwin_pro_place);
        LinearLayout llLevol=popView.findViewById(R.id.popwin_pro_levol_ll);
        ImageView ivLevol=popView.findViewById(R.id.popwin_pro_levol_iv);
        RecyclerView recyLevol=popView.findViewById(R.id.popwin_pro_levol);
        EditText other1=popView.findViewById(R.id.pop_other_1);
        EditText other2=popView.findViewById(R.id.pop_other_2);
        TextView other3=popView.findViewById(R.id.pop_other_3);
        TextView other4=popView.findViewById(R.id.pop_other_4);
        EditText other5=popView.findViewById(R.id.pop_other_5);
        EditText other6=popView.findViewById(R.id.pop_other_6);
        // Tapping the start-date field opens a picker set to today, and the chosen date is written
        // back to the field.
        other3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar's, so it can be passed to
                        // set unchanged before formatting.
                        c.set(year,month,dayOfMonth);
                        other3.setText(DateFormat.format("yyy-MM-dd", c));
                    }
                },c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        other4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        c.set(year,month,dayOfMonth);
                        other4.setText(DateFormat.format("yyy-MM-dd", c));
                    }
                },c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        // Each header toggles its grid and swaps the arrow icon, ico_23 when expanded and ico_24
        // when collapsed.
        llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state lives in fields, reset on each opening, as the freshly
                // inflated views start collapsed.
                if (brandIsVisible){
                    brandIsVisible=false;
                    ivBrand.setImageResource(R.mipmap.ico_24);
                    recyBrand.setVisibility(View.GONE);
                }else {
                    brandIsVisible=true;
                    ivBrand.setImageResource(R.mipmap.ico_23);
                    recyBrand.setVisibility(View.VISIBLE);
                }
            }
        });
        llPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (placeIsVisible){
                    placeIsVisible=false;
                    ivPlace.setImageResource(R.mipmap.ico_24);
                    recyPlace.setVisibility(View.GONE);
                }else {
                    placeIsVisible=true;
                    ivPlace.setImageResource(R.mipmap.ico_23);
                    recyPlace.setVisibility(View.VISIBLE);
                }
            }
        });
        llLevol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (levolIsVisible){
                    levolIsVisible=false;
                    ivLevol.setImageResource(R.mipmap.ico_24);
                    recyLevol.setVisibility(View.GONE);
                }else {
                    levolIsVisible=true;
                    ivLevol.setImageResource(R.mipmap.ico_23);
                    recyLevol.setVisibility(View.VISIBLE);
                }
            }
        });
        // A four-column grid with vertical scrolling turned off, so the grid does not scroll by
        // itself inside the popup.
        recyBrand.setLayoutManager(new GridLayoutManager(mContext,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter wraps brandList itself, so checked flags set here stay on the beans across
        // openings until the next brand reply clears the list.
        ProductBrandAdapter brandAdapter=new ProductBrandAdapter(mContext,R.layout.item_recv_popwin,brandList);
        recyBrand.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
        brandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: only the tapped index is checked and all others are cleared;
                // tapping index 2 of five brands leaves index 2 as the only checked item.
                for (int i=0;i<brandList.size();i++){
                    if (i==position){
                        brandList.get(i).setChecked(true);
                        brandList.get(i).getBrandId();
                    }else {
                        brandList.get(i).setChecked(false);
                    }
                }
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recyPlace.setLayoutManager(new GridLayoutManager(mContext,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Place options come from the "place" dictionary list and use the same single-choice rule
        // as the brand grid.
        ProductPlaceAdapter placeAdapter=new ProductPlaceAdapter(mContext,R.layout.item_recv_popwin,placeList);
        recyPlace.setAdapter(placeAdapter);
        placeAdapter.notifyDataSetChanged();
        placeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i=0;i<placeList.size();i++){
                    if (i==position){
                        placeList.get(i).setChecked(true);
                        placeList.get(i).getCode();
                    }else {
                        placeList.get(i).setChecked(false);
                    }
                }
                placeAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyLevol.setLayoutManager(new GridLayoutManager(mContext,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Fire-rating options come from the "firerating" dictionary list and use the same
        // single-choice rule.
        ProductFiretatAdapter firetatAdapter=new ProductFiretatAdapter(mContext,R.layout.item_recv_popwin,fireratList);
        recyLevol.setAdapter(firetatAdapter);
        firetatAdapter.notifyDataSetChanged();
        firetatAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i=0;i<fireratList.size();i++){
                    if (i==position){
                        fireratList.get(i).setChecked(true);
                        fireratList.get(i).getCode();
                    }else {
                        fireratList.get(i).setChecked(false);
                    }
                }
                firetatAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the checked flag in all three lists and redraws each grid; the date
                // and text fields keep their contents.
                for (int i=0;i<brandList.size();i++){
                    brandList.get(i).setChecked(false);
                }
                for (int i=0;i<placeList.size();i++){
                    placeList.get(i).setChecked(false);
                }
                for (int i=0;i<fireratList.size();i++){
                    fireratList.get(i).setChecked(false);
                }
                brandAdapter.notifyDataSetChanged();
                placeAdapter.notifyDataSetChanged();
                firetatAdapter.notifyDataSetChanged();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs dismissListener, which restores the background, and then the
                // list reloads from page 1.
                popWindow.dismiss();
                jindex = 0;
                initData();
            }
        });
    }
    /**
     * Filled by the brand and dictionary callbacks and shared with the popup adapters, so the
     * selections are stored on these beans.
     */
    List<BrandListBean> brandList=new ArrayList<>();
    List<DictListBean.PlaceBean> placeList=new ArrayList<>();
    List<DictListBean.FireratingBean> fireratList=new ArrayList<>();
    /**
     * Expanded state of the three popup sections, read and flipped by the header click listeners.
     */
    boolean brandIsVisible=false;
    boolean placeIsVisible=false;
    boolean levolIsVisible=false;

    /**
     * Shows a confirm dialog; the first button only closes it, while the second sends a delete
     * request for the row's product id under the key "ids".
     */
    private void showDeleteDialog(final int position) {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .title("提示信息")
                .content("確定要删除该商品吗?")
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
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ParamsMap paramsMap=new ParamsMap();
                        // The row is read from mList when the user confirms, using the position
                        // captured when the dialog opened.
                        paramsMap.put("ids",mList.get(position).getProductId());
                        mPresenter.getProductDelete(paramsMap);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Shows a confirm dialog for switching a row online or offline; the first button only closes
     * it.
     */
    private void showUpDownDialog(final int position) {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .title("提示信息")
                .content("確定要上架/下架该商品吗?")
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
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ParamsMap paramsMap=new ParamsMap();
                        paramsMap.put("ids",mList.get(position).getProductId());
                        // A state of "1" is sent as "2" and any other state as "1", so a product
                        // in state "2" is switched to "1"; state "3" never gets here because
                        // onUpDown filters it out.
                        if (mList.get(position).getOnLineState().equals("1")) {
                            paramsMap.put("onlineState", "2");
                        }else {
                            paramsMap.put("onlineState", "1");
                        }
                        mPresenter.getProductOnLine(paramsMap);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onProductSetSuccess(String msg) {
        showToast(msg);
        jindex=0;
        initData();
    }

    /**
     * Shared by the filter popup and every LookSetPopWindow; it restores full window alpha and
     * forgets the visibility popup so that a later onPopColse does not dismiss it twice.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lookSetPopWindow = null;
            setBackgroundAlpha(1f);
        }
    };
    /**
     * Sends the popup's result string as the visibility configuration, together with the productId
     * and visibleType stored in onSet, and then closes the popup if it is still open.
     */
    private LookSetPopWindow.onSwipeListener onSwipeListener = new LookSetPopWindow.onSwipeListener() {
        @Override
        public void onPopColse(String resultStr) {
            ParamsMap paramsMap=new ParamsMap();
            paramsMap.put("ids",productId);
            paramsMap.put("visibleType",visibleType);
            paramsMap.put("visibleConfig",resultStr);
            mPresenter.getProductVisibleSet(paramsMap);
            if (lookSetPopWindow != null) {
                lookSetPopWindow.dismiss();
            }
        }
    };
    /**
     * Written by the onSet selection and read by onPopColse, so they always refer to the row and
     * option last chosen in the select dialog.
     */
    private String productId;
    private String visibleType="1";
    /**
     * Changes the activity window's own alpha and writes the attributes back, since editing the
     * LayoutParams object alone has no effect; 0.5 dims the content behind a popup and 1 restores
     * it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
    }
}
