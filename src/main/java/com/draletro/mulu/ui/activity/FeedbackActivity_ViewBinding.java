/*
 * Binds FeedbackActivity's back button, title, text field and submit button by id. Back and submit
 * get debounced listeners that pass the clicked view to onViewClicked, where the activity branches
 * on the view's id. unbind nulls the four fields, removes both listeners, and throws if it runs
 * twice.
 */
package com.draletro.mulu.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.mulu.R;

/**
 * Binds FeedbackActivity's views and routes back and submit clicks to onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View ivBackView;

  private View feedbackConfirmView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing, naming both the field and the click method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    // Kept so unbind can detach this view's listener after the typed field is nulled.
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat taps, which keeps quick double taps on
    // submit from sending the same feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The text field is looked up by type only; it gets no listener and is read later by the
    // submit handler.
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_confirm, "field 'feedbackConfirm' and method 'onViewClicked'");
    target.feedbackConfirm = Utils.castView(view, R.id.feedback_confirm, "field 'feedbackConfirm'", TextView.class);
    // The submit view is kept separately, just as the back view is, for unbind.
    feedbackConfirmView = view;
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
    FeedbackActivity target = this.target;
    // The target acts as the one-shot flag, so repeated unbinding fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.feedbackContent = null;
    target.feedbackConfirm = null;

    // Removing both listeners drops their captured references to the activity before the view
    // fields are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    feedbackConfirmView.setOnClickListener(null);
    feedbackConfirmView = null;
  }
}
