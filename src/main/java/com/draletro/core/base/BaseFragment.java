/*
 * Base fragment that inflates its layout once and reuses it when the view is recreated. It binds
 * views with ButterKnife and injects loading, error and empty state pages into getStateViewRoot.
 * Both user-visible hints and show/hide changes update one visibility flag, and lazyLoad passes
 * its guard at most once per view creation, only when the view is ready and the fragment is
 * visible. For chosen click ids it opens a shared login dialog when the stored login flag isn't
 * "1". When the view is destroyed it detaches the presenter and unbinds the views.
 */
package com.draletro.core.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.fragment.LoginDialogFragment;

import java.util.Arrays;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    private View rootView;
    public T mPresenter;
    private Unbinder unbinder;
    public Toast mToast; //全局Toast
    public void showToast ( String msg ){
        if (TextUtils.isEmpty( msg )) {
            return;
        }
        mToast = Toast.makeText( getActivity() , msg , Toast.LENGTH_SHORT );
        mToast.show();
    }
    protected StateView mStateView;
    protected LayoutInflater inflater;
    private boolean isCurrentVisiale = false;
    private boolean isPrepared = false;
    private boolean isFirstLoad = true;//第一次加载
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // Reset on every view creation so lazyLoad can pass again for the new view.
        isFirstLoad = true;//第一次加载时置true
        // The cached view outlives onDestroyView, so a recreated view returns the same hierarchy.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Subclasses can override getStateViewRoot to put the state pages in a child view.
        // Resource setup is skipped if inject gives null.
        mStateView = StateView.inject(getStateViewRoot());
        if (mStateView != null) {
            mStateView.setLoadingResource( R.layout.page_loading );
            mStateView.setRetryResource( R.layout.page_net_error );
            mStateView.setEmptyResource( R.layout.page_data_empty );
        }
        // Marked ready before calling lazyLoad. This first call passes only if a visible signal
        // already arrived.
        isPrepared = true;
        lazyLoad();
        return rootView;
    }
    public View getStateViewRoot() {
        //状态视图默认注入到根布局
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Unlike BaseActivity, data loads here before listeners are set.
        initData();
        setListener();
    }


    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isCurrentVisiale = true;
            onVisible();
        } else {
            isCurrentVisiale = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isCurrentVisiale = true;
            onVisible();
        } else {
            isCurrentVisiale = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    /**
     * The guard requires a prepared view, current visibility and no earlier load for this view.
     * For example, if the fragment is hidden at creation and later shown, the onVisible call
     * passes and clears isFirstLoad, so later shows return early.
     */
    protected void lazyLoad() {
        if (!isPrepared || !isCurrentVisiale || !isFirstLoad) {
            return;
        }
        isFirstLoad = false;
    }

    protected void onInvisible() {
    }
    //登录弹窗
    public LoginDialogFragment loginDialogFragment;

    /**
     * Returns true, after showing the login dialog, only when v's id is in ids and PreUtils
     * "isLogin" isn't "1". A caller should stop handling the click on true. The dialog is created
     * once and reused.
     */
    public boolean openLogin(View v,Integer... ids){
        if(useArrayUtils(ids,v.getId())&&!"1".equals(PreUtils.getString("isLogin",""))){
            if(loginDialogFragment==null){
                loginDialogFragment = LoginDialogFragment.newInstance();
            }
            loginDialogFragment.show(getFragmentManager(),"LOGIN");
            return true;
        }
        return false;
    }
    /**
     * Arrays.asList uses equals, so a boxed view id matches by value, not by identity.
     */
    public static boolean useArrayUtils(Integer[] arr, Integer targetValue){
        return Arrays.asList(arr).contains(targetValue);
    }

    /**
     * Same rule as BaseActivity: stops at the first empty field, shows its hint, and treats
     * whitespace as filled.
     */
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
        // unbinder is set in onCreateView. Unbinding here drops the view references ButterKnife
        // injected.
        unbinder.unbind();
    }
}
