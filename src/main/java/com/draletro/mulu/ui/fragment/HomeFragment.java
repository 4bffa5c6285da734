/*
 * Builds the home screen from two requests that initData sends through IndexPresenter: a
 * dictionary request whose answer fills the shared Constants.placeList and Constants.fireratList,
 * and an index request whose answer fills the banner, a two-column product grid and the demand and
 * purchase rows. onIndexDataSuccess rebuilds every section from scratch on each response, so
 * refresh and retry just call initData again. The isDemand flag, set by the two radio buttons,
 * decides which of the demand or purchase containers is shown and where the list "more" link
 * leads. Other taps open list, detail and search screens or switch the main activity's tab, and
 * failures show the retry view.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GlideImageLoader;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.base.Constants;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.HomeCommpanyListAdapter;
import com.draletro.mulu.adapter.HomeProductGridListAdapter;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.IndexBean;
import com.draletro.mulu.mvp.contract.IndexContract;
import com.draletro.mulu.mvp.presenter.IndexPresenter;
import com.draletro.mulu.ui.activity.CompanyHomeActivity;
import com.draletro.mulu.ui.activity.CompanyListActivity;
import com.draletro.mulu.ui.activity.DemandDetailActivity;
import com.draletro.mulu.ui.activity.DemandListActivity;
import com.draletro.mulu.ui.activity.ProductDetailActivity;
import com.draletro.mulu.ui.activity.ProductListActivity;
import com.draletro.mulu.ui.activity.PurchaseDetailActivity;
import com.draletro.mulu.ui.activity.PurchaseListActivity;
import com.draletro.mulu.ui.activity.SearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：首页UI
 */

public class HomeFragment extends BaseFragment<IndexPresenter> implements IndexContract.View {


    @BindView(R.id.home_banner)
    Banner bannerHome;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_type_1)
    LinearLayout homeType1;
    @BindView(R.id.home_type_2)
    TextView homeType2;
    @BindView(R.id.home_type_3)
    LinearLayout homeType3;
    @BindView(R.id.home_type_4)
    TextView homeType4;
    @BindView(R.id.home_type)
    LinearLayout homeType;
    @BindView(R.id.home_statusbar)
    LinearLayout homeStatusbar;
    @BindView(R.id.home_product)
    RecyclerView homeProduct;
    @BindView(R.id.home_scrollview)
    ObservableScrollView homeScrollview;
    @BindView(R.id.fragment_home_rb_1)
    RadioButton fragmentHomeRb1;
    @BindView(R.id.fragment_home_rb_2)
    RadioButton fragmentHomeRb2;
    @BindView(R.id.home_list_more)
    TextView homeListMore;
    @BindView(R.id.home_xuqiu_list)
    LinearLayout homeXuqiuList;
    @BindView(R.id.home_caigou_list)
    LinearLayout homeCaigouList;
    @BindView(R.id.home_product_more)
    TextView homeProductMore;
    @BindView(R.id.home_commpany)
    RecyclerView homeCommpany;
    @BindView(R.id.home_commpany_more)
    TextView More;
    /**
     * Returned by getStateViewRoot as the container the loading, retry and content states work in.
     */
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    // 轮播数据
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Slides from the last index response; the banner click handler indexes it with the same
     * position used for bannerImages. Null means no response has arrived yet or the last one had
     * no slide list.
     */
    private List<IndexBean.SliderListBean> sliderList = null;
    private HomeProductGridListAdapter productGridListAdapter;
    private HomeCommpanyListAdapter commpanyListAdapter;
    /**
     * Backing lists for the two grid adapters and the two hand-built row containers; the product,
     * demand and purchase lists are cleared and refilled in place on each index response.
     */
    private List<IndexBean.ProductListBean> homeProductList = new ArrayList<>();
    private List<IndexBean.CompanyListBean> homeCommpanyList = new ArrayList<>();
    private List<IndexBean.DemandListBean> homeDemandList = new ArrayList<>();
    private List<IndexBean.PurchaseListBean> homePurchaseList = new ArrayList<>();


    /**
     * Flags read by finishSmartLayout. Load-more is disabled in initView, and nothing here sets
     * isLoadingMore to true.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    private int jindex = 0;    //业务内部分页记录
    /**
     * false shows the demand rows and true the purchase rows; it also picks the screen the list
     * "more" link opens.
     */
    private boolean isDemand = false;


    @Override
    public void onFaceBackSuccess(String result) {
        // Delegates to the default method declared on IndexContract.View.
        IndexContract.View.super.onFaceBackSuccess(result);
    }

    @Override
    public View getStateViewRoot() {
        return mFlContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }



    private int imageHeight = 100;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {

        mPresenter = new IndexPresenter(getActivity());
        mPresenter.attachView(this);
        // Only pull-to-refresh is used; initData always reloads the whole page.
        smartRefreshLayout.setEnableLoadmore(false);
        // Without network the header closes at once; otherwise only through finishSmartLayout,
        // from onIndexDataSuccess or onFail.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
                showToast("网络不可用");
                smartRefreshLayout.finishRefresh();
                return;
            }
            isRefreshing = true;
            jindex = 0;
            initData();
        });

        // 热门品牌
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        homeProduct.setLayoutManager(mLayoutManager);

        productGridListAdapter = new HomeProductGridListAdapter(getActivity(), R.layout.item_home_product_grid, homeProductList);
        homeProduct.setAdapter(productGridListAdapter);
        productGridListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("productId", homeProductList.get(position).getProductId());
                intent.putExtra("productTitle", homeProductList.get(position).getProductName());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 热门供应商
        homeCommpany.setVisibility(View.GONE);
        // Same two-column, non-scrolling setup as the product grid, for the supplier grid that is
        // hidden just above.
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager2.setOrientation(GridLayoutManager.VERTICAL);
        homeCommpany.setLayoutManager(mLayoutManager2);

        commpanyListAdapter = new HomeCommpanyListAdapter(getActivity(), R.layout.item_home_commpany, homeCommpanyList);
        homeCommpany.setAdapter(commpanyListAdapter);
        commpanyListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), CompanyHomeActivity.class);
                // The extra key is spelled "commpanyId", the same key the banner handler sends to
                // CompanyHomeActivity.
                intent.putExtra("commpanyId", homeCommpanyList.get(position).getCompanyId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //banner点击事件
        bannerHome.setOnBannerListener(position -> {
            // Clicks before the first index response, or after one with no slide list, are
            // ignored.
            if (sliderList == null) {
                return;
            }
            IndexBean.SliderListBean sliderListBean = sliderList.get(position);
            // Only slides of module type "company" open anything; other types do nothing.
            // Comparing from the literal side makes a null type a plain mismatch.
            if ("company".equals(sliderListBean.getModuleType())) {
                Intent intent = new Intent(getActivity(), CompanyHomeActivity.class);
                intent.putExtra("commpanyId", sliderListBean.getModuleId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

        /**
         * 请求参数
         */

        ParamsMap map = new ParamsMap(HttpType.GET);
        // Asks for three dictionary types in one request; onProductDicSuccess stores the place and
        // fire-rating ones.
        map.put("dictTypes", "domestic,place,firerating");
        mPresenter.getProductDicData(map);

        // The index request carries no page or filter, so every call reloads the whole home page.
        ParamsMap map1 = new ParamsMap();
        map1.setHandlerName("appIndexHandler");
        mPresenter.getIndexData(map1);
        // bannerImages is the emptiness test, so the full-screen loading view appears on a first
        // load or when the last response had no slides, while a refresh over a filled banner keeps
        // the content shown.
        if (bannerImages.isEmpty()) {
            mStateView.showLoading();
        }
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry reloads both requests the same way the first load does.
                jindex = 0;
                initData();
            }
        });
        // Installs the product grid's click handler again, replacing the one from initView with
        // one that opens the same detail screen.
        productGridListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("productId", homeProductList.get(position).getProductId());
                intent.putExtra("productTitle", homeProductList.get(position).getProductName());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


    @Override
    public void onFail(String msg) {
        // The failure is logged, not toasted, and the retry view is shown even when older content
        // is on screen.
        Log.e("------", msg);
        finishSmartLayout();
        mStateView.showRetry();
    }

    @Override
    public void onIndexDataSuccess(IndexBean indexBean) {
        // Shown before the sections are filled, so a response where every list is empty still ends
        // in the content view rather than an empty view.
        mStateView.showContent();
        finishSmartLayout();
        // bannerImages is cleared on every success, and the banner is given the new slides' images
        // and restarted, none when the list is empty. With no list it keeps what it showed before.
        bannerImages.clear();
        sliderList = indexBean.getSliderList();
        if (sliderList != null) {
            // bannerImages keeps the slides' order, so banner position i matches sliderList entry
            // i in the click handler.
            for (int i = 0; i < indexBean.getSliderList().size(); i++) {
                bannerImages.add(indexBean.getSliderList().get(i).getSliderImg());
            }
            // A new loader is installed on each response; it calls the base loader and then loads
            // the path through GlideUtils with img_default as the placeholder. The cast holds
            // because bannerImages holds only Strings.
            bannerHome.setImageLoader(new GlideImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    super.displayImage(context, path, imageView);
                    GlideUtils.loadImageViewOnDefaultImg(getActivity(), (String) path, imageView, R.mipmap.img_default);
                }
            });
            bannerHome.setImages(bannerImages);
            bannerHome.start();
        }

        // The grid is cleared and refilled, then the adapter is told the whole set changed; a null
        // list leaves the grid empty.
        homeProductList.clear();
        if (indexBean.getProductList() != null) {
            homeProductList.addAll(indexBean.getProductList());
        }
        productGridListAdapter.notifyDataSetChanged();

        homeDemandList.clear();
        if (indexBean.getDemandList() != null) {
            homeDemandList.addAll(indexBean.getDemandList());
        }
        if (!homeDemandList.isEmpty()) {
            homeXuqiuList.setVisibility(View.VISIBLE);
            // Rows are rebuilt from scratch on every response, and removeAllViews keeps a refresh
            // from duplicating them. An empty list clears the old rows below.
            homeXuqiuList.removeAllViews();
            for (int i = 0; i < homeDemandList.size(); i++) {
                // Each row is inflated without a parent and attached below with addView.
                View demand_view = View.inflate(getActivity(), R.layout.item_demand_home, null);
                final ImageView demand_img = demand_view.findViewById(R.id.demand_img);
                final TextView demand_title = demand_view.findViewById(R.id.demand_title);
                final TextView demand_content = demand_view.findViewById(R.id.demand_content);
                demand_title.setText(homeDemandList.get(i).getDemandTitle());
                demand_content.setText(homeDemandList.get(i).getDemandDesc());
                GlideUtils.loadImageViewOnDefaultImg(getActivity(), homeDemandList.get(i).getDemandImages(), demand_img, R.mipmap.img_default);
                homeXuqiuList.addView(demand_view);
                // Copied to a final local so the click lambda opens the entry at the index this
                // row was built for.
                final int finalI = i;
                demand_view.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), DemandDetailActivity.class);
                    intent.putExtra("demandId", homeDemandList.get(finalI).getDemandId());
                    startActivity(intent);
                });
            }
        } else {
            homeXuqiuList.removeAllViews();
            homeXuqiuList.setVisibility(View.GONE);
        }

        // Purchase rows reuse the demand row layout and its view ids; only the bean fields differ,
        // and the image path comes from getSummary.
        homePurchaseList.clear();
        if (indexBean.getPurchaseList() != null) {
            homePurchaseList.addAll(indexBean.getPurchaseList());
        }
        if (!homePurchaseList.isEmpty()) {
            homeCaigouList.setVisibility(View.VISIBLE);
            homeCaigouList.removeAllViews();
            for (int i = 0; i < homePurchaseList.size(); i++) {
                View purchase_view = View.inflate(getActivity(), R.layout.item_demand_home, null);
                final ImageView purchase_img = purchase_view.findViewById(R.id.demand_img);
                final TextView purchase_title = purchase_view.findViewById(R.id.demand_title);
                final TextView purchase_content = purchase_view.findViewById(R.id.demand_content);
                purchase_title.setText(homePurchaseList.get(i).getPurchaseTitle());
                purchase_content.setText(homePurchaseList.get(i).getPurchaseDesc());
                GlideUtils.loadImageViewOnDefaultImg(getActivity(), homePurchaseList.get(i).getSummary(), purchase_img, R.mipmap.img_default);
                homeCaigouList.addView(purchase_view);
                final int finalI = i;
                purchase_view.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PurchaseDetailActivity.class);
                    intent.putExtra("purchaseId", homePurchaseList.get(finalI).getPurchaseId());
                    startActivity(intent);
                });
            }
        } else {
            homeCaigouList.removeAllViews();
            homeCaigouList.setVisibility(View.GONE);
        }
        // Runs after both blocks, so the selected tab decides the final visibility: the chosen
        // container is made visible even when its list was empty and hidden above, and the other
        // is hidden.
        viewVisible();
    }

    /**
     * Shows exactly one of the two row containers, chosen by isDemand.
     */
    private void viewVisible() {
        if (!isDemand) {
            homeXuqiuList.setVisibility(View.VISIBLE);
            homeCaigouList.setVisibility(View.GONE);
        } else {
            homeXuqiuList.setVisibility(View.GONE);
            homeCaigouList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 完成刷新
     */
    private void finishSmartLayout() {
        // Closes the header only when a pull started it. The first load and retries leave
        // isRefreshing false, so they change nothing here.
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }

        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onProductDicSuccess(DictListBean dictListBean) {
        // A null answer leaves the shared lists as they were. Otherwise each list is cleared
        // before the new values are added, so repeated loads don't duplicate entries; the domestic
        // type is requested but not stored here.
        if (dictListBean != null) {
            Constants.placeList.clear();
            Constants.placeList.addAll(dictListBean.getPlace());

            Constants.fireratList.clear();
            Constants.fireratList.addAll(dictListBean.getFirerating());

        }
    }

    @OnClick({R.id.home_type_1, R.id.home_type_2, R.id.home_list_more, R.id.home_type_3,
            R.id.home_type_4, R.id.home_product_more, R.id.home_commpany_more, R.id.fragment_home_rb_1,
            R.id.fragment_home_rb_2, R.id.home_search})
    public void onViewClicked(View view) {
        // Stays null for the two radio buttons and home_type_1, which change state in place; every
        // other handled id sets an Intent that is started at the end.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fragment_home_rb_1:                           //切换到需求列表
                isDemand = false;
                viewVisible();
                break;
            case R.id.fragment_home_rb_2:                          //切换到采购列表
                isDemand = true;
                viewVisible();
                break;
            case R.id.home_type_1:                                //切换到第二个标签页
                // Moves the main activity to its second tab through the shared
                // Constants.mainActivity reference, setting Constants.POSITION, the tab bar and
                // the pager to the same index.
                Constants.POSITION = 1;
                Constants.mainActivity.tlMain.setCurrentTab(1);
                Constants.mainActivity.vpMain.setCurrentItem(1);
                break;
            case R.id.home_type_2:                               //热门供应商
                // home_type_2 and home_commpany_more both open the supplier list.
                intent = new Intent(getActivity() , CompanyListActivity.class);
                break;
            case R.id.home_type_3:                               //需求
                intent = new Intent(getActivity() , DemandListActivity.class);
                break;
            case R.id.home_type_4:                                //采购
                intent = new Intent(getActivity() , PurchaseListActivity.class);
                break;
            case R.id.home_commpany_more:                      //热门供应商 更多
                intent = new Intent(getActivity() , CompanyListActivity.class);
                break;
            case R.id.home_list_more:                         //列表更多
                // The "more" link follows the selected tab, the same way viewVisible picks the
                // rows to show.
                if (!isDemand) {
                    intent = new Intent(getActivity() , DemandListActivity.class);
                } else {
                    intent = new Intent(getActivity() , PurchaseListActivity.class);
                }
                break;
            case R.id.home_product_more:                    //商品列表
                intent = new Intent(getActivity() , ProductListActivity.class);
                break;
            case R.id.home_search:
                intent = new Intent(getActivity() , SearchActivity.class);
                intent.putExtra("searchType",0);
                break;
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

    }
}
