/*
 * Binds a purchase-detail screen's views to the activity's fields and forwards three clickable
 * views to one click handler. The constructor must run after the activity's layout exists, because
 * every lookup is required and fails at once when an id is missing or has the wrong type. The
 * binder keeps the target and the three click sources so that unbind can clear both the fields and
 * the listeners. unbind may run only once: the null target is the marker that bindings are gone.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePurchaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind clears it first and uses its null value to reject a second
   * unbind.
   */
  private MinePurchaseDetailActivity target;

  /**
   * The back, right-text and attachment views are held separately from the target's fields so
   * unbind can still detach their listeners after the fields are nulled.
   */
  private View ivBackClickView;

  private View tvRightClickView;

  private View buyDetailFujianClickView;

  /**
   * Binds against the window's decor view, so the activity's content view has to be set before
   * this is called.
   */
  @UiThread
  public MinePurchaseDetailActivity_ViewBinding(MinePurchaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; the target is final because the click
   * listeners below capture it.
   */
  @UiThread
  public MinePurchaseDetailActivity_ViewBinding(final MinePurchaseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws an IllegalStateException naming this description when
    // the id is absent, so a missing view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws with the same id and
    // description if the layout uses another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources go to the same method, so the activity must tell them apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-side title text is both a bound field and a click source, so it takes the
    // find-then-cast path instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields need no listener and are found and type-checked in one call.
    target.buyDetailTitle = Utils.findRequiredViewAsType(source, R.id.buy_detail_title, "field 'buyDetailTitle'", TextView.class);
    target.buyDetailStatus = Utils.findRequiredViewAsType(source, R.id.buy_detail_status, "field 'buyDetailStatus'", TextView.class);
    target.buyDetailType = Utils.findRequiredViewAsType(source, R.id.buy_detail_type, "field 'buyDetailType'", TextView.class);
    target.buyDetailLeixing = Utils.findRequiredViewAsType(source, R.id.buy_detail_leixing, "field 'buyDetailLeixing'", TextView.class);
    target.buyDetailYaoqiu = Utils.findRequiredViewAsType(source, R.id.buy_detail_yaoqiu, "field 'buyDetailYaoqiu'", TextView.class);
    target.buyDetailFapiao = Utils.findRequiredViewAsType(source, R.id.buy_detail_fapiao, "field 'buyDetailFapiao'", TextView.class);
    target.buyDetailStarTime = Utils.findRequiredViewAsType(source, R.id.buy_detail_star_time, "field 'buyDetailStarTime'", TextView.class);
    target.buyDetailEndTime = Utils.findRequiredViewAsType(source, R.id.buy_detail_end_time, "field 'buyDetailEndTime'", TextView.class);
    target.buyDetailTime = Utils.findRequiredViewAsType(source, R.id.buy_detail_time, "field 'buyDetailTime'", TextView.class);
    target.buyDetailAddress = Utils.findRequiredViewAsType(source, R.id.buy_detail_address, "field 'buyDetailAddress'", TextView.class);
    target.buyDetailJiaohuoRiqi = Utils.findRequiredViewAsType(source, R.id.buy_detail_jiaohuo_riqi, "field 'buyDetailJiaohuoRiqi'", TextView.class);
    target.buyDetailUserName = Utils.findRequiredViewAsType(source, R.id.buy_detail_user_name, "field 'buyDetailUserName'", TextView.class);
    target.buyDetailUserPhone = Utils.findRequiredViewAsType(source, R.id.buy_detail_user_phone, "field 'buyDetailUserPhone'", TextView.class);
    target.buyDetailProductLl = Utils.findRequiredViewAsType(source, R.id.buy_detail_product_ll, "field 'buyDetailProductLl'", LinearLayout.class);
    // The web view is only stored here; loading content into it is the activity's job.
    target.buyDetailWv = Utils.findRequiredViewAsType(source, R.id.buy_detail_wv, "field 'buyDetailWv'", WebView.class);
    // The attachment row is a LinearLayout that acts as a button and shares the same click
    // handler.
    view = Utils.findRequiredView(source, R.id.buy_detail_fujian, "field 'buyDetailFujian' and method 'onViewClicked'");
    target.buyDetailFujian = Utils.castView(view, R.id.buy_detail_fujian, "field 'buyDetailFujian'", LinearLayout.class);
    buyDetailFujianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    // The refresh layout is bound last; the order has no effect beyond which missing id is
    // reported first.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePurchaseDetailActivity target = this.target;
    // A second call finds the target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree so the views can be
    // collected with it.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.buyDetailTitle = null;
    target.buyDetailStatus = null;
    target.buyDetailType = null;
    target.buyDetailLeixing = null;
    target.buyDetailYaoqiu = null;
    target.buyDetailFapiao = null;
    target.buyDetailStarTime = null;
    target.buyDetailEndTime = null;
    target.buyDetailTime = null;
    target.buyDetailAddress = null;
    target.buyDetailJiaohuoRiqi = null;
    target.buyDetailUserName = null;
    target.buyDetailUserPhone = null;
    target.buyDetailProductLl = null;
    target.buyDetailWv = null;
    target.buyDetailFujian = null;
    target.scrollview = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Detaching listeners removes the anonymous objects that captured the target, then the held
    // views are released too.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    buyDetailFujianClickView.setOnClickListener(null);
    buyDetailFujianClickView = null;
  }
}
