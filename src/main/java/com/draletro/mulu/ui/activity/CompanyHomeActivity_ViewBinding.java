/*
 * Connects CompanyHomeActivity's annotated fields and its onViewClicked handler to the views under
 * a root view. The constructor finds each required view by id and casts it into the activity's
 * field. For the clickable views, it also installs a DebouncingOnClickListener that forwards the
 * click to onViewClicked. unbind reverses this: it clears the fields, removes each listener and
 * drops its own view references, and it may run only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.mulu.R;

public class CompanyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private CompanyHomeActivity target;

  /**
   * These fields each keep one clickable view, assigned once in the constructor, so that unbind
   * can remove its listener later.
   */
  private View view2131296400;

  private View view2131296409;

  private View view2131296403;

  private View view2131296401;

  private View view2131296410;

  private View view2131296404;

  private View view2131296405;

  private View view2131296406;

  @UiThread
  public CompanyHomeActivity_ViewBinding(CompanyHomeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyHomeActivity_ViewBinding(final CompanyHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the root, and the message names the field
    // and method for that error. The view is then cast to the field's type and kept for unbind.
    view = Utils.findRequiredView(source, R.id.commpany_back, "field 'commpanyBack' and method 'onViewClicked'");
    target.commpanyBack = Utils.castView(view, R.id.commpany_back, "field 'commpanyBack'", ImageButton.class);
    view2131296400 = view;
    // The debouncing listener ignores clicks that follow one another too quickly and passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commpany_search, "field 'commpanySearch' and method 'onViewClicked'");
    target.commpanySearch = Utils.castView(view, R.id.commpany_search, "field 'commpanySearch'", LinearLayout.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commpany_collect, "field 'commpanyCollect' and method 'onViewClicked'");
    target.commpanyCollect = Utils.castView(view, R.id.commpany_collect, "field 'commpanyCollect'", ImageView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commpany_shard, "field 'commpanyShard' and method 'onViewClicked'");
    target.commpanyShard = Utils.castView(view, R.id.commpany_shard, "field 'commpanyShard'", ImageView.class);
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in this class.
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'companyLogo'", ImageView.class);
    target.companyTitle = Utils.findRequiredViewAsType(source, R.id.company_title, "field 'companyTitle'", TextView.class);
    target.companyContent = Utils.findRequiredViewAsType(source, R.id.company_content, "field 'companyContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commpany_phone, "field 'commpanyPhone' and method 'onViewClicked'");
    target.commpanyPhone = Utils.castView(view, R.id.commpany_phone, "field 'commpanyPhone'", ImageView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commpanyTab = Utils.findRequiredViewAsType(source, R.id.commpany_tab, "field 'commpanyTab'", XTabLayout.class);
    target.commpanyStatusbar = Utils.findRequiredViewAsType(source, R.id.commpany_statusbar, "field 'commpanyStatusbar'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.commpany_pro_all, "field 'commpanyProAll' and method 'onViewClicked'");
    target.commpanyProAll = Utils.castView(view, R.id.commpany_pro_all, "field 'commpanyProAll'", LinearLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commpany_pro_type, "field 'commpanyProType' and method 'onViewClicked'");
    target.commpanyProType = Utils.castView(view, R.id.commpany_pro_type, "field 'commpanyProType'", LinearLayout.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commpany_kefu, "field 'commpanyKefu' and method 'onViewClicked'");
    target.commpanyKefu = Utils.castView(view, R.id.commpany_kefu, "field 'commpanyKefu'", LinearLayout.class);
    view2131296403 = view;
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
    CompanyHomeActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so the activity no longer holds the views.
    target.commpanyBack = null;
    target.commpanySearch = null;
    target.commpanyCollect = null;
    target.commpanyShard = null;
    target.companyLogo = null;
    target.companyTitle = null;
    target.companyContent = null;
    target.commpanyPhone = null;
    target.commpanyTab = null;
    target.commpanyStatusbar = null;
    target.vpContent = null;
    target.commpanyProAll = null;
    target.commpanyProType = null;
    target.commpanyKefu = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
  }
}
