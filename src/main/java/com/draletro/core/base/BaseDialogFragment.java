package com.draletro.core.base;

import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.draletro.common.utils.ToastUtils;

public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment {

    public T mPresenter;

    public Boolean inputValidate(TextView... etViews) {
        for (TextView view : etViews) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                ToastUtils.show(getActivity(), view.getHint().toString());
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
