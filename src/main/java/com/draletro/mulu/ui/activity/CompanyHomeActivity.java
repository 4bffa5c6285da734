/*
 * Shows one shop's page: a header filled from the shop detail, three tabs over a ViewPager of
 * fragments, and buttons to go back, search the shop's products, collect it, share it or dial its
 * phone. initView builds the tabs and attaches the presenter, and initData asks the presenter for
 * the label groups and the shop detail. The presenter's callbacks fill the fields that the click
 * handlers read. companyDetailBean stays null until a detail response arrives, so collect and
 * share do nothing before then. groupList is shared by the group-list callback and the collect
 * popup, which toggles its checked flags and sends the checked group ids.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.SharePopWindow;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.PopCollectAdapter;
import com.draletro.mulu.adapter.ViewPagerAdapter;
import com.draletro.mulu.bean.Channel;
import com.draletro.mulu.bean.CompanyDetailBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductListBean;
import com.draletro.mulu.mvp.contract.CompanyHomeContract;
import com.draletro.mulu.mvp.presenter.CompanyHomePresenter;
import com.draletro.mulu.ui.fragment.CompanyHome_1Fragment;
import com.draletro.mulu.ui.fragment.CompanyHome_2Fragment;
import com.draletro.mulu.ui.fragment.CompanyHome_3Fragment;
import com.draletro.mulu.ui.fragment.LoginDialogFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyHomeActivity extends BaseActivity<CompanyHomePresenter> implements CompanyHomeContract.View {

    @BindView(R.id.commpany_back)
    ImageButton commpanyBack;
    @BindView(R.id.commpany_search)
    LinearLayout commpanySearch;
    @BindView(R.id.commpany_collect)
    ImageView commpanyCollect;
    @BindView(R.id.commpany_shard)
    ImageView commpanyShard;
    @BindView(R.id.company_logo)
    ImageView companyLogo;
    @BindView(R.id.company_title)
    TextView companyTitle;
    @BindView(R.id.company_content)
    TextView companyContent;
    @BindView(R.id.commpany_phone)
    ImageView commpanyPhone;
    @BindView(R.id.commpany_tab)
    XTabLayout commpanyTab;
    @BindView(R.id.commpany_statusbar)
    ImageView commpanyStatusbar;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.commpany_pro_all)
    LinearLayout commpanyProAll;
    @BindView(R.id.commpany_pro_type)
    LinearLayout commpanyProType;
    @BindView(R.id.commpany_kefu)
    LinearLayout commpanyKefu;
    /**
     * Tab definitions built in initView. Their order fixes which fragment sits on each page and
     * which tab the "collectType" extra selects.
     */
    private List<Channel> mChannels = new ArrayList<>();
    /**
     * Latest shop detail from the presenter; it is null until the first response, and the collect
     * and share handlers return early while it is.
     */
    private CompanyDetailBean companyDetailBean;
    /**
     * Stays true until a collect succeeds. While true, a detail response refills the whole header;
     * after that, only the collect icon is updated.
     */
    private boolean isRefreshAll = true;
    /**
     * Set only by a full detail refresh. When it is null or empty, both dial buttons show a toast
     * instead of opening the dialer.
     */
    private String shopPhone;
    /**
     * Label groups shown in the collect popup. onLabelGroupListSuccess refills this same instance,
     * so an adapter already holding it sees the new contents after a notify.
     */
    private List<LabelGroupListBean> groupList = new ArrayList<>();
    /**
     * Null until showCollect runs for the first time, which is why onLabelGroupListSuccess checks
     * it before notifying.
     */
    private PopCollectAdapter mCollectAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commpany_home;
    }

    @Override
    protected void initView() {
        // Every data request and click handler goes through mPresenter, so it is created and
        // attached here.
        mPresenter = new CompanyHomePresenter(this);
        //绑定view
        mPresenter.attachView(this);
        // All three channels carry the same shop id from the "commpanyId" extra; only their titles
        // differ.
        String commpanyId = getIntent().getStringExtra("commpanyId");
        Channel channel = new Channel("首页", commpanyId, "");
        mChannels.add(channel);
        Channel channel1 = new Channel("产品", commpanyId, "");
        mChannels.add(channel1);
        Channel channel2 = new Channel("店铺简介", commpanyId, "");
        mChannels.add(channel2);
        List<String> mListTitle = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // Each title goes both into the pager adapter's title list and into a tab of its own.
        for (int i = 0; i < mChannels.size(); i++) {
            mListTitle.add(mChannels.get(i).title);
            commpanyTab.addTab(commpanyTab.newTab().setText(mChannels.get(i).title));
        }
        // The fragments are added in channel order, so page i matches tab i and gets channel i's
        // channelCode.
        mFragments.add(new CompanyHome_1Fragment(mChannels.get(0).channelCode));
        mFragments.add(new CompanyHome_2Fragment(mChannels.get(1).channelCode));
        mFragments.add(new CompanyHome_3Fragment(mChannels.get(2).channelCode));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mListTitle);
        vpContent.setAdapter(viewPagerAdapter);
        //初始化TabLayout的title
        commpanyTab.setupWithViewPager(vpContent);//将TabLayout和ViewPager关联起来。
        // Picks the starting tab from the "collectType" extra, with 0 as the default. Only three
        // tabs exist, so the value must be 0, 1 or 2.
        commpanyTab.getTabAt(getIntent().getIntExtra("collectType", 0)).select();
    }

    @Override
    protected void initData() {
        // Two independent requests: the label groups for target entity "ProdShop", answered in
        // onLabelGroupListSuccess, and the shop detail fetched by id through "shopGetHandler",
        // answered in onCompanyDetailSuccess.
        ParamsMap labelParams = new ParamsMap(HttpType.GET);
        labelParams.add("targetEntity", "ProdShop").end();
        mPresenter.getLabelGroupList(labelParams);
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("shopGetHandler");
        paramsMap.setId(getIntent().getStringExtra("commpanyId"));
        mPresenter.getCompanyDetail(paramsMap);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every listed id is routed here. Ids without a case of their own, such as commpany_pro_all
     * and commpany_pro_type, fall to default and do nothing.
     */
    @OnClick({R.id.commpany_back, R.id.commpany_search, R.id.commpany_collect, R.id.commpany_shard, R.id.commpany_phone, R.id.commpany_pro_all, R.id.commpany_pro_type, R.id.commpany_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commpany_back:
                finish();
                break;
            case R.id.commpany_search:
                // Opens SearchActivity with searchType 1 and this shop's id as targetId.
                Intent intent = new Intent(mContext, SearchActivity.class);//搜索产品
                intent.putExtra("searchType", 1);
                intent.putExtra("targetId", getIntent().getStringExtra("commpanyId"));

                startActivity(intent);
                break;
            case R.id.commpany_collect:
                // The user counts as logged in only when the stored "isLogin" value equals "1".
                // Otherwise the login dialog is shown and nothing else happens.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // The collect branch depends on the detail's collect tag, so it waits for the
                // first detail response.
                if (companyDetailBean == null) {
                    return;
                }
                // When the tag is "1", the request goes out at once with no group ids. Otherwise the
                // user picks groups in a popup first.
                if (!TextUtils.isEmpty(companyDetailBean.getColleconTag()) && companyDetailBean.getColleconTag().equals("1")) {
                    ParamsMap paramsMap = new ParamsMap();
                    paramsMap.put("targetId", getIntent().getStringExtra("commpanyId"));
                    paramsMap.put("optType", "SC");
                    paramsMap.put("entityName", "ProdShop");
                    mPresenter.getCollect(paramsMap);
                } else {
                    showCollect();
                }
                break;
            case R.id.commpany_shard:
                if (companyDetailBean == null) {
                    return;
                }
                // The shared link is Constants.SHARD_STORE_URL followed by the shop id, with the
                // shop name, business scope and logo as title, text and image.
                new SharePopWindow(mContext, Constants.SHARD_STORE_URL + getIntent().getStringExtra("commpanyId"), companyDetailBean.getShopName(), companyDetailBean.getBusinessScope(), companyDetailBean.getShopLogo()).show();
                break;
            case R.id.commpany_phone:
                // The phone and service buttons behave identically; both depend only on shopPhone.
                if (TextUtils.isEmpty(shopPhone)) {
                    showToast("暂无联系方式！");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. For example, shopPhone "12345" becomes the Uri "tel:12345".
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                Uri phoneUri = Uri.parse("tel:" + shopPhone);
                phoneIntent.setData(phoneUri);
                startActivity(phoneIntent);
                break;
            case R.id.commpany_kefu:
                // Same check and dial intent as the phone button.
                if (TextUtils.isEmpty(shopPhone)) {
                    showToast("暂无联系方式！");
                    return;
                }
                Intent kefuIntent = new Intent(Intent.ACTION_DIAL);
                Uri kefuUri = Uri.parse("tel:" + shopPhone);
                kefuIntent.setData(kefuUri);
                startActivity(kefuIntent);
                break;
            default:

                break;
        }
    }


    /**
     * Builds the group picker for collecting: a bottom popup with a three-column grid over
     * groupList, a field for adding a new group, and cancel and confirm buttons. The window behind
     * it is dimmed while it is open.
     */
    private void showCollect() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_collect, null);
        //使用自定义的布局生成PopupWindow
        final PopupWindow popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(popupView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        //背景昏暗的话，context为Activity
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        //设置popupWindow显示的位置
        popWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        //监听popWindow，当popWindow消失的时候恢复1f
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from cancel, confirm or anything else, so the
                // dim set before showing is always undone.
                darkenBackgroud(1f);
            }
        });
        //获取PopupWindow内部视图布局
        TextView pop_diss = popupView.findViewById(R.id.pop_diss);
        TextView pop_queding = popupView.findViewById(R.id.pop_queding);
        RecyclerView pop_recy = popupView.findViewById(R.id.pop_recy);
        final EditTextClearView pop_edit = popupView.findViewById(R.id.pop_edit);
        TextView pop_btn = popupView.findViewById(R.id.pop_btn);

        // Three columns, and canScrollVertically returns false, so the grid does not scroll on its
        // own.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        manager.setOrientation(OrientationHelper.VERTICAL);

        pop_recy.setLayoutManager(manager);
        // A new adapter is created on each opening, bound to the shared groupList, and kept in
        // mCollectAdapter for later refreshes.
        mCollectAdapter = new PopCollectAdapter(mContext, R.layout.item_pop_collect, groupList);
        pop_recy.setAdapter(mCollectAdapter);

        mCollectAdapter.notifyDataSetChanged();
        mCollectAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Only the element at the clicked position is flipped. For example, clicking
                // position 2 turns item 2 from checked to unchecked or back, and all other items
                // keep their state.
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
                // An empty name gets a toast and sends no request.
                String groupName = pop_edit.getValue();
                if (TextUtils.isEmpty(groupName)) {
                    showToast("请输入分组名称");
                    return;
                }
                // The field is cleared before the request. The new group shows up only after
                // onLabelGroupAddSuccess reloads the list.
                pop_edit.setText("");
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.add("targetEntity", "ProdShop");
                paramsMap.add("groupName", groupName).end();
                mPresenter.getLabelGroupAdd(paramsMap);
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
                // The popup closes before validation. With nothing checked, a toast is shown, no
                // request is sent and the checked flags stay as they were.
                popWindow.dismiss();
                List<String> groupIds = new ArrayList<>();
                for (int i = 0; i < groupList.size(); i++) {
                    if (groupList.get(i).isChecked()) {
                        groupIds.add(groupList.get(i).getGroupId());
                    }
                }
                if (groupIds.isEmpty()) {
                    showToast("请选择分组");
                    return;
                }

                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("targetId", getIntent().getStringExtra("commpanyId"));
                paramsMap.put("optType", "SC");
                // Sends the list of checked group ids under the key "groudIds", next to the same
                // target, optType and entityName that the no-popup path uses.
                paramsMap.put("groudIds", groupIds);
                paramsMap.put("entityName", "ProdShop");
                mPresenter.getCollect(paramsMap);
            }
        });
    }

    @Override
    public void onProductListSuccess(ProductListBean data) {
        // Does no work of its own here; it defers to the contract's default implementation.
        CompanyHomeContract.View.super.onProductListSuccess(data);
    }

    @Override
    public void onFail(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onCollectSuccess(String data) {
        showToast(data);
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.setHandlerName("shopGetHandler");
        paramsMap.setId(getIntent().getStringExtra("commpanyId"));
        mPresenter.getCompanyDetail(paramsMap);
        isRefreshAll = false;
    }

    @Override
    public void onCompanyDetailSuccess(CompanyDetailBean data) {
        companyDetailBean = data;
        if (isRefreshAll) {
            shopPhone = data.getLinkTel();
            GlideUtils.loadImageViewOnDefaultImg(mContext, companyDetailBean.getShopLogo(), companyLogo, R.mipmap.img_default);
            companyTitle.setText(companyDetailBean.getShopName());
            companyContent.setText(companyDetailBean.getBusinessScope());
            // A collect tag of "1" selects ico_34; an empty tag or any other value selects ico_35.
            // The else branch applies the same rule.
            if (!TextUtils.isEmpty(companyDetailBean.getColleconTag()) && companyDetailBean.getColleconTag().equals("1")) {
                commpanyCollect.setImageResource(R.mipmap.ico_34);
            } else {
                commpanyCollect.setImageResource(R.mipmap.ico_35);
            }
        } else {
            if (!TextUtils.isEmpty(companyDetailBean.getColleconTag()) && companyDetailBean.getColleconTag().equals("1")) {
                commpanyCollect.setImageResource(R.mipmap.ico_34);
            } else {
                commpanyCollect.setImageResource(R.mipmap.ico_35);
            }
        }

    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> data) {
        // The list is cleared and refilled rather than replaced, so the adapter keeps pointing at
        // the live data.
        groupList.clear();
        groupList.addAll(data);
        if (mCollectAdapter != null) {
            mCollectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLabelGroupAddSuccess(String data) {
        // A newly added group appears only after this reload of the group list, which goes through
        // onLabelGroupListSuccess.
        showToast(data);
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.add("targetEntity", "ProdShop").end();
        mPresenter.getLabelGroupList(params);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void darkenBackgroud(Float bgAlpha) {
        // Sets the alpha of the activity's own window: 0.4f while a popup is open and 1f on
        // dismissal. FLAG_DIM_BEHIND is added on every call and is never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Builds a bottom share popup that dims the window while it is open. Each option button shown
     * here only dismisses it, and the dismiss listener restores full opacity.
     */
    private void toShard() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_shard, null);
        //使用自定义的布局生成PopupWindow
        final PopupWindow popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(popupView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style);
        //背景昏暗的话，context为Activity
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        //获取PopupWindow内部视图布局
        TextView pop_shard_diss = popupView.findViewById(R.id.pop_shard_diss);
        TextView pop_shard_wx = popupView.findViewById(R.id.pop_shard_wx);
        TextView pop_shard_circle = popupView.findViewById(R.id.pop_shard_circle);
        TextView pop_shard_qq = popupView.findViewById(R.id.pop_shard_qq);
        TextView pop_shard_qq_circle = popupView.findViewById(R.id.pop_shard_qq_circle);
        TextView pop_shard_sina = popupView.findViewById(R.id.pop_shard_sina);

        pop_shard_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        pop_shard_qq_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        pop_shard_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        pop_shard_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        pop_shard_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        //设置popupWindow显示的位置
        popWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        //监听popWindow，当popWindow消失的时候恢复1f
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
    }
}
