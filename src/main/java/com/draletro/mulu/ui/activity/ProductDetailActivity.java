/*
 * Shows one product's detail page, fetched by the "productId" intent extra, and lets a logged-in
 * user favourite it into label groups, add its SKUs as materials, chat with the shop, share it or
 * open the company page. initData sends two presenter requests, the label-group list and the
 * product detail, and the presenter answers through the ProductDetailContract.View callbacks. The
 * activity and its popups share state: groupList, skusBeanList and proParamBean are filled by
 * those callbacks and read by the popups. The isRefreshAll flag decides whether a detail response
 * repaints the whole page or only the collect icons. The isFirst and isRefreshing flags control
 * the StateView loading page and the pull-to-refresh spinner.
 */
package com.draletro.mulu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GlideImageLoader;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.SharePopWindow;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.AddSkuAdapter;
import com.draletro.mulu.adapter.PopCollectAdapter;
import com.draletro.mulu.bean.ImgViewInfo;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProParamBean;
import com.draletro.mulu.bean.ProductDetailBean;
import com.draletro.mulu.mvp.contract.ProductDetailContract;
import com.draletro.mulu.mvp.presenter.ProductDetailPresenter;
import com.draletro.mulu.ui.fragment.LoginDialogFragment;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Works as the View half of the product-detail MVP pair: it creates and attaches its own presenter
 * in initView and renders whatever the presenter sends back.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailContract.View {
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.pro_detail_back)
    ImageView proDetailBack;
    @BindView(R.id.pro_detail_shard)
    ImageView proDetailShard;
    @BindView(R.id.pro_detail_banner)
    Banner proDetailBanner;
    @BindView(R.id.pro_detail_title)
    TextView proDetailTitle;
    @BindView(R.id.pro_detail_brand)
    TextView proDetailBrand;
    @BindView(R.id.pro_detail_candi)
    TextView proDetailCandi;
    @BindView(R.id.pro_detail_xilie)
    TextView proDetailXilie;
    @BindView(R.id.pro_detail_canshu)
    TextView proDetailCanshu;
    @BindView(R.id.pro_detail_xiaofang)
    TextView proDetailXiaofang;
    @BindView(R.id.pro_detail_kefu)
    TextView proDetailKefu;
    @BindView(R.id.pro_detail_guige)
    TextView proDetailGuige;
    @BindView(R.id.pro_detail_collect)
    LinearLayout proDetailCollect;
    @BindView(R.id.pro_detail_btn)
    TextView proDetailBtn;
    @BindView(R.id.pro_detail_collect_iv)
    ImageView proDetailCollectIv;
    @BindView(R.id.pro_detail_collect_iv_1)
    ImageView proDetailCollectIv1;
    @BindView(R.id.pro_detail_store)
    TextView proDetailStore;
    @BindView(R.id.pro_detail_huoqi)
    TextView proDetailHuoqi;
    @BindView(R.id.pro_detail_statusbar)
    LinearLayout proDetailStatusbar;
    @BindView(R.id.pro_detail_wv)
    WebView proDetailWv;
    @BindView(R.id.pro_detail_company_logo)
    ImageView proDetailCompanyLogo;
    @BindView(R.id.pro_detail_company_title)
    TextView proDetailCompanyTitle;
    @BindView(R.id.pro_detail_company_btn_1)
    TextView proDetailCompanyBtn1;
    @BindView(R.id.pro_detail_company_btn_2)
    TextView proDetailCompanyBtn2;
    /**
     * Created on each showCollect call and null until the first one, so onLabelGroupListSuccess
     * must null-check it before notifying.
     */
    private PopCollectAdapter mCollectAdapter;
    /**
     * Filled in place by onLabelGroupListSuccess and handed by reference to PopCollectAdapter, so
     * list reloads and check toggles show up in an open popup.
     */
    private List<LabelGroupListBean> groupList = new ArrayList<>();

    /**
     * Scroll distance over which the status bar fades in; it stays at 100 until the banner is laid
     * out, then becomes banner height minus 100.
     */
    private int imageHeight = 100;

    /**
     * True only while a pull-to-refresh is in progress, so finishSmartLayout knows whether there
     * is a spinner to stop.
     */
    private boolean isRefreshing = false;
    /**
     * URLs of the banner images, reused by the banner click handler to build the full-screen
     * preview list.
     */
    private List<String> bannerImages = new ArrayList<>();

    /**
     * Latest detail response; null until the first success, which is why the share, chat and
     * collect handlers check it first.
     */
    private ProductDetailBean productDetailBean;
    /**
     * While true, a detail response repaints the whole page; once false, only the collect icons
     * change, and nothing in this class sets it back to true.
     */
    private boolean isRefreshAll = true;
    /**
     * Parsed from the product's allSpec JSON; it stays null when that string is empty, and then
     * the pro_detail_canshu click does nothing.
     */
    List<ProParamBean> proParamBean = null;
    /**
     * Set only on a full repaint and read by the pro_detail_store click, which does nothing while
     * it is empty.
     */
    private String companyId;
    /**
     * SKUs offered in the add-SKU popup; their check flags live on these beans, so selections
     * persist between openings until a full repaint replaces the list.
     */
    private List<ProductDetailBean.SkusBean> skusBeanList = new ArrayList<>();
    /**
     * Set after the first detail success so later initData calls (retry, refresh) do not cover the
     * shown content with the loading page.
     */
    private boolean isFirst;

    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // Lays the loading, retry and empty pages over fl_content; the retry page's button is
        // wired to initData in setListener.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        // The presenter is built and attached here, before initData can use it.
        mPresenter = new ProductDetailPresenter(mContext);
        mPresenter.attachView(this);
        // The banner has no height until its first layout pass, so the fade range and scroll
        // listener are set up only once a layout completes.
        proDetailBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener makes this run once; without it every later layout pass
                // would recompute the height and install a new scroll listener.
                proDetailBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // For example, a 600 px banner gives a 500 px fade range; if the banner is 100 px
                // or shorter the range is zero or less, the middle branch can never match, and any
                // downward scroll jumps straight to full opacity.
                imageHeight = proDetailBanner.getHeight() - 100;
                scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        Log.e("mm--", scrollY + "mmmmmmm");
                        // Three bands of scrollY: at or above the top the bar is fully
                        // transparent, inside the fade range its alpha grows linearly, and past it
                        // the bar is fully opaque, always with the same RGB color.
                        if (scrollY <= 0) {
                            //滑动到顶部了
                            proDetailStatusbar.setBackgroundColor(Color.argb(0, 38, 70, 108));
                        } else if (scrollY > 0 && scrollY <= imageHeight) {
                            //如果滑动的坐标<banner图片的高度
                            float scale = (float) scrollY / imageHeight;//算出滑动距离与图片高度的比例，得到一个0-1的数字
                            // With imageHeight 500 and scrollY 250, scale is 0.5 and alpha is
                            // 127.5, which the cast below truncates to 127.
                            float alpha = (255 * scale);
                            //只改变layout背景透明度
                            proDetailStatusbar.setBackgroundColor(Color.argb((int) alpha, 38, 70, 108));
                        } else {
                            //滑动到banner下面铺助栏了
                            proDetailStatusbar.setBackgroundColor(Color.argb(255, 38, 70, 108));
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void setListener() {
        // Retry simply repeats both requests in initData; the loading page shows again only if no
        // detail has ever arrived.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        // The page has only pull-to-refresh, not load-more.
        smartRefreshLayout.setEnableLoadmore(false);
        // Without a network the spinner is closed at once and no request is sent, so isRefreshing
        // stays false.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                showToast("网络不可用");
                smartRefreshLayout.finishRefresh();
                return;
            }
            // Clearing isRefreshAll makes this and every later detail response update only the
            // collect icons, leaving banner, texts and WebView as they were.
            isRefreshAll = false;
            isRefreshing = true;
            initData();
        });
        // Clicking a banner image opens a full-screen preview of all banner images, starting at
        // the clicked index.
        proDetailBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                List<ImgViewInfo> infos = new ArrayList<>();
                for (int i = 0; i < bannerImages.size(); i++) {
                    ImgViewInfo info = new ImgViewInfo("" + bannerImages.get(i));
                    Rect rect = new Rect();
                    // Every preview entry gets these same fixed bounds rather than the on-screen
                    // position of its image.
                    rect.set(200, 500, 100, 300);
                    info.setBounds(rect);
                    infos.add(info);
                }
                // Drag-to-close is turned off and the indicator is numeric.
                GPreviewBuilder.from(mContext)
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setDrag(false, 0.6f)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading page is shown only before the first successful detail load.
        if (!isFirst) {
            mStateView.showLoading();
        }
        // First request: label groups for the ProdProduct entity, answered by
        // onLabelGroupListSuccess and used by the collect popup.
        ParamsMap mapLabel = new ParamsMap(HttpType.GET);
        mapLabel.add("targetEntity", "ProdProduct").end();
        mPresenter.getLabelGroupList(mapLabel);

        // Second request: the product itself by the "productId" intent extra, answered by
        // onProductDetailSuccess or onFail.
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("productGetHandler");
        map.put("id", getIntent().getStringExtra("productId"));
        mPresenter.getProductDetail(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @OnClick({R.id.pro_detail_company_btn_1, R.id.pro_detail_canshu, R.id.pro_detail_guige,
            R.id.pro_detail_company_btn_2, R.id.pro_detail_back, R.id.pro_detail_shard, R.id.pro_detail_store,
            R.id.pro_detail_kefu, R.id.pro_detail_collect, R.id.pro_detail_collect_iv_1, R.id.pro_detail_btn})
    public void onViewClicked(View view) {
        // Every action except back, share, store and pro_detail_canshu first requires the stored
        // "isLogin" value to be "1" and otherwise shows the login dialog and stops.
        switch (view.getId()) {
            case R.id.pro_detail_back:
                finish();
                break;
            case R.id.pro_detail_guige:
                // If the stored "isLogin" value is not "1", the login dialog is shown and the
                // click ends here.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }

                if (skusBeanList.isEmpty()) {
                    showToast("暂无可入库商品");
                    return;
                }
                String userType = PreUtils.getString("userType", "");
                // This path also requires the stored user type to be "DESIGNER"; the
                // pro_detail_btn path below opens the same popup without that check.
                if (TextUtils.isEmpty(userType) || (!"DESIGNER".equals(userType))) {
                    showToast("暂无可入库商品");
                    return;
                }
                showAddSku();

                break;
            case R.id.pro_detail_kefu:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // The chat is started only when RongIM has an instance and the loaded product has
                // a manager id; otherwise the click does nothing.
                if (RongIM.getInstance() != null && (productDetailBean != null) && (productDetailBean.getManagerId() != null))
                    RongIM.getInstance().startPrivateChat(mContext, productDetailBean.getManagerId(), productDetailBean.getShopName());
                break;
            case R.id.pro_detail_shard:
                // The detail must have loaded, although the link, title and image come from the
                // intent extras rather than from the loaded bean.
                if (productDetailBean == null)
                    return;
                // The share link is the Constants.SHARD_PRO_URL prefix followed by the product id.
                new SharePopWindow(mContext, Constants.SHARD_PRO_URL + getIntent().getStringExtra("productId"),
                        getIntent().getStringExtra("productTitle"), "目录选材", getIntent().getStringExtra("productImg")).show();
                break;
            case R.id.pro_detail_collect:
            case R.id.pro_detail_collect_iv_1:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                if (productDetailBean == null)
                    return;
                // A tag of "1" means already collected; then a collect request is sent at once
                // with no group ids and no popup, and onCollectSuccess reloads the detail so the
                // icons follow the server state.
                if (productDetailBean.getProductColleconTag().equals("1")) {
                    ParamsMap deleMap = new ParamsMap();
                    deleMap.put("targetId", getIntent().getStringExtra("productId"));
                    deleMap.put("optType", "SC");
                    deleMap.put("entityName", "ProdProduct");
                    mPresenter.getCollect(deleMap);
                    return;
                }
                // Not yet collected: the user picks one or more label groups in a popup first.
                showCollect();

                break;
            case R.id.pro_detail_btn:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }

                // Opens the same add-SKU popup as pro_detail_guige, but without the user-type
                // check.
                if (skusBeanList.isEmpty()) {
                    showToast("暂无可入库商品");
                    return;
                }
                showAddSku();

                break;
            case R.id.pro_detail_store:
                // companyId is filled only by a full repaint, so this does nothing before the
                // first detail load.
                if (TextUtils.isEmpty(companyId)) {
                    return;
                }
                Intent intent = new Intent(mContext, CompanyHomeActivity.class);
                intent.putExtra("commpanyId", companyId);
                startActivity(intent);
                break;
            case R.id.pro_detail_canshu:
                // Only opens when the spec JSON was present and parsed.
                if (proParamBean != null)
                    showPopCanshu();
                break;
        }
    }

    /**
     * Bottom popup where the user ticks label groups, can create a new group, and confirms to
     * collect the product into the ticked groups.
     */
    private void showCollect() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_collect, null);
        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(contentView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);//设置弹窗动画
        // The window is dimmed while the popup is shown and restored to full alpha by the dismiss
        // listener.
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true); // 获取焦点
        popWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1.0f);
            }
        });
        TextView pop_diss = contentView.findViewById(R.id.pop_diss);
        TextView pop_queding = contentView.findViewById(R.id.pop_queding);
        RecyclerView pop_recy = contentView.findViewById(R.id.pop_recy);
        EditTextClearView pop_edit = contentView.findViewById(R.id.pop_edit);
        TextView pop_btn = contentView.findViewById(R.id.pop_btn);
        // Three columns with vertical scrolling disabled in the grid itself.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(GridLayoutManager.VERTICAL);
        pop_recy.setLayoutManager(manager);
        // The adapter receives groupList itself, so in-place reloads from onLabelGroupListSuccess
        // reach this open popup through mCollectAdapter.
        mCollectAdapter = new PopCollectAdapter(mContext, R.layout.item_pop_collect, groupList);
        pop_recy.setAdapter(mCollectAdapter);
        mCollectAdapter.notifyDataSetChanged();
        mCollectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the entry at the clicked position is toggled; the flag stays on the bean
                // until the group list is reloaded.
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
        pop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupName = pop_edit.getValue();
                if (TextUtils.isEmpty(groupName)) {
                    showToast("请输入分组名称");
                    return;
                }
                // The field is cleared before the request; a successful add triggers
                // onLabelGroupAddSuccess, which reloads the list and so clears all ticks.
                pop_edit.setText("");
                ParamsMap mapGroupAdd = new ParamsMap();
                mapGroupAdd.add("targetEntity", "ProdProduct");
                mapGroupAdd.add("groupName", groupName).end();
                mPresenter.getLabelGroupAdd(mapGroupAdd);
            }
        });

        pop_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        pop_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before validation, so an empty selection only shows a toast and
                // the user must reopen the popup.
                popWindow.dismiss();
                List<String> groudIds = new ArrayList<>();
                for (int i = 0; i < groupList.size(); i++) {
                    if (groupList.get(i).isChecked()) {
                        groudIds.add(groupList.get(i).getGroupId());
                    }
                }
                // At least one ticked group is needed; otherwise no request is sent.
                if (groudIds.isEmpty()) {
                    showToast("请选择分组");
                    return;
                }
                ParamsMap map = new ParamsMap();
                map.put("targetId", getIntent().getStringExtra("productId"));
                map.put("optType", "SC");
                map.put("groudIds", groudIds);
                map.put("entityName", "ProdProduct");
                mPresenter.getCollect(map);

            }
        });
    }

    /**
     * Top popup listing the product's SKUs for multi-selection; confirming sends the chosen SKU
     * ids to the add-material request.
     */
    private void showAddSku() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_add_sku, null);
        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(contentView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style_down);
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        // Clipping is off so the top-anchored popup may extend past the normal window bounds.
        popWindow.setClippingEnabled(false);
        popWindow.showAtLocation(contentView, Gravity.TOP, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1.0f);
            }
        });
        RecyclerView recy = contentView.findViewById(R.id.recy);
        TextView diss_btn = contentView.findViewById(R.id.btn_diss);
        TextView querenbtn = contentView.findViewById(R.id.btn_queren);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // The adapter shares skusBeanList, so ticks are stored on the SKU beans and are still
        // there the next time the popup opens.
        AddSkuAdapter adapter = new AddSkuAdapter(mContext, R.layout.item_add_sku, skusBeanList);
        recy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles only the bean at the clicked position.
                for (int i = 0; i < skusBeanList.size(); i++) {
                    if (position == i) {
                        if (skusBeanList.get(i).isCheck()) {
                            skusBeanList.get(i).setCheck(false);
                        } else {
                            skusBeanList.get(i).setCheck(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        diss_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        querenbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma-joined id string: with SKUs "a" and "c" ticked it becomes "a,c,"
                // here.
                String skuIds = "";
                for (int i = 0; i < skusBeanList.size(); i++) {
                    if (skusBeanList.get(i).isCheck()) {
                        skuIds += skusBeanList.get(i).getSkuId() + ",";
                    }
                }
                // With nothing ticked the popup stays open and no request is sent.
                if (skuIds.length() == 0) {
                    showToast("请选择入库商品");
                    return;
                }
                popWindow.dismiss();
                ParamsMap map = new ParamsMap();

                // Dropping the trailing comma turns "a,c," into "a,c"; the empty case has already
                // returned, so the length is at least 1.
                map.put("skuIds", skuIds.substring(0, skuIds.length() - 1));
                mPresenter.getAddMaterial(map);
            }
        });
    }

    /**
     * Top popup that splits every parameter of every spec group into SKU parameters and plain
     * parameters and lists each kind in its own section; the caller guarantees proParamBean is not
     * null.
     */
    private void showPopCanshu() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_pro_canshu, null);
        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(contentView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style_down);
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        popWindow.setClippingEnabled(false);
        popWindow.showAtLocation(contentView, Gravity.TOP, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1.0f);
            }
        });
        ImageView pro_diss = contentView.findViewById(R.id.pop_diss);

        LinearLayout canshu = contentView.findViewById(R.id.pop_canshu);
        LinearLayout guige = contentView.findViewById(R.id.pop_guige);
        List<ProParamBean.ParamsBean> canshuList = new ArrayList<>();
        List<ProParamBean.ParamsBean> guigeList = new ArrayList<>();
        // Each parameter goes to guigeList when isSku() is "true" or "1" and to canshuList for any
        // other value.
        for (int i = 0; i < proParamBean.size(); i++) {
            List<ProParamBean.ParamsBean> paramsBeans = proParamBean.get(i).getParams();
            for (int j = 0; j < paramsBeans.size(); j++) {
                // isSku() returns a string here, so both textual forms of true are accepted.
                if (paramsBeans.get(j).isSku().equals("true") || paramsBeans.get(j).isSku().equals("1")) {
                    guigeList.add(paramsBeans.get(j));
                } else {
                    canshuList.add(paramsBeans.get(j));
                }
            }
        }
        if (!guigeList.isEmpty()) {
            guige.setVisibility(View.VISIBLE);
            // Rows are inflated into the layout's own container; an empty list hides the whole
            // section.
            guige.removeAllViews();
            for (int i = 0; i < guigeList.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_pro_params, null);

                TextView key = view.findViewById(R.id.pro_param_key);
                TextView value = view.findViewById(R.id.pro_param_value);
                key.setText(guigeList.get(i).getK() + "：");
                String options = "";
                // SKU parameters show their option names joined by two spaces instead of a single
                // value; with null or no options the value text is empty.
                if ((guigeList.get(i).getOptions() != null) && (guigeList.get(i).getOptions().size() > 0)) {
                    List<ProParamBean.ParamsBean.OptionsBean> beans = guigeList.get(i).getOptions();
                    for (int j = 0; j < beans.size(); j++) {
                        options += beans.get(j).getName() + "  ";
                    }
                }
                value.setText(options);
                guige.addView(view);
            }
        } else {
            guige.setVisibility(View.GONE);
        }
        // Plain parameters show their key followed by their single value.
        if (!canshuList.isEmpty()) {
            canshu.setVisibility(View.VISIBLE);
            canshu.removeAllViews();
            for (int i = 0; i < canshuList.size(); i++) {
                View view = View.inflate(mContext, R.layout.item_pro_params, null);

                TextView key = view.findViewById(R.id.pro_param_key);
                TextView value = view.findViewById(R.id.pro_param_value);
                key.setText(canshuList.get(i).getK() + "：");
                value.setText(canshuList.get(i).getV());
                canshu.addView(view);
            }
        } else {
            canshu.setVisibility(View.GONE);
        }
        pro_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }


    /**
     * Replaces the page with the retry page and stops the refresh spinner if one is running.
     */
    @Override
    public void onFail(String msg) {
        mStateView.showRetry();
        finishSmartLayout();
    }

    @Override
    public void onAddMaterialSuccess(String msg) {
        showToast(msg);
    }

    /**
     * After a collect change the product is fetched again only to pick up the new collect tag;
     * isRefreshAll is cleared so onProductDetailSuccess touches only the icons.
     */
    @Override
    public void onCollectSuccess(String obj) {
        showToast(obj);
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("productGetHandler");
        map.put("id", getIntent().getStringExtra("productId"));
        mPresenter.getProductDetail(map);
        isRefreshAll = false;
    }


    /**
     * Both branches store the new bean and redraw the collect icons; only a full repaint
     * (isRefreshAll true) rebuilds banner, texts, SKUs, spec and description.
     */
    @Override
    public void onProductDetailSuccess(ProductDetailBean bean) {
        // Setting isFirst here stops later initData calls from showing the loading page over this
        // content.
        isFirst = true;
        mStateView.showContent();
        finishSmartLayout();
        productDetailBean = bean;
        // Full repaint, used on the first load and on retries until a refresh or collect clears
        // isRefreshAll.
        if (isRefreshAll) {
            bannerImages.clear();
            companyId = productDetailBean.getCompanyId();
            if (productDetailBean.getProductColleconTag().equals("1")) {
                proDetailCollectIv1.setImageResource(R.mipmap.ico_115);
                proDetailCollectIv.setImageResource(R.mipmap.ico_115);
            } else {
                proDetailCollectIv1.setImageResource(R.mipmap.ico_33);
                proDetailCollectIv.setImageResource(R.mipmap.ico_33);
            }

            // The banner is configured and started only when there is at least one image;
            // otherwise bannerImages stays empty after the clear above.
            if ((productDetailBean.getProImgLists() != null) && (!productDetailBean.getProImgLists().isEmpty())) {
                for (int i = 0; i < productDetailBean.getProImgLists().size(); i++) {
                    bannerImages.add(productDetailBean.getProImgLists().get(i).getUrl());
                }
                // The library's numeric style and gravity codes are passed as they stand.
                proDetailBanner.setBannerStyle(2);
                proDetailBanner.setIndicatorGravity(7);
                proDetailBanner.setImageLoader(new GlideImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        super.displayImage(context, path, imageView);
                        GlideUtils.loadImageViewOnDefaultImg(mContext, (String) path, imageView, R.mipmap.img_default);
                    }
                });
                proDetailBanner.setImages(bannerImages);
                proDetailBanner.start();
            }
            proDetailTitle.setText(productDetailBean.getProductName());
            proDetailXilie.setText(productDetailBean.getProductSeries());
            proDetailBrand.setText(productDetailBean.getBrandName());
            // The place and fire-rating codes are looked up in the Constants lists; with no
            // matching code the text view keeps its earlier text.
            for (int i = 0; i < Constants.placeList.size(); i++) {
                if (Constants.placeList.get(i).getCode().equals(productDetailBean.getPlace()))
                    proDetailCandi.setText(Constants.placeList.get(i).getName());
            }
            for (int i = 0; i < Constants.fireratList.size(); i++) {
                if (Constants.fireratList.get(i).getCode().equals(productDetailBean.getFirerating())) {
                    proDetailXiaofang.setText(Constants.fireratList.get(i).getName());
                }
            }

            proDetailHuoqi.setText(productDetailBean.getDeliveryTime() + "天");
            // Without spec JSON proParamBean keeps its previous value, null at first, and the
            // pro_detail_canshu click stays inert.
            if (!TextUtils.isEmpty(productDetailBean.getAllSpec()) && (productDetailBean.getAllSpec().length() > 0)) {
                proParamBean = GsonUtil.jsonToList(productDetailBean.getAllSpec(), ProParamBean.class);
            }
            // SKUs replace the old list only when the response has some; an empty or null SKU list
            // leaves earlier entries in place.
            if ((productDetailBean.getSkus() != null) && (productDetailBean.getSkus().size() > 0)) {
                skusBeanList.clear();
                skusBeanList.addAll(productDetailBean.getSkus());
                proDetailGuige.setText("请选择规格");
            }

            GlideUtils.loadImageViewOnDefaultImg(mContext, productDetailBean.getShopLogo(), proDetailCompanyLogo, R.mipmap.img_default);
            proDetailCompanyTitle.setText(productDetailBean.getShopName());

            // The description is HTML from the product; JavaScript is enabled, and on Lollipop and
            // later mixed http/https content is refused.
            proDetailWv.getSettings().setJavaScriptEnabled(true);
            //设置适应Html5 的一些方法
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                proDetailWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // The HTML is rendered with a fixed base URL so relative links and images resolve
            // against it.
            proDetailWv.loadDataWithBaseURL("https://admin.store.example", productDetailBean.getProductDesc(), "text/html", "UTF-8", null);
            // Link clicks are loaded inside this same WebView instead of leaving the app.
            proDetailWv.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        } else {
            // Partial update after refresh or collect: only the two collect icons follow the new
            // tag.
            if (productDetailBean.getProductColleconTag().equals("1")) {
                proDetailCollectIv1.setImageResource(R.mipmap.ico_115);
                proDetailCollectIv.setImageResource(R.mipmap.ico_115);
            } else {
                proDetailCollectIv1.setImageResource(R.mipmap.ico_33);
                proDetailCollectIv.setImageResource(R.mipmap.ico_33);
            }
        }
    }

    /**
     * The list is cleared and refilled in place rather than reassigned, because the collect
     * adapter holds this same list; fresh beans also drop any ticks.
     */
    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> list) {
        groupList.clear();
        groupList.addAll(list);
        if (mCollectAdapter != null)
            mCollectAdapter.notifyDataSetChanged();
    }

    /**
     * A new group was created, so the group list is fetched again to show it in the open popup.
     */
    @Override
    public void onLabelGroupAddSuccess(String msg) {
        showToast(msg);
        ParamsMap mapLabel = new ParamsMap(HttpType.GET);
        mapLabel.add("targetEntity", "ProdProduct").end();
        mPresenter.getLabelGroupList(mapLabel);
    }

    /**
     * Stops the spinner only when a pull-to-refresh started the request, so responses from other
     * requests do not touch it.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * 控制屏幕的 是否变暗
     */
    private void darkenBackgroud(Float bgAlpha) {
        // Changes the whole window's alpha: 0.4 while a popup is open and 1.0 once it is
        // dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // FLAG_DIM_BEHIND is added on every call and never cleared here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Only forwards to the base class; this activity starts nothing for a result itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
