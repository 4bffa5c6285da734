/*
 * Binds the back button and title of LookOfferActivity through ButterKnife. A click on the back
 * button calls the activity's no-argument onViewClicked. unbind clears both fields and the
 * listener.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

public class LookOfferActivity_ViewBinding implements Unbinder {
  private LookOfferActivity target;

  private View view2131296598;

  @UiThread
  public LookOfferActivity_ViewBinding(LookOfferActivity target) {
    // Uses the window's decor view as the root for the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookOfferActivity_ViewBinding(final LookOfferActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no View, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookOfferActivity target = this.target;
    // A repeated unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;

    // Removes the listener so the button no longer calls back into a finished activity.
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
