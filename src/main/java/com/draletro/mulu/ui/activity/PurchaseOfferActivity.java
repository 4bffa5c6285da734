/*
 * Shows a purchase request's detail rows and lets the user quote a quantity and unit price for
 * each one, then submit the quote. initData asks the presenter for the details of the intent's
 * purchaseId, and onPurchaseDetailSuccess loads the rows into mList. mList is handed to the
 * adapter once and is only cleared and refilled, never reassigned. Values typed in the rows are
 * stored on each row bean and read back twice: by the adapter's onEdit callback to refresh the
 * count and total, and by the confirm click to build and send the offer. setListener uses
 * mStateView and mAdapter, so initView must run before it.
 */
package com.draletro.mulu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GsonUtil;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.PurchaseOfferAdapter;
import com.draletro.mulu.bean.PurchaseDetailBean;
import com.draletro.mulu.bean.PurchaseOfferBean;
import com.draletro.mulu.mvp.contract.PurchaseContract;
import com.draletro.mulu.mvp.presenter.PurchasePresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PurchaseOfferActivity extends BaseActivity<PurchasePresenter> implements PurchaseContract.View  {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.purchase_offer_username)
    EditTextClearView purchaseOfferUsername;
    @BindView(R.id.purchase_offer_userphone)
    EditTextClearView purchaseOfferUserphone;
    @BindView(R.id.purchase_offer_desc)
    EditTextClearView purchaseOfferDesc;
    @BindView(R.id.purchase_offer_recy)
    RecyclerView purchaseOfferRecy;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.purchase_offer_count)
    TextView purchaseOfferCount;
    @BindView(R.id.purchase_offer_price)
    TextView purchaseOfferPrice;
    @BindView(R.id.purchase_offer_confirm)
    TextView purchaseOfferConfirm;
    @BindView(R.id.purchase_offer_rule)
    TextView purchaseOfferRule;
    private PurchaseOfferAdapter mAdapter;
    /**
     * Backing list for the adapter. Each bean also carries the typed edCount and edPrice strings
     * that the totals and the submitted offer are built from.
     */
    private List<PurchaseDetailBean.DetailsListBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_offer;
    }

    @Override
    protected void initView() {
        tvTitle.setText("采购报价");
        // The state view wraps fl_content and switches it between the loading, retry and empty
        // layouts and the real content.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter reports back through this view's onFail, onPurchaseDetailSuccess and
        // onPurchaseOfferSuccess.
        mPresenter = new PurchasePresenter(this);
        mPresenter.attachView(this);
        // Vertical scrolling is turned off here, so the list does not scroll itself and the
        // enclosing scroll view moves all rows together.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        purchaseOfferRecy.setLayoutManager(manager);
        mAdapter = new PurchaseOfferAdapter(mContext, R.layout.item_purchase_offer, mList);
        purchaseOfferRecy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry reruns the whole detail request, showing the loading page again.
                initData();
            }
        });
        // The adapter calls onEdit with a row position, and the handler below recomputes the
        // footer from every row.
        mAdapter.setonSwipeListener(new PurchaseOfferAdapter.onSwipeListener() {
            @Override
            public void onEdit(int pos) {
                // Totals are rebuilt from every row on each edit, so pos is not needed. totalCount
                // counts filled rows, not quantities. Rows ("2", "3.5") and ("1", "") give count 1
                // and price 7.00; a lone "." counts as empty.
                int totalCount = 0;
                BigDecimal totalPrice = BigDecimal.ZERO;
                for (int i = 0; i < mList.size(); i++) {
                    if (number(mList.get(i).getEdCount()) != null && number(mList.get(i).getEdPrice()) != null) {
                        totalCount = totalCount + 1;
                        totalPrice = totalPrice.add(number(mList.get(i).getEdCount()).multiply(number(mList.get(i).getEdPrice())));
                    }
                }
                purchaseOfferCount.setText("" + totalCount);
                // The sum is exact in decimal and shown to the cent, so ("3", "0.1") shows "￥0.30".
                purchaseOfferPrice.setText("￥" + totalPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        });

    }

    @Override
    protected void initData() {
        mStateView.showLoading();
        ParamsMap map = new ParamsMap(HttpType.GET);
        // If the extra is absent, getStringExtra returns null and that null is what goes into the
        // request.
        map.put("purchaseId", getIntent().getStringExtra("purchaseId"));
        mPresenter.getPurchaseDetail(map);
    }


    @Override
    public void onFail(String message) {
        showToast(message);
        // Any failure reported here ends on the retry page, and retry reloads the detail list.
        mStateView.showRetry();
    }

    @Override
    public void onPurchaseDetailSuccess(PurchaseDetailBean bean) {
        // The list is cleared first, so a reload replaces the rows instead of appending
        // duplicates.
        mList.clear();
        mStateView.showContent();
        // With a null detailsList the list stays empty but the content page is still shown, not
        // the empty layout.
        if (bean.getDetailsList() != null) {

            mList.addAll(bean.getDetailsList());
        }
        // The footer totals are not reset here; they change only when the adapter fires onEdit.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPurchaseOfferSuccess(String msg) {
        showDialogSuccess(msg);
    }

    @OnClick({R.id.iv_back, R.id.purchase_offer_confirm, R.id.purchase_offer_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.purchase_offer_confirm:
                // Nothing is built or sent unless the name, phone and description fields pass
                // inputValidate.
                if (inputValidate(purchaseOfferUsername, purchaseOfferUserphone,purchaseOfferDesc)) {
                    // The totals are computed again from the rows rather than read from the footer
                    // text, so the submitted count and amount always match the rows included.
                    int totalCount = 0;
                    BigDecimal totalPrice = BigDecimal.ZERO;
                    List<PurchaseOfferBean> list = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        // A row is included only when both its count and its price parse. A row
                        // with only one of them filled is silently left out of the offer.
                        if (number(mList.get(i).getEdCount()) != null && number(mList.get(i).getEdPrice()) != null) {
                            totalCount = totalCount + 1;
                            totalPrice = totalPrice.add(number(mList.get(i).getEdCount()).multiply(number(mList.get(i).getEdPrice())));

                            PurchaseOfferBean pob = new PurchaseOfferBean();
                            // The typed strings are sent as entered, so "3.50" is sent as "3.50"
                            // and not as a reformatted number.
                            pob.setQuotationId(mList.get(i).getPurchaseDetailedId());
                            pob.setQuotationNum(mList.get(i).getEdCount());
                            pob.setQuotationPrice(mList.get(i).getEdPrice());
                            list.add(pob);
                        }
                    }
                    // If no row has both values filled, a toast is shown and no request is made.
                    if (totalCount == 0) {
                        showToast("至少填写一组报价的数量和价格！");
                        return;
                    }
                    // The row list is serialized to one JSON string, which travels as the single
                    // detailsList parameter.
                    String json = GsonUtil.gsonString(list);
                    ParamsMap map = new ParamsMap();
                    map.setId(getIntent().getStringExtra("purchaseId"));
                    map.add("companyName", purchaseOfferUsername.getValue());
                    map.add("telephone", purchaseOfferUserphone.getValue());
                    map.add("remark", purchaseOfferDesc.getValue());
                    map.add("totalNum", totalCount + "");
                    // The amount is sent as shown, for example "7.00".
                    map.add("amount", totalPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
                    map.add("detailsList", json).end();
                    mPresenter.getPurchaseOffer(map);
                }
                break;
            case R.id.purchase_offer_rule:
                break;
        }
    }

    /**
     * The typed text as a number, or null while it is none (empty, or a lone "." being typed).
     */
    private static BigDecimal number(String text) {
        try {
            // The BigDecimal constructor also accepts a sign and an exponent, so "-2" parses as -2
            // and "1e3" as 1000.
            return new BigDecimal(text);
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }
}
