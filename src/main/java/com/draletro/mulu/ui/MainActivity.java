/*
 * Hosts the app's main screen: a five-tab pager of prebuilt fragments, driven by a tab bar, plus a
 * separate image button that opens the demand-posting screen. The post button and the message and
 * profile tabs check a stored login flag and show a login dialog when it is not "1". When a stored
 * Rong IM token exists, the activity connects to Rong IM on first data load and again on every
 * restart. It also schedules a delayed update check from initView and from each restart, and it
 * stores itself in Constants.mainActivity so that the timer thread running that check can reach
 * it.
 */
package com.draletro.mulu.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.draletro.common.utils.ApkUtil;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.core.view.NoScrollViewPager;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.TabEntity;
import com.draletro.mulu.ui.activity.PubDemandActivity;
import com.draletro.mulu.ui.fragment.HomeFragment;
import com.draletro.mulu.ui.fragment.LoginDialogFragment;
import com.draletro.mulu.ui.fragment.MsgSystemFragment;
import com.draletro.mulu.ui.fragment.MyFragment;
import com.draletro.mulu.ui.fragment.TypeFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.vp_main)
    public NoScrollViewPager vpMain;
    @BindView(R.id.tl_main)
    public CommonTabLayout tlMain;

    /**
     * Titles and both icon arrays are matched by index with the five fragments built in onCreate,
     * so adding a tab means extending all three arrays and the loop bound together.
     */
    private String[] mTitles = {"首页", "分类", "发布需求", "消息", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.ico_14, R.mipmap.ico_15, R.mipmap.ico_11,
            R.mipmap.ico_18, R.mipmap.ico_20};
    private int[] mIconSelectIds = {
            R.mipmap.ico_13, R.mipmap.ico_16, R.mipmap.ico_11,
            R.mipmap.ico_19, R.mipmap.ico_21};

    /**
     * Holds the fragment instances the pager adapter returns by position, and mTabEntities holds
     * the matching tab bar entries.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills both lists before calling super.onCreate, because initView hands them to the pager
        // adapter and the tab layout and they must be complete by then.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                mFragments.add(new HomeFragment());
            } else if (i == 1) {
                mFragments.add(new TypeFragment());
            } else if (i == 2) {
                // Index 2 also gets a TypeFragment so that pager positions stay aligned with the
                // five tabs, but the tab listener returns early for index 2 and so never moves the
                // pager there.
                mFragments.add(new TypeFragment());
            } else if (i == 3) {
                mFragments.add(new MsgSystemFragment());
            } else if (i == 4) {
                mFragments.add(new MyFragment());
            }
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // This static reference is what updateVersion's timer task passes to ApkUtil, and it is
        // set before updateVersion is first called below.
        Constants.mainActivity = this;
        vpMain.setAdapter(new MainFragmentAdapter(getSupportFragmentManager()));
        tlMain.setTabData(mTabEntities);
        updateVersion();
    }

    @Override
    protected void setListener() {
        ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged only by the stored "isLogin" string being "1", and an absent
                // value reads as "" and counts as logged out.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                } else {
                    startActivity(new Intent(mContext, PubDemandActivity.class));
                }
            }
        });
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                // Tab index 2 ("发布需求") does nothing here, since posting is reached through ivMain
                // instead.
                if (index == 2) {
                    return;
                }
                // When a logged-out user taps tab 3, the login dialog opens and both the pager and
                // the tab highlight are forced back to index 0, so the protected tab is never
                // shown.
                if (index == 3 || index == 4) {
                    if (!PreUtils.getString("isLogin", "").equals("1")) {
                        LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                        vpMain.setCurrentItem(0, false);
                        tlMain.setCurrentTab(0);
                        return;
                    }
                }
                // Passing false switches pages with no scroll animation, and setCurrentTab keeps
                // the tab highlight in step with the pager.
                vpMain.setCurrentItem(index, false);
                tlMain.setCurrentTab(index);
            }

            @Override
            public void onTabReselect(int index) {

            }
        });
    }

    @Override
    protected void initData() {
        // Connects only when a Rong token has been stored, so a user without one never starts a
        // connection.
        if (!TextUtils.isEmpty(PreUtils.getString("userRongToken", ""))) {
            connectRongIM();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each restart reconnects when a token is present and schedules a fresh update check.
        if (!TextUtils.isEmpty(PreUtils.getString("userRongToken", ""))) {
            connectRongIM();
        }
        updateVersion();
    }

    @Override
    protected void setStateBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
    }

    /**
     * Returns the same prebuilt fragment objects from mFragments rather than creating new ones,
     * and its count follows the list size, which is 5 here.
     */
    private class MainFragmentAdapter extends FragmentPagerAdapter {
        public MainFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    private void connectRongIM() {
        // Connects using the stored token and handles the result only in callbacks, so this call
        // does not block the caller.
        RongIMClient.connect(PreUtils.getString("userRongToken", ""), new RongIMClient.ConnectCallbackEx() {

            /**
             * Token 失效的回调。
             */
            @Override
            public void onTokenIncorrect() {

            }

            /**
             * 连接融云成功
             */
            @Override
            public void onSuccess(String userId) {
                Log.e("RongIM", "连接融云成功:" + userId);
                // Sets the current user's info from stored id, name and picture only when a user
                // id is stored, and an empty "userPic" is still parsed into a Uri.
                if (!TextUtils.isEmpty(PreUtils.getString("userId", ""))) {
                    UserInfo infoCache = new UserInfo(PreUtils.getString("userId", ""), PreUtils.getString("userName", ""), Uri.parse(PreUtils.getString("userPic", "")));
                    RongIM.getInstance().setCurrentUserInfo(infoCache);
                }
                // Runs on every successful connection, even when no user id is stored.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            }

            /**
             * 连接融云失败
             *
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("RongIM", "连接融云失败:" + errorCode.getMessage());
            }

            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus bizStatus) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for ApkUtil's install request triggers installApk. Other results are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case ApkUtil.REQUEST_CODE_INSTALL_PERMISSION:
                        ApkUtil.installApk(this);
                        break;
                }
                break;
        }
    }

    /**
     * Each call creates a new Timer and schedules one check 5000 ms later on that timer's thread,
     * which the check then ends.
     * The check reads Constants.mainActivity, which initView sets.
     */
    private void updateVersion() {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own thread, not the UI thread, and reads whatever activity
                // Constants.mainActivity holds at that moment.
                ApkUtil.updateVersion(Constants.mainActivity, false);
                timer.cancel();
            }
        };
        // The 5000 ms delay counts from this call, so a check from onRestart runs five seconds
        // after each return to the activity.
        timer.schedule(timerTask, 5000);
    }

}
