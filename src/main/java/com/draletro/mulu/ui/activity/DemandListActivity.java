/*
 * Shows a paged list of purchase demands that the user can filter by a title keyword and by a
 * product category chosen from a slide-in popup. Each filter change, pull-to-refresh or load-more
 * builds a request in initData and hands it to the presenter, which answers through
 * onDemandListDataSuccess or onFail. All of these paths share the page counter jindex: resetting
 * it to zero before initData makes the next request ask for page 1, and that reply replaces the
 * current rows. Category choices come from onProductTypeDataSuccess, which is requested on every
 * onResume, and are only read when the popup is next built.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.common.utils.PopWindowUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.DemandListAdapter;
import com.draletro.mulu.adapter.PurchaseTypeAdapter;
import com.draletro.mulu.bean.DemandListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.mvp.contract.DemandContract;
import com.draletro.mulu.mvp.presenter.DemandPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemandListActivity extends BaseActivity<DemandPresenter> implements DemandContract.View {

    @BindView(R.id.demand_back)
    ImageButton demandBack;
    @BindView(R.id.demand_search)
    EditTextClearView demandSearch;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.buy_right)
    TextView buyRight;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last requested page. initData increments it before sending, so 0 means "start
     * over" and page 1 is the first page fetched.
     */
    private int jindex = 0;
    private PopupWindow popMenu;
    /**
     * Categories shown in the popup grid. A synthetic "全部" entry comes first, and its empty id
     * means no category filter.
     */
    private List<ProductTypeBean> tList = new ArrayList<>();
    private List<DemandListBean.RecordsBean> mList = new ArrayList<>();
    private DemandListAdapter mAdapter;
    /**
     * An empty string means no filter. Both fields go into every request as they stand.
     */
    private String categoryId = "";
    private String demandTitle = "";

    @Override
    protected void initView() {
        // A keyword passed by the caller seeds the title filter, so requests from this screen
        // start out filtered by it.
        if (getIntent().hasExtra("keyWord")) demandTitle = getIntent().getStringExtra("keyWord");
        mPresenter = new DemandPresenter(this);
        mPresenter.attachView(this);


        // StateView overlays mFlContent and swaps between the loading, network-error and empty
        // layouts and the real content.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(mLinearLayoutManager);
        // The adapter holds the same mList instance that the success callback fills, so
        // notifyDataSetChanged is enough to show new rows.
        mAdapter = new DemandListAdapter(mContext, R.layout.item_demand, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        demandSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // IME_ACTION_UNSPECIFIED is what a hardware Enter key reports, alongside
                    // IME_ACTION_SEARCH.
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A search starts only when the action comes with a KeyEvent. It restarts
                        // from page 1 with the trimmed text as the title filter.
                        if (event != null) {
                            demandTitle = demandSearch.getText().toString().trim();
                            jindex = 0;
                            initData();
                        }

                        break;
                    default:
                        break;
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetWorkUtils.isNetworkAvailable(mContext)) {
                    isRefreshing = true;
                    // Refresh restarts paging, so the reply is treated as page 1 and replaces the
                    // list. finishRefresh runs right after the request is issued, not when the
                    // reply arrives.
                    jindex = 0;
                    initData();
                    smartRefreshLayout.finishRefresh();


                } else {
                    showToast("网络不可用");
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more keeps jindex, so initData asks for the next page and the reply is
                // appended. For example, after pages 1 and 2 have loaded, this requests page 3.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();


            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent i = new Intent(mContext, DemandDetailActivity.class);
                // position indexes mList directly because the adapter is backed by that list.
                i.putExtra("demandId", mList.get(position).getDemandId());
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        //获取品类数据
        mPresenter.getProductTypeData();
    }

    @Override
    protected void initData() {
        // The loading page is shown only when there are no rows yet. Otherwise the current rows
        // stay visible while the next page loads.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("busDemandListHandler");
        // Page size is fixed at 10. The filters are sent with their current field values, empty
        // strings included.
        map.setPage(jindex);
        map.put("limit", 10);
        map.add("categoryId", categoryId);
        map.add("demandTitle", demandTitle).end();
        mPresenter.getDemandListData(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_list;
    }


    @OnClick({R.id.demand_back, R.id.buy_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.demand_back:
                finish();
                break;
            case R.id.buy_right:
                showPopMenu();
                break;
        }
    }

    private void showPopMenu() {

        // A fresh content view is inflated on every opening, while the PopupWindow itself is
        // created once and reused. Because of this, every listener below is attached to the new
        // view each time.
        final View popview = View.inflate(mContext, R.layout.popwin_demand_menu, null);

        if (popMenu == null) {
            popMenu = new PopupWindow(popview,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        popMenu.setContentView(popview);
        // 设置动画效果
        popMenu.setAnimationStyle(R.style.popwin_anim_style_right);
        //背景变灰
        darkenBackgroud(0.4f);
        popMenu.setFocusable(true);
        // The menu is anchored to the bottom and lifted by the navigation bar height so it is not
        // drawn under that bar.
        popMenu.showAtLocation(buyRight, Gravity.BOTTOM, 0, PopWindowUtils.getNavigationBarHeight(mContext));
        // However the popup closes, this restores the window alpha to 1 after it was lowered to
        // 0.4 above.
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });


        final LinearLayout pop_brand_ll = popview.findViewById(R.id.popwin_pro_brand_ll);
        final ImageView pop_brand_iv = popview.findViewById(R.id.popwin_pro_brand_iv);
        final RecyclerView popwin_pro_brand_recy = popview.findViewById(R.id.popwin_pro_brand);

        //产品分类
        pop_brand_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // brandIsVisible is a field, so its value carries over between openings of the
                // menu.
                if (brandIsVisible) {
                    brandIsVisible = false;
                    pop_brand_iv.setImageResource(R.mipmap.ico_24);
                    popwin_pro_brand_recy.setVisibility(View.GONE);
                } else {
                    brandIsVisible = true;
                    pop_brand_iv.setImageResource(R.mipmap.ico_23);
                    popwin_pro_brand_recy.setVisibility(View.VISIBLE);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动
                return false;
            }
        };
        popwin_pro_brand_recy.setLayoutManager(gridLayoutManager);
        // The grid adapter reads tList as it is at this moment, so categories that arrive after
        // the menu opens show up only on the next opening.
        final PurchaseTypeAdapter braandAdapter = new PurchaseTypeAdapter(mContext, R.layout.item_recv_popwin, tList);
        popwin_pro_brand_recy.setAdapter(braandAdapter);

        braandAdapter.notifyDataSetChanged();
        braandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Selection is single-choice: only the tapped entry stays checked, and its id
                // becomes the filter. Tapping position 0 ("全部") sets categoryId to "".
                for (int i = 0; i < tList.size(); i++) {
                    if (i == position) {
                        tList.get(i).setChecked(true);
                        categoryId = tList.get(i).getCategoryId();
                    } else {
                        tList.get(i).setChecked(false);
                    }

                }
                braandAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        Button reset = popview.findViewById(R.id.popwin_supplier_reset);
        Button queding = popview.findViewById(R.id.popwin_supplier_queding);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < tList.size(); i++) {
                    tList.get(i).setChecked(false);
                }

                for (int i = 0; i < tList.size(); i++) {
                    tList.get(i).setChecked(false);

                }
                // Reset only clears the selection and the filter. No request is sent until the
                // confirm button is pressed.
                categoryId = "";


                braandAdapter.notifyDataSetChanged();

            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissing first restores the window alpha through the dismiss listener. Paging
                // then restarts, so the reply replaces the list under the new category.
                popMenu.dismiss();
                jindex = 0;
                initData();

            }
        });

        LinearLayout cancle = popview.findViewById(R.id.popwin_supplier_bottom);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without sending a request. A category tapped before closing stays in
                // categoryId and applies to the next request.
                popMenu.dismiss();
            }
        });

    }

    /**
     * Sets the alpha of the whole activity window. It is 0.4 while the popup is open and 1 after
     * it closes.
     */
    private void darkenBackgroud(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onFail(String e) {
        // The failed page was not shown, so the next load-more asks for it again.
        jindex--;
    }

    boolean brandIsVisible = false;

    boolean placeIsVisible = false;

    @Override
    public void onProductTypeDataSuccess(List<ProductTypeBean> productTypeBeans) {
        // The list is rebuilt on each reply. A null reply leaves it empty, with no "全部" entry
        // either.
        tList.clear();
        if (productTypeBeans != null) {
            ProductTypeBean b = new ProductTypeBean();
            b.setCategoryId("");
            b.setCategoryName("全部");
            tList.add(b);
            tList.addAll(productTypeBeans);
        }
    }


    @Override
    public void onDemandListDataSuccess(DemandListBean data) {

        // jindex is 1 only for a first or restarted query, so those replies replace the rows and
        // later pages append. For example, with jindex 2 up to 10 more rows follow the first 10.
        if (jindex == 1) {
            mList.clear();
        }
        if (data.getRecords() != null) {
            mList.addAll(data.getRecords());
        }

        // The empty page is decided over the whole list, so an empty later page keeps the existing
        // rows on screen.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }

        mAdapter.notifyDataSetChanged();
    }
}
