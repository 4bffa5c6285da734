/*
 * Binds HomeFragment's views from its inflated layout and sends every tap on ten clickable views
 * to the fragment's single onViewClicked handler, then undoes all of it in unbind. The constructor
 * looks up each view by id, casts it to the field's declared type and stores it on the target. For
 * each clickable view it also keeps the uncast View in a private field, so that unbind can later
 * detach its listener. unbind may run only once after construction: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.mulu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * Views that received a click listener, kept so unbind can remove each listener even after the
   * fragment's own fields have been nulled.
   */
  private View homeProductMoreView;
  private View homeCommpanyMoreView;
  private View fragmentHomeRb1View;
  private View fragmentHomeRb2View;
  private View homeListMoreView;
  private View homeSearchView;
  private View homeType1View;
  private View homeType2View;
  private View homeType3View;
  private View homeType4View;

  /**
   * Runs on the UI thread, with source as the root of the fragment's inflated layout. The required
   * lookups throw when an id is missing or a view has another type, so the layout and the field
   * types must agree.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast view long enough to cast it into the
    // target field, keep it, and attach the listener.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'bannerHome'", Banner.class);
    target.homeType = Utils.findRequiredViewAsType(source, R.id.home_type, "field 'homeType'", LinearLayout.class);
    target.homeProduct = Utils.findRequiredViewAsType(source, R.id.home_product, "field 'homeProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_product_more, "field 'homeProductMore' and method 'onViewClicked'");
    target.homeProductMore = Utils.castView(view, R.id.home_product_more, "field 'homeProductMore'", TextView.class);
    homeProductMoreView = view;
    // Every clickable view passes itself as p0, so onViewClicked has to tell the views apart by
    // their id. DebouncingOnClickListener suppresses repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The home_commpany_more id is bound into the field named More. Search by the id, not the
    // field name, when tracing this view.
    view = Utils.findRequiredView(source, R.id.home_commpany_more, "field 'More' and method 'onViewClicked'");
    target.More = Utils.castView(view, R.id.home_commpany_more, "field 'More'", TextView.class);
    homeCommpanyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeCommpany = Utils.findRequiredViewAsType(source, R.id.home_commpany, "field 'homeCommpany'", RecyclerView.class);
    // The two radio buttons are also handled through plain click listeners into onViewClicked, not
    // through a checked-change listener.
    view = Utils.findRequiredView(source, R.id.fragment_home_rb_1, "field 'fragmentHomeRb1' and method 'onViewClicked'");
    target.fragmentHomeRb1 = Utils.castView(view, R.id.fragment_home_rb_1, "field 'fragmentHomeRb1'", RadioButton.class);
    fragmentHomeRb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_rb_2, "field 'fragmentHomeRb2' and method 'onViewClicked'");
    target.fragmentHomeRb2 = Utils.castView(view, R.id.fragment_home_rb_2, "field 'fragmentHomeRb2'", RadioButton.class);
    fragmentHomeRb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_list_more, "field 'homeListMore' and method 'onViewClicked'");
    target.homeListMore = Utils.castView(view, R.id.home_list_more, "field 'homeListMore'", TextView.class);
    homeListMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeXuqiuList = Utils.findRequiredViewAsType(source, R.id.home_xuqiu_list, "field 'homeXuqiuList'", LinearLayout.class);
    target.homeCaigouList = Utils.findRequiredViewAsType(source, R.id.home_caigou_list, "field 'homeCaigouList'", LinearLayout.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", ObservableScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeStatusbar = Utils.findRequiredViewAsType(source, R.id.home_statusbar, "field 'homeStatusbar'", LinearLayout.class);
    // home_type_1 and home_type_3 are cast to LinearLayout, while home_type_2 and home_type_4 are
    // cast to TextView. The layout must keep these view types for the casts to succeed.
    view = Utils.findRequiredView(source, R.id.home_type_1, "field 'homeType1' and method 'onViewClicked'");
    target.homeType1 = Utils.castView(view, R.id.home_type_1, "field 'homeType1'", LinearLayout.class);
    homeType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_2, "field 'homeType2' and method 'onViewClicked'");
    target.homeType2 = Utils.castView(view, R.id.home_type_2, "field 'homeType2'", TextView.class);
    homeType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_3, "field 'homeType3' and method 'onViewClicked'");
    target.homeType3 = Utils.castView(view, R.id.home_type_3, "field 'homeType3'", LinearLayout.class);
    homeType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_4, "field 'homeType4' and method 'onViewClicked'");
    target.homeType4 = Utils.castView(view, R.id.home_type_4, "field 'homeType4'", TextView.class);
    homeType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any later use of them by the fragment fails with a
    // NullPointerException instead of reaching a detached view.
    target.bannerHome = null;
    target.homeType = null;
    target.homeProduct = null;
    target.homeProductMore = null;
    target.More = null;
    target.homeCommpany = null;
    target.fragmentHomeRb1 = null;
    target.fragmentHomeRb2 = null;
    target.homeListMore = null;
    target.homeXuqiuList = null;
    target.homeCaigouList = null;
    target.homeScrollview = null;
    target.smartRefreshLayout = null;
    target.mFlContent = null;
    target.homeSearch = null;
    target.homeStatusbar = null;
    target.homeType1 = null;
    target.homeType2 = null;
    target.homeType3 = null;
    target.homeType4 = null;

    // Listeners are removed through the stored views, because the fragment's fields were nulled
    // just above. Removing them also drops each anonymous listener's reference to the fragment.
    homeProductMoreView.setOnClickListener(null);
    homeProductMoreView = null;
    homeCommpanyMoreView.setOnClickListener(null);
    homeCommpanyMoreView = null;
    fragmentHomeRb1View.setOnClickListener(null);
    fragmentHomeRb1View = null;
    fragmentHomeRb2View.setOnClickListener(null);
    fragmentHomeRb2View = null;
    homeListMoreView.setOnClickListener(null);
    homeListMoreView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    homeType1View.setOnClickListener(null);
    homeType1View = null;
    homeType2View.setOnClickListener(null);
    homeType2View = null;
    homeType3View.setOnClickListener(null);
    homeType3View = null;
    homeType4View.setOnClickListener(null);
    homeType4View = null;
  }
}
