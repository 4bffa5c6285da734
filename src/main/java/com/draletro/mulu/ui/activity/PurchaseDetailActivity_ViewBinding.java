/*
 * Binds a PurchaseDetailActivity's view fields to views found under a root view and routes clicks
 * on six of them to the activity's onViewClicked, using Butterknife's helpers. One constructor
 * searches from the window's decor view; the other takes any root view, looks up each id, casts
 * the view to its field's type and stores it on the target. The six clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners after the target's fields
 * are cleared. Binding needs the activity's content already in place, and unbind may run only
 * once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PurchaseDetailActivity target;

  /**
   * The next six fields hold the clickable views so unbind can still reach them after it has
   * nulled the matching fields on the target.
   */
  private View ivBackView;
  private View ivRightView;
  private View ivRight2View;
  private View buyDetailCompanyBtnView;
  private View buyDetailUserPhoneBtnView;
  private View buyDetailFujianView;

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    // The decor view is the root of the whole window, so an id anywhere in the activity's content
    // can be found; binding before the content view is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
    this.target = target;

    // A temporary reused for each clickable view, which is fetched untyped first so the same
    // instance can be both cast into the target field and given a listener.
    View view;
    // findRequiredView throws if the id is missing, and the description names both the field and
    // the method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // dispatched, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the same onViewClicked with the clicked view, so the
        // activity must tell the sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws, naming the
    // field, if the id is missing or the view is of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.buyDetailWv = Utils.findRequiredViewAsType(source, R.id.buy_detail_wv, "field 'buyDetailWv'", WebView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The right-hand buttons follow the same pattern as the back button: typed field, kept view,
    // and a listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    ivRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyDetailCompanyLogo = Utils.findRequiredViewAsType(source, R.id.buy_detail_company_logo, "field 'buyDetailCompanyLogo'", ImageView.class);
    target.buyDetailCompanyTitle = Utils.findRequiredViewAsType(source, R.id.buy_detail_company_title, "field 'buyDetailCompanyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_detail_company_btn, "field 'buyDetailCompanyBtn' and method 'onViewClicked'");
    target.buyDetailCompanyBtn = Utils.castView(view, R.id.buy_detail_company_btn, "field 'buyDetailCompanyBtn'", TextView.class);
    buyDetailCompanyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyDetailTitle = Utils.findRequiredViewAsType(source, R.id.buy_detail_title, "field 'buyDetailTitle'", TextView.class);
    target.buyDetailType = Utils.findRequiredViewAsType(source, R.id.buy_detail_type, "field 'buyDetailType'", TextView.class);
    target.buyDetailLeixing = Utils.findRequiredViewAsType(source, R.id.buy_detail_leixing, "field 'buyDetailLeixing'", TextView.class);
    target.buyDetailAddress = Utils.findRequiredViewAsType(source, R.id.buy_detail_address, "field 'buyDetailAddress'", TextView.class);
    target.buyDetailYaoqiu = Utils.findRequiredViewAsType(source, R.id.buy_detail_yaoqiu, "field 'buyDetailYaoqiu'", TextView.class);
    target.buyDetailFapiao = Utils.findRequiredViewAsType(source, R.id.buy_detail_fapiao, "field 'buyDetailFapiao'", TextView.class);
    target.buyDetailStarTime = Utils.findRequiredViewAsType(source, R.id.buy_detail_star_time, "field 'buyDetailStarTime'", TextView.class);
    target.buyDetailEndTime = Utils.findRequiredViewAsType(source, R.id.buy_detail_end_time, "field 'buyDetailEndTime'", TextView.class);
    target.buyDetailTime = Utils.findRequiredViewAsType(source, R.id.buy_detail_time, "field 'buyDetailTime'", TextView.class);
    target.buyDetailJiaohuoRiqi = Utils.findRequiredViewAsType(source, R.id.buy_detail_jiaohuo_riqi, "field 'buyDetailJiaohuoRiqi'", TextView.class);
    target.buyDetailUserName = Utils.findRequiredViewAsType(source, R.id.buy_detail_user_name, "field 'buyDetailUserName'", TextView.class);
    target.buyDetailUserPhone = Utils.findRequiredViewAsType(source, R.id.buy_detail_user_phone, "field 'buyDetailUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_detail_user_phone_btn, "field 'buyDetailUserPhoneBtn' and method 'onViewClicked'");
    target.buyDetailUserPhoneBtn = Utils.castView(view, R.id.buy_detail_user_phone_btn, "field 'buyDetailUserPhoneBtn'", TextView.class);
    buyDetailUserPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_detail_fujian, "field 'buyDetailFujian' and method 'onViewClicked'");
    // Unlike the other clickable views, this one is cast to LinearLayout, so the whole container
    // reacts to a tap.
    target.buyDetailFujian = Utils.castView(view, R.id.buy_detail_fujian, "field 'buyDetailFujian'", LinearLayout.class);
    buyDetailFujianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyDetailProductLl = Utils.findRequiredViewAsType(source, R.id.buy_detail_product_ll, "field 'buyDetailProductLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the null check and the clearing both act on the same
    // value.
    PurchaseDetailActivity target = this.target;
    // A second call finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; activity code that
    // reads one after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.buyDetailWv = null;
    target.scrollview = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;
    target.ivRight = null;
    target.ivRight2 = null;
    target.buyDetailCompanyLogo = null;
    target.buyDetailCompanyTitle = null;
    target.buyDetailCompanyBtn = null;
    target.buyDetailTitle = null;
    target.buyDetailType = null;
    target.buyDetailLeixing = null;
    target.buyDetailAddress = null;
    target.buyDetailYaoqiu = null;
    target.buyDetailFapiao = null;
    target.buyDetailStarTime = null;
    target.buyDetailEndTime = null;
    target.buyDetailTime = null;
    target.buyDetailJiaohuoRiqi = null;
    target.buyDetailUserName = null;
    target.buyDetailUserPhone = null;
    target.buyDetailUserPhoneBtn = null;
    target.buyDetailFujian = null;
    target.buyDetailProductLl = null;

    // Each anonymous listener holds the target, so clearing the listeners removes the views'
    // references to the activity; this must use the kept views because the target fields are
    // already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivRight2View.setOnClickListener(null);
    ivRight2View = null;
    buyDetailCompanyBtnView.setOnClickListener(null);
    buyDetailCompanyBtnView = null;
    buyDetailUserPhoneBtnView.setOnClickListener(null);
    buyDetailUserPhoneBtnView = null;
    buyDetailFujianView.setOnClickListener(null);
    buyDetailFujianView = null;
  }
}
