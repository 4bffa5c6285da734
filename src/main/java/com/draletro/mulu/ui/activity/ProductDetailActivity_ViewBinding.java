/*
 * Binds the views of a detail screen to an activity's fields by id and routes clicks on eleven of
 * them to the activity's single onViewClicked method. The constructor does every lookup in order
 * and throws on the first id that is missing or has the wrong type. unbind nulls all twenty-six
 * activity fields and then removes each listener through the references this class holds. Those
 * references exist only for the clickable views, because the activity's own fields are gone by the
 * time listeners are detached. A second unbind call throws.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View canshuView;

  private View guigeView;

  private View companyBtn1View;

  private View companyBtn2View;

  private View backView;

  private View shardView;

  private View storeView;

  private View kefuView;

  private View collectIv1View;

  private View collectView;

  private View btnView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searching from the decor view means any view in the window can match the ids, but the
    // content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast. It throws an IllegalStateException naming
    // the field if the id is absent or the view is not a Banner.
    target.proDetailBanner = Utils.findRequiredViewAsType(source, R.id.pro_detail_banner, "field 'proDetailBanner'", Banner.class);
    target.proDetailTitle = Utils.findRequiredViewAsType(source, R.id.pro_detail_title, "field 'proDetailTitle'", TextView.class);
    target.proDetailXilie = Utils.findRequiredViewAsType(source, R.id.pro_detail_xilie, "field 'proDetailXilie'", TextView.class);
    target.proDetailBrand = Utils.findRequiredViewAsType(source, R.id.pro_detail_brand, "field 'proDetailBrand'", TextView.class);
    target.proDetailCandi = Utils.findRequiredViewAsType(source, R.id.pro_detail_candi, "field 'proDetailCandi'", TextView.class);
    target.proDetailXiaofang = Utils.findRequiredViewAsType(source, R.id.pro_detail_xiaofang, "field 'proDetailXiaofang'", TextView.class);
    target.proDetailHuoqi = Utils.findRequiredViewAsType(source, R.id.pro_detail_huoqi, "field 'proDetailHuoqi'", TextView.class);
    // Clickable views are first fetched as plain View, so the same object can be cast into the
    // activity field and also kept in canshuView for unbind.
    view = Utils.findRequiredView(source, R.id.pro_detail_canshu, "field 'proDetailCanshu' and method 'onViewClicked'");
    target.proDetailCanshu = Utils.castView(view, R.id.pro_detail_canshu, "field 'proDetailCanshu'", TextView.class);
    canshuView = view;
    // Every listener calls the same onViewClicked and passes the clicked view, which is the only
    // thing telling the eleven sources apart. Debouncing drops a click that arrives before the
    // previous one's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_detail_guige, "field 'proDetailGuige' and method 'onViewClicked'");
    target.proDetailGuige = Utils.castView(view, R.id.pro_detail_guige, "field 'proDetailGuige'", TextView.class);
    guigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.proDetailCompanyLogo = Utils.findRequiredViewAsType(source, R.id.pro_detail_company_logo, "field 'proDetailCompanyLogo'", ImageView.class);
    target.proDetailCompanyTitle = Utils.findRequiredViewAsType(source, R.id.pro_detail_company_title, "field 'proDetailCompanyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_detail_company_btn_1, "field 'proDetailCompanyBtn1' and method 'onViewClicked'");
    target.proDetailCompanyBtn1 = Utils.castView(view, R.id.pro_detail_company_btn_1, "field 'proDetailCompanyBtn1'", TextView.class);
    companyBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_detail_company_btn_2, "field 'proDetailCompanyBtn2' and method 'onViewClicked'");
    target.proDetailCompanyBtn2 = Utils.castView(view, R.id.pro_detail_company_btn_2, "field 'proDetailCompanyBtn2'", TextView.class);
    companyBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The web, scroll, frame and refresh containers are bound without listeners, so no unbind
    // bookkeeping is kept for them.
    target.proDetailWv = Utils.findRequiredViewAsType(source, R.id.pro_detail_wv, "field 'proDetailWv'", WebView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Binding continues in layout-id order rather than grouping the clickable views, and each
    // clickable entry repeats the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.pro_detail_back, "field 'proDetailBack' and method 'onViewClicked'");
    target.proDetailBack = Utils.castView(view, R.id.pro_detail_back, "field 'proDetailBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_detail_shard, "field 'proDetailShard' and method 'onViewClicked'");
    target.proDetailShard = Utils.castView(view, R.id.pro_detail_shard, "field 'proDetailShard'", ImageView.class);
    shardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.proDetailStatusbar = Utils.findRequiredViewAsType(source, R.id.pro_detail_statusbar, "field 'proDetailStatusbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_detail_store, "field 'proDetailStore' and method 'onViewClicked'");
    target.proDetailStore = Utils.castView(view, R.id.pro_detail_store, "field 'proDetailStore'", TextView.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_detail_kefu, "field 'proDetailKefu' and method 'onViewClicked'");
    target.proDetailKefu = Utils.castView(view, R.id.pro_detail_kefu, "field 'proDetailKefu'", TextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_detail_collect_iv_1, "field 'proDetailCollectIv1' and method 'onViewClicked'");
    target.proDetailCollectIv1 = Utils.castView(view, R.id.pro_detail_collect_iv_1, "field 'proDetailCollectIv1'", ImageView.class);
    collectIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // pro_detail_collect_iv is only bound, while pro_detail_collect_iv_1 above also has a
    // listener. Moving a listener between them means adding or removing the matching View field
    // and its unbind lines.
    target.proDetailCollectIv = Utils.findRequiredViewAsType(source, R.id.pro_detail_collect_iv, "field 'proDetailCollectIv'", ImageView.class);
    // A LinearLayout receives clicks here, so a tap anywhere inside it reaches onViewClicked with
    // the layout as the clicked view, unless a clickable child takes it.
    view = Utils.findRequiredView(source, R.id.pro_detail_collect, "field 'proDetailCollect' and method 'onViewClicked'");
    target.proDetailCollect = Utils.castView(view, R.id.pro_detail_collect, "field 'proDetailCollect'", LinearLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last required lookup. If any earlier one threw, the activity is left partly
    // bound and no listener set so far is removed.
    view = Utils.findRequiredView(source, R.id.pro_detail_btn, "field 'proDetailBtn' and method 'onViewClicked'");
    target.proDetailBtn = Utils.castView(view, R.id.pro_detail_btn, "field 'proDetailBtn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Clearing target first makes a repeat call fail here, before it could dereference the view
    // fields below that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree. Code that reads
    // these fields after unbind sees null.
    target.proDetailBanner = null;
    target.proDetailTitle = null;
    target.proDetailXilie = null;
    target.proDetailBrand = null;
    target.proDetailCandi = null;
    target.proDetailXiaofang = null;
    target.proDetailHuoqi = null;
    target.proDetailCanshu = null;
    target.proDetailGuige = null;
    target.proDetailCompanyLogo = null;
    target.proDetailCompanyTitle = null;
    target.proDetailCompanyBtn1 = null;
    target.proDetailCompanyBtn2 = null;
    target.proDetailWv = null;
    target.scrollview = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;
    target.proDetailBack = null;
    target.proDetailShard = null;
    target.proDetailStatusbar = null;
    target.proDetailStore = null;
    target.proDetailKefu = null;
    target.proDetailCollectIv1 = null;
    target.proDetailCollectIv = null;
    target.proDetailCollect = null;
    target.proDetailBtn = null;

    // Each anonymous listener captures the activity, so the view would keep it reachable until the
    // listener is removed. Nulling the activity's fields alone does not break that link.
    canshuView.setOnClickListener(null);
    canshuView = null;
    guigeView.setOnClickListener(null);
    guigeView = null;
    companyBtn1View.setOnClickListener(null);
    companyBtn1View = null;
    companyBtn2View.setOnClickListener(null);
    companyBtn2View = null;
    backView.setOnClickListener(null);
    backView = null;
    shardView.setOnClickListener(null);
    shardView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    collectIv1View.setOnClickListener(null);
    collectIv1View = null;
    collectView.setOnClickListener(null);
    collectView = null;
    // The eleven listener removals must match the eleven listeners set in the constructor. One
    // left out would keep the activity reachable from that view.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
