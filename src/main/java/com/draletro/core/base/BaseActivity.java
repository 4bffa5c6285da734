/*
 * Base screen that fixes the startup order for subclasses. onCreate inflates getLayoutId, binds
 * views with ButterKnife, styles the status bar, registers with ActivityManager, then calls
 * initView, setListener and initData in that order. On destroy it releases the immersion bar and
 * unsubscribes and detaches any presenter a subclass assigned. It also forwards activity results
 * to the share SDK, and offers toast, input-check and success-dialog helpers. The success dialog
 * closes itself and then the screen.
 */
package com.draletro.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.nukc.stateview.StateView;
import com.gyf.barlibrary.ImmersionBar;
import com.draletro.common.utils.ToastUtils;
import com.draletro.mulu.R;
import com.umeng.socialize.UMShareAPI;

/**
 * BaseActivity
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    private View view;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void initData();

    public Dialog mDialog;//提示弹窗
    public T mPresenter;
    public Activity mContext;

    protected ImmersionBar mImmersionBar;
    protected StateView mStateView;

    public Toast mToast; //全局Toast
    public void showToast ( String msg ){
        if (TextUtils.isEmpty( msg )) {
            return;
        }
        mToast = Toast.makeText( mContext , msg , Toast.LENGTH_SHORT );
        mToast.show();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields would find no views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initStateBar();
        setStateBar();
        ActivityManager.getInstance().addActivity(this);
        // Set before the init hooks so that subclasses can use mContext inside initView,
        // setListener and initData.
        mContext = BaseActivity.this;
        initView();
        setListener();
        initData();
    }

    /**
     * 状态栏样式
     */
    protected void setStateBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    private void initStateBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share flows return through this callback, so a subclass that overrides it must call
        // super.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mImmersionBar is always created in onCreate, so it is non-null here.
        mImmersionBar.destroy();
        if (mPresenter != null) {
            mPresenter.onUnsubscribe();    //解除订阅
            mPresenter.detachView();
        }
    }

    /**
     * The dialog object is reused across calls, but its content is re-inflated each time. Each
     * call starts a new two-second timer that dismisses the dialog and finishes the activity.
     */
    public void showDialogSuccess( String text) {
        if (mDialog == null) {
            mDialog = new Dialog( this, R.style.Theme_SeccessDialog);
        }
        View view = LayoutInflater.from( this).inflate(R.layout.dialog_text_success, null);
        mDialog.setContentView(view);
        TextView textView = mDialog.findViewById(R.id.text_success);
        textView.setText(text);

        mDialog.show();
        TimeCount time = new TimeCount(2000, 1000);// 构造CountDownTimer对象
        time.start();// 开始计时
    }
    /**
     * Checks views in order and stops at the first empty one, showing its hint. For example, if
     * only the second of three fields is empty, the second hint is shown and false is returned.
     * Whitespace-only text counts as filled.
     */
    public Boolean inputValidate(TextView... etViews) {
        for (TextView view : etViews) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                ToastUtils.show(this , view.getHint().toString());
                return false;
            }
        }
        return true;
    }
    /*
    * 定时关闭弹窗类
    * */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和间隔时间
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The activity is finished only when a dialog exists, which showDialogSuccess
            // guarantees before starting the timer.
            if (mDialog != null) {
                mDialog.dismiss();
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
    /**
     * 返回快捷 textview
     */
    public TextView getTextView() {
        return this.findViewById(view.getId());
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Leading and trailing spaces are removed, so " a " yields "a".
     */
    public String getText(TextView view) {
        return view.getText().toString().trim();
    }
}
