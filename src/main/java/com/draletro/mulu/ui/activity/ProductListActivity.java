/*
 * Shows a paged product list that can be sorted by tabs, narrowed by keyword, category and spec
 * filters, and switched between a two-column grid and a single-column list. At startup it either
 * asks the presenter for the category list or, when a second-level category id arrives in the
 * intent, takes the category list from the intent and asks for that category's spec definitions.
 * Every product request goes through initData, which advances the page counter jindex and builds
 * one request from the shared filter fields. The presenter answers through onProductListSuccess or
 * onFail, which replace or extend mList and settle the refresh layout. Sort tabs and the filter
 * popups' confirm buttons change those fields, set jindex to 0 and call initData, so the next
 * response replaces the list instead of adding to it.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.PopWindowUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.ProductGridListAdapter;
import com.draletro.mulu.adapter.ProductListAdapter;
import com.draletro.mulu.adapter.ProductSpecsAdapter;
import com.draletro.mulu.adapter.ProductTypeAdapter;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.SpecsCateDetailBean;
import com.draletro.mulu.bean.SpecsCategoryBean;
import com.draletro.mulu.bean.TitleTabBean;
import com.draletro.mulu.mvp.contract.ProductContract;
import com.draletro.mulu.mvp.presenter.ProductPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品 所有产品 列表
 */
public class ProductListActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    @BindView(R.id.product_back)
    ImageButton productBack;
    @BindView(R.id.product_search)
    EditTextClearView productSearch;
    @BindView(R.id.product_right)
    ImageView productRight;
    @BindView(R.id.product_tab_layout)
    XTabLayout productTabLayout;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    /**
     * Set by the pull-to-refresh and load-more listeners and cleared in finishSmartLayout. onFail
     * reads them to decide whether to step jindex back.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last page requested. initData increments it before building the request, so
     * setting it to 0 means the next call asks for page 1, which onProductListSuccess treats as a
     * fresh list.
     */
    private int jindex = 0;
    /**
     * Category choices shown by both filter popups. Their adapters read this same list, so
     * setChecked calls on its beans are what the popups display. It is filled either from the
     * intent or from onProductTypeSuccess.
     */
    List<ProductTypeBean> typeList = new ArrayList<>();
    /**
     * Spec parameters of the current second-level category, rebuilt by onSpecsCategorySuccess. The
     * option beans inside carry the checked flags that initData turns into specTitle request
     * fields.
     */
    private List<SpecsCateDetailBean.ParamsBean> paramsBeanList = new ArrayList<>();
    /**
     * Loaded products. The grid adapter and the list adapter are both given this same list, so
     * switching layouts keeps what is already loaded.
     */
    private List<ProductListBean.RecordsBean> mList = new ArrayList<>();
    private List<TitleTabBean> titleList;//顶部分类
    private CommonAdapter mAdapter;//产品列表适配器
    /**
     * Index 0 is the price tab's icon and index 1 the filter tab's. The price tab swaps between
     * tabIcons[0] and unTabIcons[0] as its direction toggles.
     */
    private int[] tabIcons = {R.mipmap.ico_45, R.mipmap.ico_12_s};//上拉  下拉
    private int[] unTabIcons = {R.mipmap.ico_46, R.mipmap.ico_12_s};
    private PopupWindow popMenu1, popMenu2;//筛选 弹窗
    /**
     * Starts true because initView installs the grid adapter.
     */
    private boolean isGridView = true;//是否宫格列表
    /**
     * Toggle state of the filter tab. It flips on each click of that tab and is reset to false
     * whenever another tab is clicked.
     */
    private boolean isChecked;
    /**
     * Toggle state of the price tab: true makes the next request sort by price descending, false
     * ascending. It is reset to false when another tab is clicked.
     */
    private boolean isChecked2;
    /**
     * These three start as empty strings and are always sent as request fields, even when empty.
     * The category ids and keyword differ: initData adds them only when non-empty.
     */
    private String brandId = "";//品牌 选择 ID
    private String placeId = "";//城市  选择 ID
    /**
     * Null until a type is chosen in the first popup. Its reset sets it to an empty string, which
     * initData treats the same as null.
     */
    private String categoryId1;//分类1 选择 ID
    private String categoryId1Title;//分类1  标题
    /**
     * Comes from the intent. When it is empty the filter tab opens the category-only popup,
     * otherwise the spec popup, whose type choices overwrite it.
     */
    private String categoryId2;//分类2 选择 ID
    private String fireratId = "";//防火等级 选择 ID
    /**
     * Search text from the intent, replaced by the search box text on submit. It is sent
     * percent-encoded when non-empty.
     */
    private String keyWord;
    /**
     * Sent as the sort and order request fields. The sort tabs set them, and a click on the filter
     * tab clears them.
     */
    private String sortType = "";
    private String orderType = "";
    /**
     * Container for spec rows inside the second popup. It is kept as a field so that a spec
     * response arriving after that popup exists can rebuild its rows. It is null before the popup
     * is first shown, so showPopUi does nothing then.
     */
    private LinearLayout proSpecsLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        // Both extras may be absent; categoryId2 decides the startup path below.
        categoryId2 = getIntent().getStringExtra("categoryId2");
        keyWord = getIntent().getStringExtra("keyWord");

        // The StateView placed over the content frame supplies the loading, retry and empty
        // screens used by initData, onFail and onProductListSuccess.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new ProductPresenter(this);//数据请求
        mPresenter.attachView(this);

        if (TextUtils.isEmpty(categoryId2)) {//没有分类二时 请求分类数据
            mPresenter.getProductTypeData();
        } else {
            // With a second-level category, the type list and first-level title come from the
            // intent and the spec definitions are requested right away. The response reaches
            // onSpecsCategorySuccess, where showPopUi returns early until the spec popup has been
            // built.
            categoryId1Title = getIntent().getStringExtra("categoryId1Title");
            List<ProductTypeBean> proTypeBeanList = (List<ProductTypeBean>) getIntent().getSerializableExtra("proTypeBeanList");
            typeList.addAll(proTypeBeanList);
            ParamsMap paramsMap = new ParamsMap(HttpType.GET);
            paramsMap.put("categoryId", categoryId2);
            mPresenter.getSpecsCategory(paramsMap);
        }

        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {//屏蔽 recyclerView 滚动事件  不屏蔽 列表滑动 使用不流畅
                return false;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//1纵向展示 0横向展示
        recy.setLayoutManager(mLayoutManager);//recycleview可以显示列表或网格
        // Grid mode is the initial layout, matching isGridView = true.
        mAdapter = new ProductGridListAdapter(mContext, R.layout.item_product_grid, mList);//产品列表 宫格 适配器
        recy.setAdapter(mAdapter);

        // Five fixed sort tabs. mTabOnClickListener acts on their positions 0 to 4, so reordering
        // this list changes which request fields each tab sets.
        titleList = new ArrayList<>();
        TitleTabBean titleTabBean = new TitleTabBean();
        titleTabBean.setId("newest");
        titleTabBean.setType_name("综合排序");

        TitleTabBean titleTabBean1 = new TitleTabBean();
        titleTabBean1.setId("fenlei");
        titleTabBean1.setType_name("热门");

        TitleTabBean titleTabBean2 = new TitleTabBean();
        titleTabBean2.setId("sales");
        titleTabBean2.setType_name("最新");

        TitleTabBean titleTabBean3 = new TitleTabBean();
        titleTabBean3.setId("praise");
        titleTabBean3.setType_name("价格");

        TitleTabBean titleTabBean4 = new TitleTabBean();
        titleTabBean4.setId("priceasc");
        titleTabBean4.setType_name("筛选");

        titleList.add(titleTabBean);
        titleList.add(titleTabBean1);
        titleList.add(titleTabBean2);
        titleList.add(titleTabBean3);
        titleList.add(titleTabBean4);

        productTabLayout.removeAllTabs();
        //设置一个屏幕中展示的tab数量，会根据数量改变单个tab的宽度，实现tab的均分屏幕
        productTabLayout.setxTabDisplayNum(5);
        //1.可以实现平铺，平分tab宽度。满足设置后tab数量小于x
        //0.可以实现可滚动的tablayout，使用一个屏幕无法展示全部tab
        productTabLayout.setTabMode(titleList.size() > 5 ? XTabLayout.MODE_SCROLLABLE : XTabLayout.MODE_FIXED);//设置tab滑动模式
        // Tabs are added in list order at explicit indices.
        for (int i = 0; i < titleList.size(); i++) {
            productTabLayout.addTab(productTabLayout.newTab().setText(titleList.get(i).getType_name()), i);
        }

        // Each tab gets the custom title-plus-icon view. The click listener goes on the custom
        // view's parent, tagged with the tab index, so mTabOnClickListener can read the position
        // from the tag.
        for (int i = 0; i < productTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = productTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));//设置自定义样式
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
    }

    @Override
    protected void setListener() {
        productSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only Enter (IME_NULL) or the search action with a non-null key event searches the
                // text from page 1. Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyEvent != null) {
                        keyWord = productSearch.getText().toString().trim();
                        jindex = 0;
                        initData();
                    }
                }
                return false;
            }
        });

        // Restarts at page 1 with the current filters. finishRefresh is called right after the
        // request is issued, and finishSmartLayout calls it again when the response or failure
        // arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });

        // Requests the next page without resetting jindex. For example, after pages 1 and 2 have
        // loaded jindex is 2, so this asks for page 3, whose records are appended.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {//加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        // Opens the detail screen for the tapped product. This listener belongs to the initial
        // grid adapter; switching layouts builds a new adapter and attaches its own listener.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId", mList.get(position).getProductId());
                intent.putExtra("productTitle", mList.get(position).getProductName());
                intent.putExtra("productImg", mList.get(position).getCoverImage());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view appears only when nothing is shown yet, so paging or refreshing over
        // existing items leaves them visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Pre-increment: jindex 0 becomes page 1, and jindex 2 becomes page 3.
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("appProductListHandler");
        paramsMap.setPage(jindex);
        // Ten records per page.
        paramsMap.put("limit", 10);
        paramsMap.put("order", orderType);
        paramsMap.put("sort", sortType);
        paramsMap.put("brandId", brandId);
        paramsMap.put("place", placeId);
        paramsMap.put("firerating", fireratId);
        // Collects the names of checked options across all searchable spec params, in param order
        // and then option order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < paramsBeanList.size(); i++) {
            if (paramsBeanList.get(i).isSearchable()) {
                List<SpecsCateDetailBean.ParamsBean.OptionsBean> optionsBeans = new ArrayList<>();
                optionsBeans.clear();
                if (paramsBeanList.get(i).getOptions() != null) {
                    optionsBeans.addAll(paramsBeanList.get(i).getOptions());
                }
                for (int k = 0; k < optionsBeans.size(); k++) {
                    if (optionsBeans.get(k).isChecked()) {
                        names.add(optionsBeans.get(k).getName());
                    }
                }
            }
        }
        // Fields are numbered by position in names, not by param. Two checked options, one from
        // the first param and one from the third, become specTitle0 and specTitle1.
        for (int k = 0; k < names.size(); k++) {
            paramsMap.put("specTitle" + k, names.get(k));
        }
        // categoryId1 and categoryId2 are added only when non-empty, so the empty string left by a
        // reset drops the field.
        if (!TextUtils.isEmpty(categoryId1)) paramsMap.put("categoryId1", categoryId1);
        if (!TextUtils.isEmpty(categoryId2)) paramsMap.put("categoryId2", categoryId2);
        // Uri.encode percent-encodes the text, so a space is sent as %20.
        if (!TextUtils.isEmpty(keyWord)) paramsMap.put("keyWord", Uri.encode(keyWord));
        mPresenter.getProductListData(paramsMap);
    }

    @OnClick({R.id.product_back, R.id.product_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_back://产品 所有产品 列表   返回按钮
                finish();
                break;
            case R.id.product_right://产品 所有产品 列表 更改 宫格列表 列表
                // Toggling rebuilds the layout manager and adapter around the same mList. A click
                // listener is attached again because it belongs to the adapter being replaced. The
                // listeners set here pass only the product id and title, not the cover image.
                if (isGridView) {
                    isGridView = false;
                    productRight.setImageResource(R.mipmap.ico_43);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {//屏蔽 recyclerView 滚动事件  不屏蔽 列表滑动 使用不流畅
                            return false;
                        }
                    };
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//1纵向展示 0横向展示
                    recy.setLayoutManager(mLayoutManager);//recycleview可以显示列表或网格
                    mAdapter = new ProductListAdapter(mContext, R.layout.item_product, mList);//产品列表 列表 适配器
                    recy.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(mContext, ProductDetailActivity.class);
                            intent.putExtra("productId", mList.get(position).getProductId());
                            intent.putExtra("productTitle", mList.get(position).getProductName());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                } else {
                    isGridView = true;
                    // Back to the grid: same steps as the branch above, with the two-column
                    // manager and the grid adapter.
                    productRight.setImageResource(R.mipmap.ico_44);
                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2) {
                        @Override
                        public boolean canScrollVertically() {//屏蔽 recyclerView 滚动事件  不屏蔽 列表滑动 使用不流畅
                            return false;
                        }
                    };
                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//1纵向展示 0横向展示
                    recy.setLayoutManager(mLayoutManager);//recycleview可以显示列表或网格
                    mAdapter = new ProductGridListAdapter(mContext, R.layout.item_product_grid, mList);//产品列表 宫格 适配器
                    recy.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            Intent intent = new Intent(mContext, ProductDetailActivity.class);
                            intent.putExtra("productId", mList.get(position).getProductId());
                            intent.putExtra("productTitle", mList.get(position).getProductName());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }

                break;
        }
    }

    /**
     * Handles clicks on any tab's parent view by walking all five tabs. The clicked tab turns red
     * and updates its toggle icon and request fields. Every other tab turns black and has its
     * toggle state reset, so the price direction starts over after leaving the price tab.
     */
    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // initView set this tag to the tab index.
            int tabPosition = (int) v.getTag();
            //根据不同的下标，更换字体颜色和图标
            //遍历所有Tab，找到Tab对应的Position(即是哪一个item Tab)
            for (int i = 0; i < productTabLayout.getTabCount(); i++) {
                if (i == tabPosition) {
                    XTabLayout.Tab tab = productTabLayout.getTabAt(i);
                    tab.select();
                    TextView title = tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView img_title = tab.getCustomView().findViewById(R.id.img_title);
                    title.setTextColor(getResources().getColor(R.color.red));

                    // Price tab: each click flips the direction. From the reset state, the first
                    // click sets isChecked2 to true and shows tabIcons[0], which selects desc
                    // below. A second click flips it back to false and asc.
                    if (i == 3) {
                        if (!isChecked2) {
                            isChecked2 = true;
                            img_title.setImageResource(tabIcons[0]);
                        } else {
                            isChecked2 = false;
                            img_title.setImageResource(unTabIcons[0]);
                        }
                        img_title.setVisibility(View.VISIBLE);
                    } else if (i == 4) {//筛选 多一张图
                        // The filter tab toggles its own flag and icon the same way. Here the flag
                        // affects only the icon.
                        if (!isChecked) {
                            isChecked = true;
                            img_title.setImageResource(tabIcons[1]);
                        } else {
                            isChecked = false;
                            img_title.setImageResource(unTabIcons[1]);
                        }
                        img_title.setVisibility(View.VISIBLE);
                    } else {
                        img_title.setVisibility(View.GONE);
                    }

                    // The filter tab clears both sort fields and opens a popup instead of
                    // reloading. The reload happens when the popup's confirm button is pressed.
                    if (i == 4) {//筛选  弹窗  多一张图
                        sortType = "";
                        orderType = "";
                        // Without a second-level category only categories can be chosen; with one,
                        // the spec popup is shown.
                        if (TextUtils.isEmpty(categoryId2)) {
                            showPopMenu1();
                        } else {
                            showPopMenu2();
                        }
                    } else {
                        // Tabs 0 to 2 clear the direction and pick an order field. Tab 3 orders by
                        // price in the direction toggled above.
                        if (i == 0) {
                            sortType = "";
                            orderType = "productId";
                        } else if (i == 1) {
                            sortType = "";
                            orderType = "recommend";
                        } else if (i == 2) {
                            sortType = "";
                            orderType = "onlineDate";
                        } else if (i == 3) {
                            orderType = "productPrice";
                            if (isChecked2) {
                                sortType = "desc";
                            } else {
                                sortType = "asc";
                            }
                        }
                        // Reset to page 1 so the re-sorted results replace mList.
                        jindex = 0;
                        initData();
                    }

                } else {
                    XTabLayout.Tab tab = productTabLayout.getTabAt(i);
                    TextView title = tab.getCustomView().findViewById(R.id.txt_title);
                    title.setTextColor(getResources().getColor(R.color.black));
                    ImageView img_title = tab.getCustomView().findViewById(R.id.img_title);
                    if (i == 3) {
                        // Leaving the price tab resets its direction, so returning to it starts
                        // with a descending sort again.
                        isChecked2 = false;//初始化
                        img_title.setImageResource(tabIcons[0]);
                        img_title.setVisibility(View.VISIBLE);
                    } else if (i == 4) {//筛选 多一张图
                        isChecked = false;//初始化
                        img_title.setImageResource(tabIcons[1]);
                        img_title.setVisibility(View.VISIBLE);
                    } else {
                        img_title.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    /**
     * Builds the title-and-icon view for one tab from titleList, so titleList must be filled
     * before this is called. Only tab 0 starts highlighted, and only tabs 3 and 4 show an icon.
     */
    public View getTabView(int currentPosition) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView txt_title = v.findViewById(R.id.txt_title);
        txt_title.setText(titleList.get(currentPosition).getType_name());
        ImageView img_title = v.findViewById(R.id.img_title);
        //需要将默认第一个Tab的字体颜色设置为高亮
        if (0 == currentPosition) {
            txt_title.setTextColor(getResources().getColor(R.color.red));
        } else {
            txt_title.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (currentPosition == 3) {
            img_title.setImageResource(tabIcons[0]);
            img_title.setVisibility(View.VISIBLE);
        } else if (currentPosition == 4) {//筛选 多一张图
            img_title.setImageResource(tabIcons[1]);
            img_title.setVisibility(View.VISIBLE);
        } else {
            img_title.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onFail(String error) {
        showToast(error);
        // Any failure, including one while paging, switches to the retry view. A failed refresh or
        // load more asks for its page again next time.
        mStateView.showRetry();
        // For example, if a load more that asked for page 3 fails, jindex drops from 3 to 2, so
        // the next load more asks for page 3 again.
        if (isRefreshing || isLoadingMore) {
            jindex--;
        }
        finishSmartLayout();
    }

    @Override
    public void onProductTypeSuccess(List<ProductTypeBean> data) {
        typeList.clear();
        typeList.addAll(data);
    }

    @Override
    public void onProductListSuccess(ProductListBean data) {
        // Ends any refresh or load-more animation before the list is updated.
        finishSmartLayout();
        // Page 1 replaces the list and later pages add to it. For example, page 2 with 10 records
        // after a first page of 10 gives 20 items.
        if (jindex == 1) {
            mList.clear();
        }
        if (data.getRecords() != null) {
            mList.addAll(data.getRecords());
        }
        // The empty view is shown when nothing is loaded, otherwise the content.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Closes whichever of refresh and load more is in progress, clearing its flag so that onFail
     * and the next response see the idle state. When neither is active it does nothing.
     */
    private void finishSmartLayout() {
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

    /**
     * Expanded state of the category grid. Both popups' header toggles share it, so it carries
     * over between the popups and across openings.
     */
    boolean typeIsVisible = false;

    /**
     * Category-only filter. A new content view is inflated on every call and set into the popup,
     * which is created once and reused. Listeners and adapters are therefore rebuilt each time,
     * while the chosen category stays in typeList and categoryId1.
     */
    private void showPopMenu1() {
        View popCommentView = View.inflate(mContext, R.layout.popwin_product_menu_1, null);
        if (popMenu1 == null) {
            popMenu1 = new PopupWindow(popCommentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        }
        popMenu1.setContentView(popCommentView);
        popMenu1.setAnimationStyle(R.style.popwin_anim_style_right);
        // The window is dimmed while the popup is open and restored to full opacity on dismiss.
        darkenBackgroud(0.4f);
        popMenu1.setFocusable(true);
        // Anchored at the bottom and lifted by the navigation bar height so the content sits above
        // the bar.
        popMenu1.showAtLocation(popCommentView, Gravity.BOTTOM, 0, PopWindowUtils.getNavigationBarHeight(mContext));
        popMenu1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });

        LinearLayout supplier_type_ll = popCommentView.findViewById(R.id.popwin_pro_type_ll);
        ImageView proType_iv = popCommentView.findViewById(R.id.popwin_pro_type_iv);
        RecyclerView type_recy = popCommentView.findViewById(R.id.popwin_pro_type_recy);

        // Toggles the category grid: ico_23 shows while it is expanded, ico_24 while it is
        // collapsed.
        supplier_type_ll.setOnClickListener(new View.OnClickListener() {//显示隐藏
            @Override
            public void onClick(View view) {
                if (typeIsVisible) {
                    typeIsVisible = false;
                    proType_iv.setImageResource(R.mipmap.ico_24);
                    type_recy.setVisibility(View.GONE);
                } else {
                    typeIsVisible = true;
                    proType_iv.setImageResource(R.mipmap.ico_23);
                    type_recy.setVisibility(View.VISIBLE);
                }
            }
        });

        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {//屏蔽 recyclerView 滚动事件  不屏蔽 列表滑动 使用不流畅
                return false;
            }
        };
        type_recy.setLayoutManager(mLayoutManager);//recycleview可以显示列表或网格
        ProductTypeAdapter adapter = new ProductTypeAdapter(mContext, R.layout.item_recv_popwin, typeList);
        type_recy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Single choice: the tapped type is checked, all others are unchecked, and its id becomes
        // categoryId1. No request is made until confirm.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setChecked(true);
                        categoryId1 = typeList.get(i).getCategoryId();
                    } else {
                        typeList.get(i).setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        Button popwin_supplier_reset = popCommentView.findViewById(R.id.popwin_supplier_reset);
        Button popwin_supplier_queding = popCommentView.findViewById(R.id.popwin_supplier_queding);

        // Clears every check and sets categoryId1 to an empty string, which initData then leaves
        // out.
        popwin_supplier_reset.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setChecked(false);
                }
                categoryId1 = "";
                adapter.notifyDataSetChanged();
            }
        });

        // Confirm closes the popup and reloads from page 1 with the new category.
        popwin_supplier_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu1.dismiss();
                jindex = 0;
                initData();
            }
        });

        LinearLayout popwin_supplier_bottom = popCommentView.findViewById(R.id.popwin_supplier_bottom);
        // Tapping the bottom area closes the popup without reloading, so a changed categoryId1 is
        // first used by the next load.
        popwin_supplier_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popMenu1.dismiss();
            }
        });
    }

    /**
     * Spec filter for a known second-level category. Like the first popup, it reuses one
     * PopupWindow with a freshly inflated view. It also stores the spec container in proSpecsLl so
     * that showPopUi and later spec responses can fill it.
     */
    private void showPopMenu2() {
        View popCommentView = View.inflate(mContext, R.layout.popwin_product_menu_2, null);
        if (popMenu2 == null) {
            popMenu2 = new PopupWindow(popCommentView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        }

        popMenu2.setContentView(popCommentView);
        popMenu2.setAnimationStyle(R.style.popwin_anim_style_right);
        darkenBackgroud(0.4f);
        popMenu2.setFocusable(true);
        popMenu2.showAtLocation(popCommentView, Gravity.BOTTOM, 0, PopWindowUtils.getNavigationBarHeight(mContext));
        popMenu2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });

        LinearLayout supplier_type_ll = popCommentView.findViewById(R.id.popwin_pro_type_ll_2);
        TextView proType_2 = popCommentView.findViewById(R.id.popwin_pro_type_tv_2);
        ImageView proType_iv = popCommentView.findViewById(R.id.popwin_pro_type_iv_2);
        RecyclerView type_recy = popCommentView.findViewById(R.id.popwin_pro_type_recy_2);
        proSpecsLl = popCommentView.findViewById(R.id.popwin_pro_other_2);

        // The header shows the first-level title from the intent, and it stays the same when a
        // different type is picked below.
        proType_2.setText(categoryId1Title);

        supplier_type_ll.setOnClickListener(new View.OnClickListener() {//显示隐藏
            @Override
            public void onClick(View view) {
                if (typeIsVisible) {
                    typeIsVisible = false;
                    proType_iv.setImageResource(R.mipmap.ico_24);
                    type_recy.setVisibility(View.GONE);
                } else {
                    typeIsVisible = true;
                    proType_iv.setImageResource(R.mipmap.ico_23);
                    type_recy.setVisibility(View.VISIBLE);
                }
            }
        });

        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {//屏蔽 recyclerView 滚动事件  不屏蔽 列表滑动 使用不流畅
                return false;
            }
        };
        type_recy.setLayoutManager(mLayoutManager);//recycleview可以显示列表或网格
        ProductTypeAdapter adapter = new ProductTypeAdapter(mContext, R.layout.item_recv_popwin, typeList);
        type_recy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Picking a type makes it the new categoryId2 and requests its spec definitions.
        // onSpecsCategorySuccess then replaces paramsBeanList and rebuilds the spec rows in this
        // popup.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setChecked(true);
                        categoryId2 = typeList.get(i).getCategoryId();
                    } else {
                        typeList.get(i).setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();

                ParamsMap paramsMap = new ParamsMap(HttpType.GET);
                paramsMap.put("categoryId", categoryId2);
                mPresenter.getSpecsCategory(paramsMap);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Fills the spec rows from whatever paramsBeanList holds now, so options checked on an
        // earlier opening show again.
        showPopUi();

        Button popwin_supplier_reset = popCommentView.findViewById(R.id.popwin_supplier_reset_2);
        Button popwin_supplier_queding = popCommentView.findViewById(R.id.popwin_supplier_queding_2);

        // Reset asks for the spec definitions again. The response replaces paramsBeanList with new
        // beans and rebuilds the rows, discarding the beans that held the earlier checks.
        popwin_supplier_reset.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View view) {
                ParamsMap paramsMap = new ParamsMap(HttpType.GET);
                paramsMap.put("categoryId", categoryId2);
                mPresenter.getSpecsCategory(paramsMap);
            }
        });

        // Confirm closes the popup and reloads page 1 with the chosen category and spec options.
        popwin_supplier_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popMenu2.dismiss();
                jindex = 0;
                initData();
            }
        });

        LinearLayout popwin_supplier_bottom = popCommentView.findViewById(R.id.popwin_supplier_bottom);
        // Unlike in the first popup, tapping the bottom area here also reloads from page 1.
        popwin_supplier_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popMenu2.dismiss();
                jindex = 0;
                initData();
            }
        });
    }

    /**
     * Rebuilds every spec row from scratch on each call: old rows are removed, then one row is
     * added per searchable param. With no params the container is hidden.
     */
    private void showPopUi() {
        if (proSpecsLl == null) return;
        if (!paramsBeanList.isEmpty()) {
            proSpecsLl.setVisibility(View.VISIBLE);
            proSpecsLl.removeAllViews();
            for (int i = 0; i < paramsBeanList.size(); i++) {
                // Only searchable params get a row. initData applies the same filter when
                // collecting checked names.
                if (paramsBeanList.get(i).isSearchable()) {
                    View popView = View.inflate(mContext, R.layout.item_pro_specs, null);
                    LinearLayout supplier_type_ll = popView.findViewById(R.id.popwin_pro_spesc_ll);
                    TextView proType_2 = popView.findViewById(R.id.popwin_pro_spesc_tv);
                    ImageView proType_iv = popView.findViewById(R.id.popwin_pro_spesc_iv);
                    RecyclerView type_recy = popView.findViewById(R.id.popwin_pro_spesc_recy);

                    proType_2.setText(paramsBeanList.get(i).getK());

                    // Copied into a final local so the click listener reads the param of its own
                    // row. The expanded state is kept on that bean through setShowing.
                    final int index = i;
                    supplier_type_ll.setOnClickListener(new View.OnClickListener() {//显示隐藏
                        @Override
                        public void onClick(View view) {
                            if (paramsBeanList.get(index).isShowing()) {
                                paramsBeanList.get(index).setShowing(false);
                                proType_iv.setImageResource(R.mipmap.ico_24);
                                type_recy.setVisibility(View.GONE);
                            } else {
                                paramsBeanList.get(index).setShowing(true);
                                proType_iv.setImageResource(R.mipmap.ico_23);
                                type_recy.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // This is a new list, but addAll copies references to the same option beans.
                    // setChecked here is therefore visible through paramsBeanList, which
                    // initData reads.
                    List<SpecsCateDetailBean.ParamsBean.OptionsBean> optionsBeans = new ArrayList<>();
                    optionsBeans.clear();
                    if (paramsBeanList.get(i).getOptions() != null) {
                        optionsBeans.addAll(paramsBeanList.get(i).getOptions());
                    }

                    GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3) {
                        @Override
                        public boolean canScrollVertically() {//屏蔽 recyclerView 滚动事件  不屏蔽 列表滑动 使用不流畅
                            return false;
                        }
                    };
                    type_recy.setLayoutManager(mLayoutManager);//recycleview可以显示列表或网格
                    ProductSpecsAdapter adapter = new ProductSpecsAdapter(mContext, R.layout.item_specs_text, optionsBeans);
                    type_recy.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Single choice within one param: the tapped option is checked and the other
                    // options of that param are unchecked. Checks in other params are left alone.
                    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            for (int k = 0; k < optionsBeans.size(); k++) {
                                if (k == position) {
                                    optionsBeans.get(k).setChecked(true);
                                } else {
                                    optionsBeans.get(k).setChecked(false);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });

                    proSpecsLl.addView(popView);
                }
            }
        } else {
            proSpecsLl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void darkenBackgroud(Float bgAlpha) {
        // Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call,
        // and the value 1 passed on dismiss restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSpecsCategorySuccess(SpecsCategoryBean data) {
        // An empty specifications string returns early, leaving the current paramsBeanList and
        // spec rows unchanged.
        if (TextUtils.isEmpty(data.getSpecifications())) return;
        // Drops the first and last character before parsing. A string of length 12 yields the 10
        // characters between them, which are parsed as one SpecsCateDetailBean.
        String paramsStr = data.getSpecifications().substring(1, data.getSpecifications().length() - 1);
        SpecsCateDetailBean cateDetailBean = GsonUtil.gsonToBean(paramsStr, SpecsCateDetailBean.class);
        // The list is cleared before filling, so if parsing gives null it stays empty and
        // showPopUi hides the spec container.
        paramsBeanList.clear();
        if (cateDetailBean != null) {
            paramsBeanList.addAll(cateDetailBean.getParams());
        }
        // Does nothing until the spec popup has been shown once, because proSpecsLl is still null
        // before that.
        showPopUi();
    }

}
