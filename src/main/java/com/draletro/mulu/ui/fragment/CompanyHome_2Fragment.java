/*
 * Shows one company's products ten per page, with four sort tabs, a list/grid switch,
 * pull-to-refresh and load-more. initView reads the company id from the arguments, attaches a
 * CompanyHomePresenter, and builds the tabs and the first adapter. initData sends a page request,
 * and the presenter answers through onProductListSuccess or onFail. All paths share three pieces
 * of state: the page counter jindex, the orderType/sortType pair and mList. Refresh, retry and tab
 * taps reset jindex so page 1 replaces mList, while load-more appends; the adapters created in
 * this class all wrap the same mList.
 */
package com.draletro.mulu.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.github.nukc.stateview.StateView;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.ProductGridListAdapter;
import com.draletro.mulu.adapter.ProductListAdapter;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.bean.TitleTabBean;
import com.draletro.mulu.mvp.contract.CompanyHomeContract;
import com.draletro.mulu.mvp.presenter.CompanyHomePresenter;
import com.draletro.mulu.ui.activity.ProductDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CompanyHome_2Fragment extends BaseFragment<CompanyHomePresenter> implements CompanyHomeContract.View{

    @BindView(R.id.product_tab_layout)
    XTabLayout productTabLayout;
    @BindView(R.id.product_right)
    ImageView productRight;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Company id from the arguments, sent as companyId with every page request.
     */
    private String dicValue;
    private CommonAdapter mAdapter;
    private List<TitleTabBean> titleList;
    /**
     * Set by the refresh and load-more listeners so finishSmartLayout knows which gesture to end
     * once the response or failure comes back.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;

    /**
     * Last requested page. initData increments it before sending, so 0 means the next request is
     * page 1; onFail decrements it to undo a failed page.
     */
    private int jindex = 0;

    /**
     * Backing list shared by every adapter this fragment creates; pages are appended to it and it
     * is cleared when page 1 arrives.
     */
    private List<ProductListBean.RecordsBean> mList = new ArrayList<>();

    Unbinder unbinder;

    private boolean isChecked ;
    /**
     * Direction toggle for the price tab (index 3): true sends sortType desc, false sends asc.
     */
    private boolean isChecked2 ;

    /**
     * Arrow icons for the price tab. tabIcons[0] is shown on descending and on reset, and
     * unTabIcons[0] when a second tap switches to ascending.
     */
    private int[] tabIcons = {R.mipmap.ico_45,R.mipmap.ico_12_s};
    private int[] unTabIcons = {R.mipmap.ico_46, R.mipmap.ico_12_s};

    /**
     * No-arg constructor used when the system recreates the fragment; the company id then comes
     * back from the saved arguments.
     */
    public CompanyHome_2Fragment() {
    }

    /**
     * Stores the id in the arguments Bundle rather than a field so it survives recreation through
     * the no-arg constructor; initView reads it back.
     */
    @SuppressLint("ValidFragment")
    public CompanyHome_2Fragment(String dicValue) {
        Bundle args = new Bundle();
        args.putString("dicValue", dicValue);
        setArguments(args);
    }

    /**
     * The base class's loading, empty and retry views are hosted inside flContent.
     */
    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void setListener() {
        // Resetting jindex to 0 makes initData ask for page 1, which onProductListSuccess treats
        // as a replacement of mList.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps jindex, so initData asks for the next page; after page 2 it
                // requests page 3, and those records are appended.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        // Uses the adapter initView created; a list/grid switch replaces that adapter, so
        // onViewClicked attaches its own listener to each new one.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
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

    @Override
    protected void initData() {
        // The full loading view appears only while nothing is shown, so refreshing or paging over
        // existing items keeps them visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Increment before building the request: from 0 this sends page 1.
        jindex++;
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setPage(jindex);
        paramsMap.put("limit",10);
        paramsMap.setHandlerName("appProductListHandler");
        paramsMap.add("companyId", dicValue).end();
        // order and sort come from the selected tab and stay empty strings until a tab is tapped.
        paramsMap.put("order",orderType);
        paramsMap.put("sort",sortType);
        mPresenter.getProductListData(paramsMap);
    }
    private String orderType="";
    private String sortType="";
    @Override
    protected void initView() {
        dicValue = getArguments().getString("dicValue");
        mPresenter = new CompanyHomePresenter(getActivity());
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        // Vertical scrolling is switched off in the layout manager, so the RecyclerView never
        // scrolls by itself; each layout built in onViewClicked does the same.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        // The first list adapter uses item_product; switching back from grid in onViewClicked uses
        // item_company_home_product instead.
        mAdapter = new ProductListAdapter(getActivity(), R.layout.item_product, mList);
        recy.setAdapter(mAdapter);
        titleList = new ArrayList<>();
        TitleTabBean bean1 = new TitleTabBean();
        bean1.setId("newest");
        bean1.setType_name("综合");

        TitleTabBean bean2 = new TitleTabBean();
        bean2.setId("fenlei");
        bean2.setType_name("热门");

        TitleTabBean bean3 = new TitleTabBean();
        bean3.setId("sales");
        bean3.setType_name("最新");

        TitleTabBean bean4 = new TitleTabBean();
        bean4.setId("praise");
        bean4.setType_name("价格");

        titleList.add(bean1);
        titleList.add(bean2);
        titleList.add(bean3);
        titleList.add(bean4);
        productTabLayout.removeAllTabs();
        productTabLayout.setxTabDisplayNum(4);
        // With exactly four entries this picks MODE_FIXED; a fifth would make the tabs scrollable.
        productTabLayout.setTabMode(titleList.size() > 4 ? XTabLayout.MODE_SCROLLABLE : XTabLayout.MODE_FIXED);
        for (int i = 0; i < titleList.size(); i++) {
            productTabLayout.addTab(productTabLayout.newTab().setText(titleList.get(i).getType_name()), i);
        }
        // Replaces each tab's content with getTabView's layout and puts the click handler on the
        // custom view's parent, tagged with the tab index, so every tab tap runs
        // mTabOnClickListener.
        for (int i = 0; i < productTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = productTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    tabView.setOnClickListener(mTabOnClickListener);
                }
            }
        }
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Index stored as the tag in initView.
            int pos = (int) v.getTag();
            // Walks all tabs: the tapped one is selected, turned red, given its sort and reloaded,
            // and every other tab is reset to black with its arrow state cleared.
            for (int i = 0 ; i < productTabLayout.getTabCount(); i ++ ){
                if(i==pos){
                    XTabLayout.Tab tab = productTabLayout.getTabAt(i);
                    tab.select();
                    TextView titleView = tab.getCustomView().findViewById(R.id.txt_title);
                    ImageView imageView = tab.getCustomView().findViewById(R.id.img_title);
                    titleView.setTextColor(getResources().getColor(R.color.red));
                    // Each tap on the price tab flips isChecked2: the first tap sets it true with
                    // the tabIcons icon, the next sets it false with the unTabIcons icon.
                    if(i==3){
                        if(!isChecked2){
                            isChecked2 = true;
                            imageView.setImageResource(tabIcons[0]);
                        }else{
                            isChecked2 = false;
                            imageView.setImageResource(unTabIcons[0]);
                        }
                        imageView.setVisibility(View.VISIBLE);
                    }else if (i==4){
                        if(!isChecked){
                            isChecked = true;
                            imageView.setImageResource(tabIcons[1]);
                        }else{
                            isChecked = false;
                            imageView.setImageResource(unTabIcons[1]);
                        }
                        imageView.setVisibility(View.VISIBLE);
                    }else{
                        imageView.setVisibility(View.GONE);
                    }
                    // Tabs 0–2 clear sortType and set only the order field; tab 3 orders by
                    // productPrice, desc when isChecked2 is true, asc otherwise. For example, two
                    // taps on tab 3 send productPrice/desc, then productPrice/asc.
                    if(i==0){
                        sortType = "";
                        orderType = "productId";
                    }else if(i==1){
                        sortType = "";
                        orderType = "recommend";
                    }else if (i==2){
                        sortType = "";
                        orderType = "onlineDate";
                    }else if(i==3){
                        orderType = "productPrice";
                        if(isChecked2){
                            sortType = "desc";
                        }else{
                            sortType = "asc";
                        }
                    }
                    // Any tap, even on the tab already selected, restarts paging at page 1 with
                    // the current sort.
                    jindex = 0;
                    initData();
                }else{
                    XTabLayout.Tab tab = productTabLayout.getTabAt(i);
                    TextView titleView = tab.getCustomView().findViewById(R.id.txt_title);
                    titleView.setTextColor(getResources().getColor(R.color.black));
                    ImageView imageView = tab.getCustomView().findViewById(R.id.img_title);
                    // Leaving the price tab resets isChecked2, so returning to it starts again at
                    // desc.
                    if(i==3){
                        isChecked2 = false;
                        imageView.setImageResource(tabIcons[0]);
                        imageView.setVisibility(View.VISIBLE);
                    }else if (i==4){
                        isChecked = false;
                        imageView.setImageResource(tabIcons[1]);
                        imageView.setVisibility(View.VISIBLE);
                    }else{
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    @OnClick(R.id.product_right)
    public void onViewClicked() {
        // isGridView starts false, so the first tap switches to a two-column grid with icon
        // ico_44, and the next returns to a list with ico_43.
        if (isGridView) {
            isGridView = false;
            productRight.setImageResource(R.mipmap.ico_43);
            /*** 商品列表适配器**/
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recy.setLayoutManager(linearLayoutManager);
            // A new adapter over the same mList keeps the pages already loaded; reassigning
            // mAdapter makes onProductListSuccess notify whichever adapter is on screen.
            mAdapter = new ProductListAdapter(getActivity(), R.layout.item_company_home_product, mList);
            recy.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // The new adapter starts without a click listener, so one is attached on every switch.
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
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
            /*** 商品网格适配器**/
            productRight.setImageResource(R.mipmap.ico_44);
            // Two columns, with vertical scrolling disabled as in list mode.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recy.setLayoutManager(gridLayoutManager);
            mAdapter = new ProductGridListAdapter(getActivity(), R.layout.item_product_grid, mList);
            recy.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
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
    }

    /**
     * Builds a tab's custom content from item_tab: the title, red for index 0 and dark grey
     * otherwise, and an arrow image shown only for index 3.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab, null);
        TextView txt_title = v.findViewById(R.id.txt_title);
        txt_title.setText(titleList.get(position).getType_name());
        ImageView imageView = v.findViewById(R.id.img_title);
        if (position ==0) {   //默认第一个 选中样式
            txt_title.setTextColor(getResources().getColor(R.color.red));
        } else {
            txt_title.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if(position==3){
            imageView.setImageResource(tabIcons[0]);
            imageView.setVisibility(View.VISIBLE);
        }else if (position==4){
            imageView.setImageResource(tabIcons[1]);
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onFail(String result) {
        showToast(result);
        mStateView.showRetry();
        // Rolls back the increment from initData so the failed page is asked for again; a failed
        // load-more of page 3 leaves jindex at 2, and the next load-more requests page 3.
        jindex--;
        finishSmartLayout();
    }

    @Override
    public void onProductListSuccess(ProductListBean productListBean) {
        finishSmartLayout();
        // Page 1 (first load, refresh, retry or tab change) replaces the list; later pages are
        // appended.
        if (jindex == 1) {
            mList.clear();
        }
        // Null records add nothing, so a first page without records ends in the empty view.
        if (productListBean.getRecords() != null) {
            mList.addAll(productListBean.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ends only the gesture whose flag is set and clears that flag, so a response with neither
     * flag set leaves the refresh layout alone.
     */
    private void finishSmartLayout() {
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_home_2;
    }

    /**
     * Layout mode flipped by onViewClicked; false means list, matching the layout initView sets.
     */
    private boolean isGridView = false;
}
