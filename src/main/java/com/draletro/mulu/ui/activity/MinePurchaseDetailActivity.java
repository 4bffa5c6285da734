/*
 * Shows one purchase request, fetched through PurchasePresenter using the purchaseId extra from
 * the launching intent. initData builds a GET ParamsMap for the busPuchaseGetHandler handler and
 * hands it to the presenter. Results arrive through the View callbacks onPurchaseDetailSuccess and
 * onFail, which fill the header fields, product rows, HTML description and attachment names. A
 * StateView over fl_content switches between loading, retry and content, and the isFirst and
 * isRefreshing flags decide whether a full-page loader is shown and whether a pull-refresh must be
 * ended. The right-hand title button opens the quotation list for the same purchase.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.mvp.contract.PurchaseContract;
import com.draletro.mulu.mvp.presenter.PurchasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MinePurchaseDetailActivity extends BaseActivity<PurchasePresenter> implements PurchaseContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.buy_detail_status)
    TextView buyDetailStatus;
    @BindView(R.id.buy_detail_title)
    TextView buyDetailTitle;
    @BindView(R.id.buy_detail_type)
    TextView buyDetailType;
    @BindView(R.id.buy_detail_address)
    TextView buyDetailAddress;
    @BindView(R.id.buy_detail_leixing)
    TextView buyDetailLeixing;
    @BindView(R.id.buy_detail_fapiao)
    TextView buyDetailFapiao;
    @BindView(R.id.buy_detail_star_time)
    TextView buyDetailStarTime;
    @BindView(R.id.buy_detail_end_time)
    TextView buyDetailEndTime;
    @BindView(R.id.buy_detail_time)
    TextView buyDetailTime;
    @BindView(R.id.buy_detail_yaoqiu)
    TextView buyDetailYaoqiu;
    @BindView(R.id.buy_detail_jiaohuo_riqi)
    TextView buyDetailJiaohuoRiqi;
    @BindView(R.id.buy_detail_user_name)
    TextView buyDetailUserName;
    @BindView(R.id.buy_detail_user_phone)
    TextView buyDetailUserPhone;
    @BindView(R.id.buy_detail_product_ll)
    LinearLayout buyDetailProductLl;
    @BindView(R.id.buy_detail_wv)
    WebView buyDetailWv;
    @BindView(R.id.buy_detail_fujian)
    LinearLayout buyDetailFujian;
    /**
     * Stays false until the first successful load, so that later reloads keep the current content
     * visible instead of covering it with the loading page.
     */
    private boolean isFirst;
    private boolean isRefreshAll = true;

    /**
     * One list is reused and refilled on each success; the row click handlers read entries from it
     * by index.
     */
    private List<PurchaseDetailBean.DetailsListBean> detailsList = new ArrayList<>();

    /**
     * True only between a pull-to-refresh and the next success or failure, so finishSmartLayout
     * affects only refreshes the user started.
     */
    private boolean isRefreshing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_purchase_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("采购详情");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("查看报价");
        // StateView places its loading, network-error and empty layouts over fl_content.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter must exist before initData runs, because initData calls it directly.
        mPresenter = new PurchasePresenter(this);
        mPresenter.attachView(this);
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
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
        // Load-more is turned off because the screen shows a single record, so pull-to-refresh is
        // the only gesture.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshAll = false;
                isRefreshing = true;
                initData();
                // The spinner is closed right after the request is sent, without waiting for the
                // reply; finishSmartLayout finishes it again when the reply comes and re-enables
                // refresh.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading page appears only before the first success, because isFirst is set in
        // onPurchaseDetailSuccess.
        if (!isFirst) {
            mStateView.showLoading();
        }

        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("busPuchaseGetHandler");
        // The same purchaseId is sent on to the quotation list in onViewClicked.
        paramsMap.put("purchaseId", getIntent().getStringExtra("purchaseId"));
        mPresenter.getPurchaseDetail(paramsMap);
    }

    @Override
    public void onFail(String msg) {
        // Any failure replaces the content with the retry page, even after a successful load;
        // tapping retry runs initData again.
        mStateView.showRetry();
        finishSmartLayout();
    }

    @Override
    public void onCollectSuccess(String msg) {
        showToast(msg);
        // Reloads the detail with the same parameters as initData but without calling it, so no
        // loading page is shown.
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("busPuchaseGetHandler");
        paramsMap.put("purchaseId", getIntent().getStringExtra("purchaseId"));
        mPresenter.getPurchaseDetail(paramsMap);
        isRefreshAll = false;
    }

    @Override
    public void onPurchaseDetailSuccess(PurchaseDetailBean bean) {
        // Marks the first load as done, so that later initData calls skip showLoading.
        isFirst = true;
        mStateView.showContent();
        finishSmartLayout();
        buyDetailTitle.setText(bean.getPurchaseTitle());
        // An auditState of "1" selects the first label; every other value selects the second.
        if (bean.getAuditState().equals("1")) {
            buyDetailStatus.setText("已审核");
        } else {
            buyDetailStatus.setText("待审核");
        }
        buyDetailType.setText(bean.getCategoryName());
        buyDetailAddress.setText(bean.getAreaName());
        // The codes "1", "2" and "3" each map to their own label, and any other value falls
        // through to the last label.
        if (bean.getQuotationCondition().equals("1")) {
            buyDetailYaoqiu.setText("含税报价");
        } else if (bean.getQuotationCondition().equals("2")) {
            buyDetailYaoqiu.setText("含税费报价");
        } else if (bean.getQuotationCondition().equals("3")) {
            buyDetailYaoqiu.setText("允许部分物料报价");
        } else {
            buyDetailYaoqiu.setText("允许对部分数量报价");
        }
        buyDetailFapiao.setText(bean.getInvoiceTypeTitle());
        buyDetailStarTime.setText(bean.getPublishDate());
        buyDetailEndTime.setText(bean.getDueDate());
        // For example, a begin date of 2 and an end date of 9 are shown as "2-9".
        buyDetailTime.setText(bean.getDeliveryBeginDate() + "-" + bean.getDeliveryEndDate());
        // For example, a deliveryDay of 7 puts 7 between the fixed prefix and suffix.
        buyDetailJiaohuoRiqi.setText("自下单后" + bean.getDeliveryDay() + "天内交货至指定地址");
        buyDetailUserName.setText(bean.getPurchaseLinkMan());
        buyDetailUserPhone.setText(bean.getPurchaseLinkTel());

        // Clearing first keeps the list in step with the latest response, so indexes match the
        // rows built below.
        detailsList.clear();
        detailsList.addAll(bean.getDetailsList());
        // With no products, the whole product section is hidden instead of left empty.
        if (detailsList.isEmpty()) {
            buyDetailProductLl.setVisibility(View.GONE);
        } else {
            // Old rows are removed so that a refresh does not stack a second copy of every
            // product.
            buyDetailProductLl.removeAllViews();
            buyDetailProductLl.setVisibility(View.VISIBLE);
            for (int i = 0; i < detailsList.size(); i++) {
                final View view = View.inflate(mContext, R.layout.item_purchase_detail_pro, null);
                LinearLayout ll_title = view.findViewById(R.id.ll_title);
                TextView tv_title = view.findViewById(R.id.tv_title);
                ImageView iv_img = view.findViewById(R.id.iv_img);
                LinearLayout ll_content = view.findViewById(R.id.ll_content);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_count = view.findViewById(R.id.tv_count);
                TextView tv_danwei = view.findViewById(R.id.tv_danwei);
                LinearLayout ll_fujian = view.findViewById(R.id.ll_fujian);
                RecyclerView rv_img = view.findViewById(R.id.rv_img);
                tv_title.setText(detailsList.get(i).getDetailedName());
                tv_content.setText(detailsList.get(i).getDetailedDesc());
                tv_count.setText(detailsList.get(i).getDetailedNum());
                tv_danwei.setText(detailsList.get(i).getDetailedUnit());
                // Each attachment name of the product becomes its own TextView in the product's
                // file area; setTextSize(14) is in sp.
                if (detailsList.get(i).getFileList() != null) {
                    ll_fujian.removeAllViews();
                    List<PurchaseDetailBean.DetailsListBean.FileListBean> list = detailsList.get(i).getFileList();
                    for (int j = 0; j < list.size(); j++) {
                        TextView textView = new TextView(mContext);
                        textView.setTextColor(getResources().getColor(R.color.color_0cabf5));
                        textView.setTextSize(14);
                        textView.setText(list.get(j).getName());
                        ll_fujian.addView(textView);
                    }
                }
                buyDetailProductLl.addView(view);
                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                // Toggle the expanded state of this product item
                ll_title.setOnClickListener(v -> {
                    // The expanded flag is kept on the list entry: when it is true the row
                    // collapses, shows ico_23 and hides the content; otherwise the row expands and
                    // shows ico_24.
                    if (detailsList.get(finalI).isZhanKai()) {
                        detailsList.get(finalI).setZhanKai(false);
                        iv_img.setImageResource(R.mipmap.ico_23);
                        ll_content.setVisibility(View.GONE);
                    } else {
                        detailsList.get(finalI).setZhanKai(true);
                        iv_img.setImageResource(R.mipmap.ico_24);
                        ll_content.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        // The description is shown as HTML with scripts turned off.
        buyDetailWv.getSettings().setJavaScriptEnabled(false);
        // From API 21 on, the description may mix http and https resources in compatibility mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            buyDetailWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The fixed base URL lets relative paths in the description HTML resolve against that
        // host.
        buyDetailWv.loadDataWithBaseURL("https://admin.shop.example", bean.getPurchaseDesc(), "text/html", "UTF-8", null);
        // Links are opened in this same WebView instead of being handed to another app.
        buyDetailWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // When the purchase has no attachment list, the container keeps whatever it showed before.
        if (bean.getFileList() != null) {
            buyDetailFujian.removeAllViews();
            List<PurchaseDetailBean.FileListBeanX> list = bean.getFileList();
            for (int j = 0; j < list.size(); j++) {
                TextView textView = new TextView(mContext);
                textView.setTextColor(getResources().getColor(R.color.color_0cabf5));
                textView.setTextSize(14);
                textView.setText(list.get(j).getName());
                buyDetailFujian.addView(textView);
            }
        }
    }

    private void finishSmartLayout() {
        // Does nothing unless a pull-refresh is pending; it clears the flag so the refresh is
        // finished only once.
        if (isRefreshing) {
            isRefreshing = false;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.setEnableRefresh(true);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.buy_detail_fujian})
    public void onViewClicked(View view) {
        // The intent stays null unless a case sets it, and in that case nothing is started.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_right:
                // The quotations received on this purchase.
                intent = new Intent(mContext, QuotationCompanyListActivity.class);
                // Passes on the purchaseId that this screen received.
                intent.putExtra("purchaseId", getIntent().getStringExtra("purchaseId"));
                break;
            case R.id.buy_detail_fujian:

                break;

            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
