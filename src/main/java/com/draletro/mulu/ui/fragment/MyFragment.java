/*
 * Shows the user's own profile page. It has a logged-in and a logged-out panel, the user's name,
 * avatar and collection counts, and a set of entries whose visibility depends on the user type the
 * server returns. getData is the single refresh path: it runs on every resume, when the login
 * dialog is dismissed and when an EventUpdateUserMsg arrives, and for a logged-in user it asks the
 * presenter for the profile, which is then applied in onSuccess. onSuccess writes the user type
 * into PreUtils, plus the auth status and company id for suppliers, so later readers of those keys
 * see the last loaded profile. Every click goes through one handler that first offers the view to
 * openLogin and then opens the matching activity.
 */
package com.draletro.mulu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.interfaces.OnLoginDismissListener;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.EventUpdateUserMsg;
import com.draletro.mulu.bean.PersonInfoBean;
import com.draletro.mulu.mvp.contract.PersonInfoContract;
import com.draletro.mulu.mvp.presenter.PersonInfoPresenter;
import com.draletro.mulu.ui.activity.AskRecordActivity;
import com.draletro.mulu.ui.activity.BlackListSetActivity;
import com.draletro.mulu.ui.activity.CollectListActivity;
import com.draletro.mulu.ui.activity.DemandSetActivity;
import com.draletro.mulu.ui.activity.ProductSetActivity;
import com.draletro.mulu.ui.activity.PubDemandActivity;
import com.draletro.mulu.ui.activity.PurchaseSetActivity;
import com.draletro.mulu.ui.activity.QiyeRenZhengActivity;
import com.draletro.mulu.ui.activity.QuotationReciverActivity;
import com.draletro.mulu.ui.activity.QuotationSetActivity;
import com.draletro.mulu.ui.activity.SettingsActivity;
import com.draletro.mulu.ui.activity.StoreJiaoYiJiluActivity;
import com.draletro.mulu.ui.activity.StoreLabelSetActivity;
import com.draletro.mulu.ui.activity.StoreSetActivity;
import com.draletro.mulu.ui.activity.UserInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */

public class MyFragment extends BaseFragment<PersonInfoPresenter> implements PersonInfoContract.View {
    /**
     * This button is listed in onViewClicked but has no switch case, so a click on it opens
     * nothing once openLogin lets it through.
     */
    @BindView(R.id.my_huiyuan_btn)
    TextView myHuiyuanBtn;
    /**
     * Like my_product_iscollect, this row is wired into onViewClicked without a switch case.
     */
    @BindView(R.id.my_store_iscollect)
    LinearLayout myStoreIscollect;
    @BindView(R.id.my_store_iscollect_count)
    TextView myStoreIscollectCount;
    @BindView(R.id.my_product_iscollect_count)
    TextView myProductIscollectCount;
    @BindView(R.id.my_product_iscollect)
    LinearLayout myProductIscollect;
    /**
     * These five count views are refilled from the profile bean on each successful load.
     */
    @BindView(R.id.my_collect_product_count)
    TextView myCollectProductCount;
    @BindView(R.id.my_collect_store_count)
    TextView myCollectStoreCount;
    @BindView(R.id.my_collect_demand_count)
    TextView myCollectDemandCount;
    @BindView(R.id.my_collect_buy_count)
    TextView myCollectBuyCount;
    @BindView(R.id.my_browsing_history_count)
    TextView myBrowsingHistoryCount;
    /**
     * getData toggles this panel and FragmentMyUnLogin as a pair, so exactly one of the two is
     * visible after each refresh.
     */
    @BindView(R.id.fragment_my_login)
    LinearLayout FragmentMyLogin;
    @BindView(R.id.fragment_my_unlogin_btn)
    TextView FragmentMyUnLoginBtn;
    @BindView(R.id.fragment_my_unlogin)
    LinearLayout FragmentMyUnLogin;
    @BindView(R.id.iv_fragment_my_head)
    ImageView ivFragmentMyHead;
    @BindView(R.id.tv_fragment_my_name)
    TextView tvFragmentMyName;
    @BindView(R.id.ll_fragment_my_user)
    LinearLayout llFragmentMyUser;
    /**
     * Certification icon: the SUPPLIER branch shows it and picks its image from the auth status,
     * the USER branch hides it, and the four-type branch does not touch it.
     */
    @BindView(R.id.iv_fragment_qiye_renzheng)
    ImageView ivFragmentQiyeRenzheng;
    @BindView(R.id.my_huiyuan_riqi)
    TextView myHuiyuanRiqi;
    /**
     * Every user-type branch of onSuccess sets this row to GONE.
     */
    @BindView(R.id.my_huiyuan_ll)
    LinearLayout myHuiyuanLl;
    @BindView(R.id.my_iscollect_ll)
    LinearLayout myIscollectLl;
    @BindView(R.id.my_persion_info)
    LinearLayout myPersionInfo;
    @BindView(R.id.my_collect_product)
    LinearLayout myCollectProduct;
    @BindView(R.id.my_collect_store)
    LinearLayout myCollectStore;
    @BindView(R.id.my_collect_demand)
    LinearLayout myCollectDemand;
    @BindView(R.id.my_collect_buy)
    LinearLayout myCollectBuy;
    @BindView(R.id.my_browsing_history)
    LinearLayout myBrowsingHistory;
    @BindView(R.id.my_set_sys)
    ImageView mySetSys;
    @BindView(R.id.my_store_set)
    TextView myStoreSet;
    @BindView(R.id.my_product_set)
    TextView myProductSet;
    @BindView(R.id.my_recharge_record)
    TextView myRechargeRecord;
    @BindView(R.id.my_pub_demand)
    TextView myPubDemand;
    @BindView(R.id.my_demand_set)
    TextView myDemandSet;
    @BindView(R.id.my_buy_set)
    TextView myBuySet;
    @BindView(R.id.my_quotation_reciver)
    TextView myQuotationReciver;
    @BindView(R.id.my_quotation_set)
    TextView myQuotationSet;
    @BindView(R.id.my_label_set)
    TextView myLabelSet;
    @BindView(R.id.my_blacklist_set)
    TextView myBlacklistSet;
    @BindView(R.id.my_ad_be_vip_close)
    ImageView myAdBeVipClose;
    @BindView(R.id.my_ad_be_vip)
    LinearLayout myAdBeVip;
    /**
     * The ad block is made visible only for SUPPLIER, while its inner my_ad_be_vip view is set to
     * GONE in all three branches.
     */
    @BindView(R.id.my_ad_rl)
    RelativeLayout myAdRl;
    Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy, so update events reach
        // onUpdateUserInfo for the fragment's whole life, not only while it is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    protected void initView() {
        // The dismiss listener re-runs getData when the login dialog closes, so a fresh login
        // switches panels and loads the profile without waiting for the next resume.
        loginDialogFragment = LoginDialogFragment.newInstance();
        if (loginDialogFragment != null) {
            loginDialogFragment.setOnDismissListener(new OnLoginDismissListener() {
                @Override
                public void OnLoginDismiss() {
                    getData();
                }
            });
        }
        // getData calls mPresenter.getPersonInfo, and mPresenter is set only here, so this must
        // run before any refresh path.
        mPresenter = new PersonInfoPresenter(getActivity());
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means that returning from any activity opened below shows the
        // current counts and login state.
        getData();
    }

    private void getData() {
        // Login state is the string flag "isLogin" in PreUtils. Only the exact value "1" counts; a
        // missing key reads as "" and takes the logged-out branch.
        if("1".equals(PreUtils.getString("isLogin", ""))) {
            FragmentMyUnLogin.setVisibility(View.GONE);
            FragmentMyLogin.setVisibility(View.VISIBLE);
            ParamsMap map = new ParamsMap(HttpType.GET);
            // The handler name comes from the stored "userHandName" preference, falling back to
            // "userMineInfoHandler" when that key has never been written.
            map.setHandlerName(PreUtils.getString("userHandName","userMineInfoHandler"));
            mPresenter.getPersonInfo(map);

        }else {
            // No request is made while logged out, so the profile views keep whatever the last
            // successful load put in them, hidden inside the logged-in panel.
            FragmentMyUnLogin.setVisibility(View.VISIBLE);
            FragmentMyLogin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * A failure changes nothing on screen and schedules no retry; the next resume, dialog
     * dismissal or update event tries again.
     */
    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(final PersonInfoBean bean) {
        tvFragmentMyName.setText(bean.getNickName());
        // The avatar is drawn as a circle, with img_default_head passed to GlideUtils as the
        // default image.
        GlideUtils.loadImageViewCircleImg(getActivity(), bean.getAvatar(), ivFragmentMyHead,
                R.mipmap.img_default_head);
        myCollectProductCount.setText(bean.getProductCount());
        myCollectStoreCount.setText(bean.getShopCount());
        myCollectDemandCount.setText(bean.getDemandCount());
        myCollectBuyCount.setText(bean.getPurchaseCount());
        myBrowsingHistoryCount.setText(bean.getBrowseCount());
        String userType = bean.getUserType();
        // The user type is saved before the branches run, so it is stored even for a type that
        // none of the branches below lays out.
        PreUtils.putString("userType", userType);
        // These four types share one layout: no membership, collect or ad blocks, and no store,
        // product, recharge or purchase settings. This branch leaves the certification icon hidden,
        // as the layout has it.
        if (userType.equals("DEVELOPER") || userType.equals("CONSTRUCTOR") || userType.equals
                ("HOTEL") || userType.equals("DESIGNER")) {
            myHuiyuanLl.setVisibility(View.GONE);
            myIscollectLl.setVisibility(View.GONE);
            myAdRl.setVisibility(View.GONE);
            myAdBeVip.setVisibility(View.GONE);
            myCollectBuy.setVisibility(View.VISIBLE);
            myStoreSet.setVisibility(View.GONE);
            myProductSet.setVisibility(View.GONE);
            myRechargeRecord.setVisibility(View.GONE);
            myPubDemand.setVisibility(View.VISIBLE);
            myDemandSet.setVisibility(View.VISIBLE);
            myBuySet.setVisibility(View.GONE);
            myQuotationReciver.setVisibility(View.VISIBLE);
            myQuotationSet.setVisibility(View.VISIBLE);
            myLabelSet.setVisibility(View.VISIBLE);
            myBlacklistSet.setVisibility(View.VISIBLE);
        } else if (userType.equals("SUPPLIER")) {
            myIscollectLl.setVisibility(View.VISIBLE);
            myAdRl.setVisibility(View.VISIBLE);
            myAdBeVip.setVisibility(View.GONE);
            myCollectBuy.setVisibility(View.VISIBLE);
            ivFragmentQiyeRenzheng.setVisibility(View.VISIBLE);
            myHuiyuanLl.setVisibility(View.GONE);
            PreUtils.putString("AuthStatus", bean.getAuthStatus());
            PreUtils.putString("companyId", bean.getCompanyId());
            // Only "1", "2" and "3" have their own icons. For example, a status of "2" shows
            // ico_82, and any other string, empty included, falls through to ico_83.
            if (bean.getAuthStatus().equals("1")) {
                ivFragmentQiyeRenzheng.setImageResource(R.mipmap.ico_107);
            } else if (bean.getAuthStatus().equals("2")) {
                ivFragmentQiyeRenzheng.setImageResource(R.mipmap.ico_82);
            } else if (bean.getAuthStatus().equals("3")) {
                ivFragmentQiyeRenzheng.setImageResource(R.mipmap.ico_106);
            } else {
                ivFragmentQiyeRenzheng.setImageResource(R.mipmap.ico_83);
            }
            myStoreSet.setVisibility(View.VISIBLE);
            myProductSet.setVisibility(View.VISIBLE);
            myRechargeRecord.setVisibility(View.VISIBLE);
            myPubDemand.setVisibility(View.VISIBLE);
            myDemandSet.setVisibility(View.VISIBLE);
            myBuySet.setVisibility(View.VISIBLE);
            myQuotationReciver.setVisibility(View.VISIBLE);
            myQuotationSet.setVisibility(View.VISIBLE);
            myLabelSet.setVisibility(View.VISIBLE);
            myBlacklistSet.setVisibility(View.VISIBLE);
        } else if (userType.equals("USER")) {
            myIscollectLl.setVisibility(View.GONE);
            myAdRl.setVisibility(View.GONE);
            myAdBeVip.setVisibility(View.GONE);
            myCollectBuy.setVisibility(View.GONE);
            ivFragmentQiyeRenzheng.setVisibility(View.GONE);
            myHuiyuanLl.setVisibility(View.GONE);
            myStoreSet.setVisibility(View.GONE);
            myProductSet.setVisibility(View.GONE);
            myRechargeRecord.setVisibility(View.GONE);
            myPubDemand.setVisibility(View.VISIBLE);
            myDemandSet.setVisibility(View.VISIBLE);
            myBuySet.setVisibility(View.GONE);
            myQuotationReciver.setVisibility(View.GONE);
            myQuotationSet.setVisibility(View.GONE);
            myLabelSet.setVisibility(View.VISIBLE);
            myBlacklistSet.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This must match the register call in onCreate; without it the default bus would keep
        // delivering events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posted the event, and
     * getData then touches views from that thread.
     */
    @Subscribe
    public void onUpdateUserInfo(EventUpdateUserMsg msg) {
        getData();
    }

    /**
     * ButterKnife routes every listed id to this one handler, and the same ids are handed to
     * openLogin below.
     */
    @OnClick({R.id.my_set_sys, R.id.fragment_my_unlogin_btn, R.id.iv_fragment_qiye_renzheng, R
            .id.my_huiyuan_btn, R.id.my_persion_info, R.id.my_product_iscollect, R.id
            .my_store_iscollect, R.id.my_collect_product, R.id.my_collect_store, R.id
            .my_collect_demand, R.id.my_collect_buy, R.id.my_browsing_history, R.id.my_store_set,
            R.id.my_product_set, R.id.my_recharge_record, R.id.my_pub_demand, R.id
                    .my_demand_set, R.id.my_buy_set, R.id.my_quotation_reciver, R.id
                    .my_quotation_set, R.id.my_label_set, R.id.my_blacklist_set})
    public void onViewClicked(View view) {

        // The inherited openLogin receives the clicked view and the same id list. When it returns
        // true, the click stops here and no activity opens.
        if(openLogin(view,R.id.my_set_sys,R.id
                .fragment_my_unlogin_btn,R.id.iv_fragment_qiye_renzheng,R.id
                .my_huiyuan_btn,R.id.my_persion_info,R.id.my_product_iscollect,R
                .id.my_store_iscollect,R.id.my_collect_product,R.id.my_collect_store,R.id.my_collect_demand,R
                .id.my_collect_buy,R.id.my_browsing_history,R.id.my_store_set,R.id.my_product_set,R
                .id.my_recharge_record,R.id.my_pub_demand,R.id.my_demand_set,R.id
                .my_buy_set,R.id.my_quotation_reciver,R.id.my_quotation_set,R.id.my_label_set,R.id
                .my_blacklist_set)) {
            return;
        }
        // The intent stays null for ids without a case, namely the logged-out button, the
        // membership button and the two iscollect rows, and the null check at the end turns those
        // clicks into a no-op.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.my_persion_info:
                // 个人资料
                intent = new Intent(getActivity(), UserInfoActivity.class);
                break;
            case R.id.my_set_sys:
                // 系统设置
                intent = new Intent(getActivity(), SettingsActivity.class);
                break;
            case R.id.my_collect_product:
                // 收藏的产品
                intent = new Intent(getActivity(), CollectListActivity.class);
                // collectType values 0 to 3 tell apart the four collection lists that all open in
                // CollectListActivity, in the same order as the four collect rows.
                intent.putExtra("collectType", 0);
                break;
            case R.id.my_collect_store:
                // 收藏的商铺
                intent = new Intent(getActivity(), CollectListActivity.class);
                intent.putExtra("collectType", 1);
                break;
            case R.id.my_collect_demand:
                // 收藏的采购需求
                intent = new Intent(getActivity(), CollectListActivity.class);
                intent.putExtra("collectType", 2);
                break;
            case R.id.my_collect_buy:
                // 收藏的招标采购
                intent = new Intent(getActivity(), CollectListActivity.class);
                intent.putExtra("collectType", 3);
                break;
            case R.id.my_browsing_history:
                // 浏览历史
                intent = new Intent(getActivity(), AskRecordActivity.class);
                break;
            case R.id.iv_fragment_qiye_renzheng:
                //企业认证
                intent = new Intent(getActivity(), QiyeRenZhengActivity.class);

                break;
            case R.id.my_store_set:
                //商铺设置
                intent = new Intent(getActivity(), StoreSetActivity.class);
                break;
            case R.id.my_product_set:
                // 产品设置
                intent = new Intent(getActivity(), ProductSetActivity.class);
                break;
            case R.id.my_recharge_record:
                // 充值记录
                intent = new Intent(getActivity(), StoreJiaoYiJiluActivity.class);
                break;
            case R.id.my_pub_demand:
                // 发布需求
                intent = new Intent(getActivity(), PubDemandActivity.class);
                break;
            case R.id.my_demand_set:
                // 需求设置
                intent = new Intent(getActivity(), DemandSetActivity.class);
                break;
            case R.id.my_buy_set:
                // 采购设置
                intent = new Intent(getActivity(), PurchaseSetActivity.class);
                break;
            case R.id.my_quotation_reciver:
                // 报价接收人设置
                intent = new Intent(getActivity(), QuotationReciverActivity.class);
                break;
            case R.id.my_quotation_set:
                //报价设置
                intent = new Intent(getActivity(), QuotationSetActivity.class);
                break;
            case R.id.my_label_set:
                // 标签设置
                intent = new Intent(getActivity(), StoreLabelSetActivity.class);
                break;
            case R.id.my_blacklist_set:
                // 黑名单设置
                intent = new Intent(getActivity(), BlackListSetActivity.class);
                break;
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

}
