/*
 * Wires the login dialog's layout to LoginDialogFragment: the constructor finds nine views in
 * source by id and stores each in a field of the fragment. For six of those views it also keeps a
 * private reference and routes their clicks to target.onViewClicked. unbind reverses this by
 * clearing the fragment's fields and detaching the listeners. It may run once after construction;
 * a second call throws IllegalStateException. Both methods are marked to run on the UI thread.
 */
package com.draletro.mulu.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;

/**
 * Implementing Unbinder lets the owner release every binding made here through one unbind call.
 */
public class LoginDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses the null to detect a repeat call.
     */
    private LoginDialogFragment target;

    /**
     * These six references exist only so unbind can remove the click listeners, because by then
     * the fragment's own fields have already been cleared.
     */
    private View ivLoginBackView;
    private View tvLoginConfirmView;
    private View tvLoginFindPwdView;
    private View tvLoginRegistView;
    private View tvLoginProtocolView;
    private View tvLoginProtocol2View;

    @UiThread
    public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if source has no view with the id, so a
        // layout lacking one of these ids fails at bind time rather than with a null field later.
        view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView, and reports the field name
        // if it is not.
        target.ivLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
        ivLoginBackView = view;
        // All six listeners forward to the same onViewClicked, which must tell the views apart by
        // the View it receives; the debouncing base suppresses a click that arrives right after
        // another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The phone and password fields take no clicks, so the one-step typed lookup is enough and
        // no private reference is kept.
        target.ecvLoginPhone = Utils.findRequiredViewAsType(source, R.id.ecv_login_phone, "field 'ecvLoginPhone'", EditTextClearView.class);
        target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditTextClearView.class);
        view = Utils.findRequiredView(source, R.id.tv_login_confirm, "field 'tvLoginConfirm' and method 'onViewClicked'");
        target.tvLoginConfirm = Utils.castView(view, R.id.tv_login_confirm, "field 'tvLoginConfirm'", TextView.class);
        tvLoginConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound as a field only, so its state is read by the fragment rather than
        // reported through onViewClicked.
        target.cbLoginProtocol = Utils.findRequiredViewAsType(source, R.id.cb_login_protocol, "field 'cbLoginProtocol'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_login_find_pwd, "field 'tvLoginFindPwd' and method 'onViewClicked'");
        target.tvLoginFindPwd = Utils.castView(view, R.id.tv_login_find_pwd, "field 'tvLoginFindPwd'", TextView.class);
        tvLoginFindPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_regist, "field 'tvLoginRegist' and method 'onViewClicked'");
        target.tvLoginRegist = Utils.castView(view, R.id.tv_login_regist, "field 'tvLoginRegist'", TextView.class);
        tvLoginRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_protocol, "field 'tvLoginProtocol' and method 'onViewClicked'");
        target.tvLoginProtocol = Utils.castView(view, R.id.tv_login_protocol, "field 'tvLoginProtocol'", TextView.class);
        tvLoginProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_protocol_2, "field 'tvLoginProtocol2' and method 'onViewClicked'");
        target.tvLoginProtocol2 = Utils.castView(view, R.id.tv_login_protocol_2, "field 'tvLoginProtocol2'", TextView.class);
        tvLoginProtocol2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
        this.target = null;
        target.ivLoginBack = null;
        target.ecvLoginPhone = null;
        target.etLoginPwd = null;
        target.tvLoginConfirm = null;
        target.cbLoginProtocol = null;
        target.tvLoginFindPwd = null;
        target.tvLoginRegist = null;
        target.tvLoginProtocol = null;
        target.tvLoginProtocol2 = null;

        // The private references are used here because the fragment's fields are already null;
        // removing the listeners drops the anonymous classes' hold on target.
        ivLoginBackView.setOnClickListener(null);
        ivLoginBackView = null;
        tvLoginConfirmView.setOnClickListener(null);
        tvLoginConfirmView = null;
        tvLoginFindPwdView.setOnClickListener(null);
        tvLoginFindPwdView = null;
        tvLoginRegistView.setOnClickListener(null);
        tvLoginRegistView = null;
        tvLoginProtocolView.setOnClickListener(null);
        tvLoginProtocolView = null;
        tvLoginProtocol2View.setOnClickListener(null);
        tvLoginProtocol2View = null;
    }
}
