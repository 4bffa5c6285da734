/*
 * Shows a paged list of purchases that can be narrowed by a search title, a product category and a
 * purchase type, with pull-to-refresh and load-more. initView asks the presenter for the category
 * list and the purchase-type dictionary and sets up the list. initData builds each page request
 * from the shared jindex counter and the three filter fields, and the presenter answers through
 * the success and failure callbacks below. The filter popup only changes categoryId and
 * purchaseTypeId. A new first-page load starts when its confirm button is pressed, a search is
 * submitted or a refresh runs.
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
import com.draletro.common.utils.PopWindowUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.PurchaseBuyTypeAdapter;
import com.draletro.mulu.adapter.PurchaseListAdapter;
import com.draletro.mulu.adapter.PurchaseTypeAdapter;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.PurchaseListBean;
import com.draletro.mulu.mvp.contract.PurchaseContract;
import com.draletro.mulu.mvp.presenter.PurchasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购列表
 */
public class PurchaseListActivity extends BaseActivity<PurchasePresenter> implements PurchaseContract.View {

    /**
     * Views filled in by the binding class, which fails if any of these ids is missing from
     * activity_purchase_list.
     */
    @BindView(R.id.buy_back)
    ImageButton buyBack;
    @BindView(R.id.buy_search)
    EditTextClearView buySearch;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.buy_right)
    TextView buyRight;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    /**
     * Created on the first showPopMenu call and reused afterwards, with its content view replaced
     * on each call.
     */
    private PopupWindow popMenu;
    /**
     * Set by the refresh and load-more listeners and cleared in finishSmartLayout; onFail reads
     * isLoadingMore to decide whether to step jindex back.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last page number requested. Callers set it to 0 before initData to start over: initData
     * increments it first, so the request asks for page 1, and onPurchaseListSuccess then replaces
     * the list instead of appending.
     */
    private int jindex = 0;
    private CommonAdapter mAdapter;

    /**
     * typeList feeds the category grid and tList the purchase-type grid of the popup; mList is the
     * list handed to mAdapter.
     */
    private List<ProductTypeBean> typeList = new ArrayList<>();
    private List<DictListBean.PurchaseTypeBean> tList = new ArrayList<>();
    private List<PurchaseListBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Empty until the user picks a value, and sent as they stand with every page request.
     */
    private String categoryId = "";
    private String purchaseTypeId = "";
    private String purchaseTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_list;
    }

    @Override
    protected void initView() {
        // A keyword passed in by the starting screen becomes the initial search title for the
        // first page request.
        if (getIntent().hasExtra("keyWord")) purchaseTitle = getIntent().getStringExtra("keyWord");
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new PurchasePresenter(PurchaseListActivity.this);
        mPresenter.attachView(this);
        // Category and purchase-type data are requested once here; they arrive through
        // onProductTypeSuccess and onProductDicSuccess and are read only when the popup is opened.
        mPresenter.getProductTypeData();
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.put("dictTypes", "purchaseType");
        mPresenter.getProductDicData(map);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        // mAdapter is given mList itself, so callbacks that change mList call notifyDataSetChanged
        // to redraw.
        mAdapter = new PurchaseListAdapter(mContext, R.layout.item_purchase, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        buySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search runs only when a KeyEvent is present; a null keyEvent does nothing.
                // Returning false lets the default editor handling go on.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyEvent != null) {
                        // The trimmed text replaces the title filter, and jindex is reset so
                        // initData asks for page 1 and a successful answer clears the old results.
                        purchaseTitle = buySearch.getText().toString().trim();
                        jindex = 0;
                        initData();
                    }
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request is sent; finishSmartLayout calls it
                // again when the response or failure arrives, guarded by isRefreshing.
                isRefreshing = true;
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // jindex is not reset here, so initData asks for the page after the last one
                // requested.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList directly, the same list the adapter displays.
                startActivity(new Intent(mContext, PurchaseDetailActivity.class).putExtra("purchaseId", mList.get(position).getPurchaseId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The loading page only covers an empty list; when rows are already shown, a refresh or
        // load-more keeps them visible while waiting.
        if (mList.isEmpty())
            mStateView.showLoading();
        // Example: after a search jindex is 0, so this request is page 1 with limit 10; a
        // following load-more asks for page 2.
        jindex++;
        ParamsMap pageable = new ParamsMap(HttpType.GET);
        pageable.setPage(jindex);
        pageable.add("limit", 10);
        pageable.add("purchaseType", purchaseTypeId);
        pageable.add("categoryId", categoryId);
        pageable.add("purchaseTitle", purchaseTitle)
                .end();
        mPresenter.getPurchaseListData(pageable);
    }

    @OnClick({R.id.buy_back, R.id.buy_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_back:
                finish();
                break;
            case R.id.buy_right:
                showPopMenu();
                break;
        }
    }

    /**
     * Expanded state of the category grid and the purchase-type grid; each header click flips its
     * flag and sets the icon and grid visibility to match.
     */
    boolean brandIsVisible = false;
    boolean placeIsVisible = false;

    private void showPopMenu() {
        // A fresh content view is inflated on every call, so the listeners and adapters set below
        // belong to this view only.
        final View view = View.inflate(mContext, R.layout.popwin_buy_menu, null);
        if (popMenu == null) {
            popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        popMenu.setContentView(view);
        popMenu.setAnimationStyle(R.style.popwin_anim_style_right);
        // The window is dimmed to 0.4 alpha while the popup shows and set back to 1 by the dismiss
        // listener.
        darkenBackgroud(0.4f);
        // A focusable popup takes key input, so the back key reaches it first.
        popMenu.setFocusable(true);
        // With Gravity.BOTTOM, the y offset lifts the popup by the navigation bar height reported
        // by PopWindowUtils.
        popMenu.showAtLocation(buyRight, Gravity.BOTTOM, 0, PopWindowUtils.getNavigationBarHeight(mContext));
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
        final LinearLayout brandLayout = view.findViewById(R.id.popwin_pro_brand_ll);
        final ImageView brandIv = view.findViewById(R.id.popwin_pro_brand_iv);
        final RecyclerView brandRecy = view.findViewById(R.id.popwin_pro_brand);
        final LinearLayout placeLayout = view.findViewById(R.id.popwin_pro_place_ll);
        final ImageView placeIv = view.findViewById(R.id.popwin_pro_place_iv);
        final RecyclerView placeRecy = view.findViewById(R.id.popwin_pro_place);

        brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (brandIsVisible) {
                    brandIsVisible = false;
                    brandIv.setImageResource(R.mipmap.ico_24);
                    //设置框体隐藏
                    brandRecy.setVisibility(View.GONE);
                } else {
                    brandIsVisible = true;
                    brandIv.setImageResource(R.mipmap.ico_23);
                    //框体可见
                    brandRecy.setVisibility(View.VISIBLE);
                }
            }
        });

        placeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (placeIsVisible) {
                    placeIsVisible = false;
                    placeIv.setImageResource(R.mipmap.ico_24);
                    //设置框体隐藏
                    placeRecy.setVisibility(View.GONE);
                } else {
                    placeIsVisible = true;
                    placeIv.setImageResource(R.mipmap.ico_23);
                    //框体可见
                    placeRecy.setVisibility(View.VISIBLE);
                }
            }
        });

        // Three columns with no scrolling of their own; this grid shows the product categories
        // from typeList.
        brandRecy.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        final PurchaseTypeAdapter brandAdapter = new PurchaseTypeAdapter(mContext, R.layout.item_recv_popwin, typeList);
        brandRecy.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
        brandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: the tapped item is checked, every other item unchecked, and its
                // category id becomes the filter. Example: with three items and position 1, items
                // 0 and 2 are cleared and categoryId takes item 1's id. Nothing reloads until
                // confirm.
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setChecked(true);
                        categoryId = typeList.get(i).getCategoryId();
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

        placeRecy.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        final PurchaseBuyTypeAdapter typeAdapter = new PurchaseBuyTypeAdapter(mContext, R.layout.item_recv_popwin, tList);
        placeRecy.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same single-choice rule for purchase types; the chosen item's code becomes
                // purchaseTypeId.
                for (int i = 0; i < tList.size(); i++) {
                    if (i == position) {
                        tList.get(i).setChecked(true);
                        purchaseTypeId = tList.get(i).getCode();
                    } else {
                        tList.get(i).setChecked(false);
                    }
                }
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        Button resetButton = view.findViewById(R.id.popwin_supplier_reset);
        Button confirmButton = view.findViewById(R.id.popwin_supplier_queding);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every check mark and both filter ids but keeps the title filter and
                // sends no request; the list changes only after confirm.
                for (int i = 0; i < typeList.size(); i++) {
                    typeList.get(i).setChecked(false);
                }
                for (int i = 0; i < tList.size(); i++) {
                    tList.get(i).setChecked(false);
                }
                categoryId = "";
                purchaseTypeId = "";
                brandAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also restores the window alpha through the dismiss listener.
                popMenu.dismiss();
                //点击确认按钮之后，根据分类和采购类型重新加载数据
                jindex = 0;
                initData();
            }
        });
        LinearLayout bottom = view.findViewById(R.id.popwin_supplier_bottom);
        // Tapping the bottom area closes the popup without a request; choices already made stay in
        // categoryId and purchaseTypeId and apply to the next page load.
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu.dismiss();
            }
        });
    }

    /**
     * 控制屏幕透明度
     */
    private void darkenBackgroud(Float bgAlpha) {
        // alpha applies to the whole activity window and FLAG_DIM_BEHIND is added on each call;
        // the change takes effect only once the attributes are passed back through setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onProductDicSuccess(DictListBean dictListBean) {
        // Purchase types are appended without clearing, unlike categories; this data is requested
        // once, from initView.
        if (dictListBean != null) {
            tList.addAll(dictListBean.getPurchaseType());
        }
    }

    @Override
    public void onPurchaseListSuccess(PurchaseListBean purchaseListBean) {
        finishSmartLayout();
        // jindex is 1 after a search, refresh or confirm, so those replace the list; later pages
        // are appended, e.g. page 2 adds its 10 rows after the first 10.
        if (jindex == 1) {
            mList.clear();
        }
        // Null records leave the current rows in place; the empty page shows only if nothing has
        // been loaded at all.
        if (purchaseListBean.getRecords() != null) {
            mList.addAll(purchaseListBean.getRecords());
        }
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProductTypeSuccess(List<ProductTypeBean> productTypeBeans) {
        // Cleared first so a repeated answer replaces the categories instead of duplicating them;
        // a null answer leaves the list empty.
        typeList.clear();
        if (productTypeBeans != null) {
            typeList.addAll(productTypeBeans);
        }
    }

    @Override
    public void onFail(String errorMsg) {
        showToast(errorMsg);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (isLoadingMore) {
            jindex--;
        }
        mStateView.showRetry();
        finishSmartLayout();
    }

    private void finishSmartLayout() {
        // Each flag is cleared once handled, so a later callback does not finish the same
        // animation twice or step jindex back again.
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
}
