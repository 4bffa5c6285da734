/*
 * Binds DemandDetailActivity's annotated view fields and its two header click handlers, and undoes
 * them in unbind. The constructor looks up each view by id under source, casts it to the field's
 * type and assigns it to the activity. The back and right icons both route clicks to onViewClicked
 * through a debouncing listener, and their views are kept so unbind can detach those listeners.
 * unbind may run only once.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class DemandDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A second unbind finds it null and throws.
     */
    private DemandDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View ivBackView;
    private View ivRightView;

    @UiThread
    public DemandDetailActivity_ViewBinding(DemandDetailActivity target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The message names both the field and the
        // click method that need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has
        // finished being dispatched, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Finds the view and casts it in one step, throwing if it is missing or of another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.demandDetailTitle = Utils.findRequiredViewAsType(source, R.id.demand_detail_title, "field 'demandDetailTitle'", TextView.class);
        target.demandDetailStatus = Utils.findRequiredViewAsType(source, R.id.demand_detail_status, "field 'demandDetailStatus'", TextView.class);
        target.demandDetailType = Utils.findRequiredViewAsType(source, R.id.demand_detail_type, "field 'demandDetailType'", TextView.class);
        target.demand_detail_llImg = Utils.findRequiredViewAsType(source, R.id.demand_detail_ll_img, "field 'demand_detail_llImg'", LinearLayout.class);
        target.demandDetailImg = Utils.findRequiredViewAsType(source, R.id.demand_detail_img, "field 'demandDetailImg'", RecyclerView.class);
        target.demandDetailPhone = Utils.findRequiredViewAsType(source, R.id.demand_detail_phone, "field 'demandDetailPhone'", TextView.class);
        target.demandDetailStarTime = Utils.findRequiredViewAsType(source, R.id.demand_detail_star_time, "field 'demandDetailStarTime'", TextView.class);
        target.demandDetailEndTime = Utils.findRequiredViewAsType(source, R.id.demand_detail_end_time, "field 'demandDetailEndTime'", TextView.class);
        target.demandDetailWv = Utils.findRequiredViewAsType(source, R.id.demand_detail_wv, "field 'demandDetailWv'", WebView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call hits the guard above.
        this.target = null;

        // Releases the activity's view references so they no longer point at the layout after
        // unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.demandDetailTitle = null;
        target.demandDetailStatus = null;
        target.demandDetailType = null;
        target.demand_detail_llImg = null;
        target.demandDetailImg = null;
        target.demandDetailPhone = null;
        target.demandDetailStarTime = null;
        target.demandDetailEndTime = null;
        target.demandDetailWv = null;
        target.scrollview = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
