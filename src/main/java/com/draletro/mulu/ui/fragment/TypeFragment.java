/*
 * Shows a two-level product category browser: a vertical list of top-level categories on the left
 * and, on the right, a three-column grid of second-level categories above a two-column grid of
 * brands. initData asks the presenter for the top-level list. onProductTypeSuccess checks the
 * first entry and requests its second level, and tapping a left row does the same for that row.
 * onProductTypeSecondSuccess refills both right-hand lists and hides the brand section when there
 * are no brands. Each adapter holds the same list instance as its field, so the lists are cleared
 * and refilled in place and then notified, never replaced.
 */
package com.draletro.mulu.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.ProductTypeLeftAdapter;
import com.draletro.mulu.adapter.ProductTypeRightAdapter;
import com.draletro.mulu.adapter.ProductTypeRightExtraAdapter;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.ProductTypeExtraBean;
import com.draletro.mulu.mvp.contract.ProductTypeContract;
import com.draletro.mulu.mvp.presenter.ProductTypePresenter;
import com.draletro.mulu.ui.activity.CompanyHomeActivity;
import com.draletro.mulu.ui.activity.ProductListActivity;
import com.draletro.mulu.ui.activity.SearchActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragment<ProductTypePresenter> implements ProductTypeContract.View {
    @BindView(R.id.home_search)
    LinearLayout homeSearch;
    @BindView(R.id.type_recy)
    RecyclerView typeRecy;
    @BindView(R.id.type_brand)
    LinearLayout typeBrand;
    @BindView(R.id.type_child_extra_recy)
    RecyclerView typeChildExtraRecy;
    @BindView(R.id.type_child_recy)
    RecyclerView typeChildRecy;
    private ProductTypeLeftAdapter mAdapter;

    /**
     * Backing list of the left adapter; after a load or a tap exactly one entry is checked.
     */
    private List<ProductTypeBean> mList = new ArrayList<>();
    /**
     * Second-level categories of the selected top category, also sent whole to ProductListActivity
     * on a tap.
     */
    private List<ProductTypeBean> mRList = new ArrayList<>();
    /**
     * Brands of the selected category; when empty, typeBrand is hidden.
     */
    private List<ProductTypeExtraBean.BrandListBean> mRExtraList = new ArrayList<>();
    private ProductTypeRightAdapter rightAdapter;
    private ProductTypeRightExtraAdapter extraAdapter;
    /**
     * Set only when a left row is tapped, so it stays null after the first load until the user
     * taps.
     */
    private String categoryId;
    /**
     * Set on both the first load and a left tap, and forwarded to ProductListActivity.
     */
    private String categoryId1Title;

    @Override
    protected void initView() {
        // The presenter is created here, so its calls in initData and in the callbacks need this
        // to have run first.
        mPresenter = new ProductTypePresenter(getActivity());
        mPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        typeRecy.setLayoutManager(manager);
        mAdapter = new ProductTypeLeftAdapter(getActivity(), R.layout.item_pro_type_left, mList);
        typeRecy.setAdapter(mAdapter);

        // canScrollVertically returns false, so the grid never scrolls by itself; seven items in
        // three columns lay out as three rows.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(GridLayoutManager.VERTICAL);
        typeChildRecy.setLayoutManager(manager1);
        rightAdapter = new ProductTypeRightAdapter(getActivity(), R.layout.item_pro_type_right, mRList);
        typeChildRecy.setAdapter(rightAdapter);


        // Brand grid of two columns, also kept from scrolling on its own.
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        typeChildExtraRecy.setLayoutManager(manager2);
        extraAdapter = new ProductTypeRightExtraAdapter(getActivity(), R.layout.item_brand_type_right, mRExtraList);
        typeChildExtraRecy.setAdapter(extraAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getProductTypeData();

    }

    @Override
    protected void setListener() {
        homeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", 0);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Checks only the tapped row and records its id and name; tapping position 2 of 5
                // leaves index 2 checked and 0, 1, 3 and 4 unchecked.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).setChecked(true);
                        categoryId = mList.get(i).getCategoryId();
                        categoryId1Title = mList.get(i).getCategoryName();
                    } else {
                        mList.get(i).setChecked(false);
                    }
                }
                // Redraws every row, because the previously checked row also changed.
                mAdapter.notifyDataSetChanged();
                // Same request shape as the first load; the result comes back through
                // onProductTypeSecondSuccess.
                ParamsMap map = new ParamsMap(HttpType.GET);
                map.setHandlerName("secondCategoryHandler");
                map.add("categoryId", categoryId).end();
                mPresenter.getProductTypeSecondData(map);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rightAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ProductListActivity.class);
                // The flag is set on the shared item, and cleared on the others, before the list
                // is sent, so ProductListActivity can tell which entry was picked.
                for (int i = 0; i < mRList.size(); i++) {
                    mRList.get(i).setChecked(i == position);
                }
                intent.putExtra("categoryId1Title", categoryId1Title);
                // The cast holds because mRList is an ArrayList.
                intent.putExtra("proTypeBeanList", (Serializable) mRList);
                // The id of the tapped second-level entry, sent beside the full list.
                intent.putExtra("categoryId2", mRList.get(position).getCategoryId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        extraAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), CompanyHomeActivity.class);
                // The extra key is spelled exactly as shown, so the receiving activity must read
                // the same string.
                intent.putExtra("commpanyId", mRExtraList.get(position).getCompanyId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    public void onProductTypeSuccess(List<ProductTypeBean> bean) {
        // Cleared first, so a null or empty response leaves the left list empty, sends no
        // second-level request, and keeps the right lists as they were.
        mList.clear();
        if (bean != null && !bean.isEmpty()) {
            // The first category becomes the default selection and its second level is loaded at
            // once.
            bean.get(0).setChecked(true);
            categoryId1Title = bean.get(0).getCategoryName();
            mList.addAll(bean);
            ParamsMap map = new ParamsMap(HttpType.GET);
            map.setHandlerName("secondCategoryHandler");
            map.add("categoryId", bean.get(0).getCategoryId()).end();
            mPresenter.getProductTypeSecondData(map);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProductTypeSecondSuccess(List<ProductTypeBean> listBeans, Object obj) {
        String json;
        // Starts as an empty bean, so extraBean is never null even when obj is missing.
        ProductTypeExtraBean extraBean = new ProductTypeExtraBean();
        if (obj != null && !obj.equals("")) {
            // obj arrives untyped, so it is turned into JSON and parsed back to get a
            // ProductTypeExtraBean.
            json = new Gson().toJson(obj);
            extraBean = new Gson().fromJson(json, ProductTypeExtraBean.class);
        }
        // Both right lists are cleared before refilling, so nothing from the previous category
        // survives.
        mRList.clear();
        mRExtraList.clear();
        if (listBeans != null)
            mRList.addAll(listBeans);
        if (obj != null && extraBean.getBrandList() != null) {
            mRExtraList.addAll(extraBean.getBrandList());
        }
        // The brand section is shown only when at least one brand arrived.
        if (mRExtraList.isEmpty())
            typeBrand.setVisibility(View.GONE);
        else
            typeBrand.setVisibility(View.VISIBLE);
        rightAdapter.notifyDataSetChanged();
        extraAdapter.notifyDataSetChanged();
    }

    /**
     * Failures are ignored; all lists keep their current contents.
     */
    @Override
    public void onFail(String msg) {

    }
}
