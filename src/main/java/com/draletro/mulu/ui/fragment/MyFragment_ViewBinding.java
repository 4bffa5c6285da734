/*
 * Binds the views of MyFragment's layout to the fragment's fields and sends clicks on 22 of them
 * to the fragment's single onViewClicked(View) handler. The constructor looks up each view by id
 * in the given root and writes it into the matching field of the target. For each clickable view
 * it also keeps a reference here and attaches a debounced listener. unbind() reverses this: it
 * nulls all 40 target fields, detaches every listener and drops the kept references. A binding
 * instance can be unbound only once.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind() clears it, so a null
   * value means the bindings are gone and a second unbind() throws.
   */
  private MyFragment target;

  /**
   * Each of these View fields holds a clickable view found in the constructor. They let unbind()
   * detach the click listener even after the matching field on the target has been nulled.
   */
  private View mySetSysView;

  /**
   * Lowercase here, while the target's field is FragmentMyUnLoginBtn. Only the target field name
   * has to match the fragment.
   */
  private View fragmentMyUnLoginBtnView;

  private View ivFragmentQiyeRenzhengView;

  private View myHuiyuanBtnView;

  private View myPersionInfoView;

  private View myCollectProductView;

  private View myCollectStoreView;

  private View myCollectDemandView;

  private View myCollectBuyView;

  private View myBrowsingHistoryView;

  private View myStoreSetView;

  private View myProductSetView;

  private View myRechargeRecordView;

  private View myPubDemandView;

  private View myDemandSetView;

  private View myBuySetView;

  private View myQuotationReciverView;

  private View myQuotationSetView;

  private View myLabelSetView;

  private View myBlacklistSetView;

  private View myProductIscollectView;

  private View myStoreIscollectView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once as a plain View and then cast, so the same instance fills the
    // field and receives the listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.my_set_sys, "field 'mySetSys' and method 'onViewClicked'");
    target.mySetSys = Utils.castView(view, R.id.my_set_sys, "field 'mySetSys'", ImageView.class);
    // Kept so unbind() can remove the listener set on the next line.
    mySetSysView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it has
    // re-enabled itself after the previous one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked, so the fragment
        // must branch on the clicked view's id to tell these 22 views apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and cast in one call.
    // No listener is attached, so no reference is kept for unbind().
    target.ivFragmentMyHead = Utils.findRequiredViewAsType(source, R.id.iv_fragment_my_head, "field 'ivFragmentMyHead'", ImageView.class);
    // The unlogged and logged layouts (FragmentMyUnLogin and FragmentMyLogin below) are both bound
    // every time. Which one is visible is left to the fragment.
    target.FragmentMyUnLogin = Utils.findRequiredViewAsType(source, R.id.fragment_my_unlogin, "field 'FragmentMyUnLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_unlogin_btn, "field 'FragmentMyUnLoginBtn' and method 'onViewClicked'");
    target.FragmentMyUnLoginBtn = Utils.castView(view, R.id.fragment_my_unlogin_btn, "field 'FragmentMyUnLoginBtn'", TextView.class);
    fragmentMyUnLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.FragmentMyLogin = Utils.findRequiredViewAsType(source, R.id.fragment_my_login, "field 'FragmentMyLogin'", LinearLayout.class);
    target.tvFragmentMyName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_my_name, "field 'tvFragmentMyName'", TextView.class);
    // ImageView, bound like mySetSys: found, cast, stored for unbind(), then given the shared
    // debounced click handler.
    view = Utils.findRequiredView(source, R.id.iv_fragment_qiye_renzheng, "field 'ivFragmentQiyeRenzheng' and method 'onViewClicked'");
    target.ivFragmentQiyeRenzheng = Utils.castView(view, R.id.iv_fragment_qiye_renzheng, "field 'ivFragmentQiyeRenzheng'", ImageView.class);
    ivFragmentQiyeRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings for the myHuiyuan container and its date text. Only myHuiyuanBtn below
    // gets a click listener.
    target.myHuiyuanLl = Utils.findRequiredViewAsType(source, R.id.my_huiyuan_ll, "field 'myHuiyuanLl'", LinearLayout.class);
    target.myHuiyuanRiqi = Utils.findRequiredViewAsType(source, R.id.my_huiyuan_riqi, "field 'myHuiyuanRiqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_huiyuan_btn, "field 'myHuiyuanBtn' and method 'onViewClicked'");
    target.myHuiyuanBtn = Utils.castView(view, R.id.my_huiyuan_btn, "field 'myHuiyuanBtn'", TextView.class);
    myHuiyuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole LinearLayout row is the click target, so taps anywhere inside it reach
    // onViewClicked with this row as the view.
    view = Utils.findRequiredView(source, R.id.my_persion_info, "field 'myPersionInfo' and method 'onViewClicked'");
    target.myPersionInfo = Utils.castView(view, R.id.my_persion_info, "field 'myPersionInfo'", LinearLayout.class);
    myPersionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four myCollect rows follow one pattern: LinearLayout field, stored view, shared handler.
    // Their count TextViews are bound separately further down.
    view = Utils.findRequiredView(source, R.id.my_collect_product, "field 'myCollectProduct' and method 'onViewClicked'");
    target.myCollectProduct = Utils.castView(view, R.id.my_collect_product, "field 'myCollectProduct'", LinearLayout.class);
    myCollectProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_store, "field 'myCollectStore' and method 'onViewClicked'");
    target.myCollectStore = Utils.castView(view, R.id.my_collect_store, "field 'myCollectStore'", LinearLayout.class);
    myCollectStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_demand, "field 'myCollectDemand' and method 'onViewClicked'");
    target.myCollectDemand = Utils.castView(view, R.id.my_collect_demand, "field 'myCollectDemand'", LinearLayout.class);
    myCollectDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_buy, "field 'myCollectBuy' and method 'onViewClicked'");
    target.myCollectBuy = Utils.castView(view, R.id.my_collect_buy, "field 'myCollectBuy'", LinearLayout.class);
    myCollectBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_browsing_history, "field 'myBrowsingHistory' and method 'onViewClicked'");
    target.myBrowsingHistory = Utils.castView(view, R.id.my_browsing_history, "field 'myBrowsingHistory'", LinearLayout.class);
    myBrowsingHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to myBlacklistSet, every clickable entry is cast to TextView instead of
    // LinearLayout. Changing one of them to a layout in XML makes castView throw.
    view = Utils.findRequiredView(source, R.id.my_store_set, "field 'myStoreSet' and method 'onViewClicked'");
    target.myStoreSet = Utils.castView(view, R.id.my_store_set, "field 'myStoreSet'", TextView.class);
    myStoreSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_product_set, "field 'myProductSet' and method 'onViewClicked'");
    target.myProductSet = Utils.castView(view, R.id.my_product_set, "field 'myProductSet'", TextView.class);
    myProductSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the other TextView entries: the cast to TextView must match the view type in
    // the layout.
    view = Utils.findRequiredView(source, R.id.my_recharge_record, "field 'myRechargeRecord' and method 'onViewClicked'");
    target.myRechargeRecord = Utils.castView(view, R.id.my_recharge_record, "field 'myRechargeRecord'", TextView.class);
    myRechargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_pub_demand, "field 'myPubDemand' and method 'onViewClicked'");
    target.myPubDemand = Utils.castView(view, R.id.my_pub_demand, "field 'myPubDemand'", TextView.class);
    myPubDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_demand_set, "field 'myDemandSet' and method 'onViewClicked'");
    target.myDemandSet = Utils.castView(view, R.id.my_demand_set, "field 'myDemandSet'", TextView.class);
    myDemandSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_buy_set, "field 'myBuySet' and method 'onViewClicked'");
    target.myBuySet = Utils.castView(view, R.id.my_buy_set, "field 'myBuySet'", TextView.class);
    myBuySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field spelling myQuotationReciver must match the fragment's declaration exactly, since the
    // assignment is a direct field write.
    view = Utils.findRequiredView(source, R.id.my_quotation_reciver, "field 'myQuotationReciver' and method 'onViewClicked'");
    target.myQuotationReciver = Utils.castView(view, R.id.my_quotation_reciver, "field 'myQuotationReciver'", TextView.class);
    myQuotationReciverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_quotation_set, "field 'myQuotationSet' and method 'onViewClicked'");
    target.myQuotationSet = Utils.castView(view, R.id.my_quotation_set, "field 'myQuotationSet'", TextView.class);
    myQuotationSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_label_set, "field 'myLabelSet' and method 'onViewClicked'");
    target.myLabelSet = Utils.castView(view, R.id.my_label_set, "field 'myLabelSet'", TextView.class);
    myLabelSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_blacklist_set, "field 'myBlacklistSet' and method 'onViewClicked'");
    target.myBlacklistSet = Utils.castView(view, R.id.my_blacklist_set, "field 'myBlacklistSet'", TextView.class);
    myBlacklistSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required container for the user section; bound without a listener.
    target.llFragmentMyUser = Utils.findRequiredViewAsType(source, R.id.ll_fragment_my_user, "field 'llFragmentMyUser'", LinearLayout.class);
    // The count TextView is bound before its clickable LinearLayout row. Counts and rows are
    // separate fields, so updating a count does not touch the row's click handling.
    target.myProductIscollectCount = Utils.findRequiredViewAsType(source, R.id.my_product_iscollect_count, "field 'myProductIscollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_product_iscollect, "field 'myProductIscollect' and method 'onViewClicked'");
    target.myProductIscollect = Utils.castView(view, R.id.my_product_iscollect, "field 'myProductIscollect'", LinearLayout.class);
    myProductIscollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same count-then-row order as the product entry above.
    target.myStoreIscollectCount = Utils.findRequiredViewAsType(source, R.id.my_store_iscollect_count, "field 'myStoreIscollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_store_iscollect, "field 'myStoreIscollect' and method 'onViewClicked'");
    target.myStoreIscollect = Utils.castView(view, R.id.my_store_iscollect, "field 'myStoreIscollect'", LinearLayout.class);
    myStoreIscollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count labels for the four collect rows and browsing history, all required TextViews.
    target.myCollectProductCount = Utils.findRequiredViewAsType(source, R.id.my_collect_product_count, "field 'myCollectProductCount'", TextView.class);
    target.myCollectStoreCount = Utils.findRequiredViewAsType(source, R.id.my_collect_store_count, "field 'myCollectStoreCount'", TextView.class);
    target.myCollectDemandCount = Utils.findRequiredViewAsType(source, R.id.my_collect_demand_count, "field 'myCollectDemandCount'", TextView.class);
    target.myCollectBuyCount = Utils.findRequiredViewAsType(source, R.id.my_collect_buy_count, "field 'myCollectBuyCount'", TextView.class);
    target.myBrowsingHistoryCount = Utils.findRequiredViewAsType(source, R.id.my_browsing_history_count, "field 'myBrowsingHistoryCount'", TextView.class);
    target.myIscollectLl = Utils.findRequiredViewAsType(source, R.id.my_iscollect_ll, "field 'myIscollectLl'", LinearLayout.class);
    // myAdBeVipClose is bound as a field but gets no listener here. Any click handling for it has
    // to be set up by the fragment itself.
    target.myAdBeVipClose = Utils.findRequiredViewAsType(source, R.id.my_ad_be_vip_close, "field 'myAdBeVipClose'", ImageView.class);
    target.myAdBeVip = Utils.findRequiredViewAsType(source, R.id.my_ad_be_vip, "field 'myAdBeVip'", LinearLayout.class);
    // Last binding. A RelativeLayout is expected, and castView throws on any other type.
    target.myAdRl = Utils.findRequiredViewAsType(source, R.id.my_ad_rl, "field 'myAdRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind() on the same instance reaches here with null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 40 fields leaves the fragment holding no view references once its view is gone.
    // Code that reads these fields after unbind() gets null.
    target.mySetSys = null;
    target.ivFragmentMyHead = null;
    target.FragmentMyUnLogin = null;
    target.FragmentMyUnLoginBtn = null;
    target.FragmentMyLogin = null;
    target.tvFragmentMyName = null;
    target.ivFragmentQiyeRenzheng = null;
    target.myHuiyuanLl = null;
    target.myHuiyuanRiqi = null;
    target.myHuiyuanBtn = null;
    target.myPersionInfo = null;
    target.myCollectProduct = null;
    target.myCollectStore = null;
    target.myCollectDemand = null;
    target.myCollectBuy = null;
    target.myBrowsingHistory = null;
    target.myStoreSet = null;
    target.myProductSet = null;
    target.myRechargeRecord = null;
    target.myPubDemand = null;
    target.myDemandSet = null;
    target.myBuySet = null;
    target.myQuotationReciver = null;
    target.myQuotationSet = null;
    target.myLabelSet = null;
    target.myBlacklistSet = null;
    target.llFragmentMyUser = null;
    target.myProductIscollectCount = null;
    target.myProductIscollect = null;
    target.myStoreIscollectCount = null;
    target.myStoreIscollect = null;
    target.myCollectProductCount = null;
    target.myCollectStoreCount = null;
    target.myCollectDemandCount = null;
    target.myCollectBuyCount = null;
    target.myBrowsingHistoryCount = null;
    target.myIscollectLl = null;
    target.myAdBeVipClose = null;
    target.myAdBeVip = null;
    target.myAdRl = null;

    // The anonymous listeners capture target, so each view would keep the fragment reachable.
    // Setting the listener to null breaks that link, and the next line drops this object's
    // reference to the view.
    mySetSysView.setOnClickListener(null);
    mySetSysView = null;
    fragmentMyUnLoginBtnView.setOnClickListener(null);
    fragmentMyUnLoginBtnView = null;
    ivFragmentQiyeRenzhengView.setOnClickListener(null);
    ivFragmentQiyeRenzhengView = null;
    myHuiyuanBtnView.setOnClickListener(null);
    myHuiyuanBtnView = null;
    myPersionInfoView.setOnClickListener(null);
    myPersionInfoView = null;
    myCollectProductView.setOnClickListener(null);
    myCollectProductView = null;
    myCollectStoreView.setOnClickListener(null);
    myCollectStoreView = null;
    myCollectDemandView.setOnClickListener(null);
    myCollectDemandView = null;
    myCollectBuyView.setOnClickListener(null);
    myCollectBuyView = null;
    myBrowsingHistoryView.setOnClickListener(null);
    myBrowsingHistoryView = null;
    myStoreSetView.setOnClickListener(null);
    myStoreSetView = null;
    myProductSetView.setOnClickListener(null);
    myProductSetView = null;
    myRechargeRecordView.setOnClickListener(null);
    myRechargeRecordView = null;
    myPubDemandView.setOnClickListener(null);
    myPubDemandView = null;
    myDemandSetView.setOnClickListener(null);
    myDemandSetView = null;
    myBuySetView.setOnClickListener(null);
    myBuySetView = null;
    myQuotationReciverView.setOnClickListener(null);
    myQuotationReciverView = null;
    myQuotationSetView.setOnClickListener(null);
    myQuotationSetView = null;
    myLabelSetView.setOnClickListener(null);
    myLabelSetView = null;
    myBlacklistSetView.setOnClickListener(null);
    myBlacklistSetView = null;
    // The last two listeners removed are on the product and store collection rows, matching the
    // last two bound in the constructor.
    myProductIscollectView.setOnClickListener(null);
    myProductIscollectView = null;
    myStoreIscollectView.setOnClickListener(null);
    myStoreIscollectView = null;
  }
}
