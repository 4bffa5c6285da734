/*
 * Shows a two-page message screen, with friend messages on page 0 and system messages on page 1,
 * in a ViewPager under a pair of tab headers. Tab clicks and page swipes both go through
 * updateView, which marks the selected tab text, shows that tab's underline view and moves the
 * pager. Because moving the pager fires onPageSelected, which calls updateView again with the same
 * index, the second call finds the pager already on that page and the loop ends. The status bar is
 * set to a white background with dark icons.
 */
package com.draletro.mulu.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.fragment.MsgFriendFragment;
import com.draletro.mulu.ui.fragment.MsgSystemFragment;

public class MsgActivity extends BaseActivity {

    @BindView(R.id.view_msg_friend)
    View viewMsgFriend;

    @BindView(R.id.ll_msg_tab_friend)
    LinearLayout llMsgTabFriend;

    @BindView(R.id.tv_msg_title_system)
    TextView tvMsgTitleSystem;

    @BindView(R.id.tv_msg_system_num)
    TextView tvMsgSystemNum;

    @BindView(R.id.view_msg_system)
    View viewMsgSystem;

    @BindView(R.id.ll_msg_tab_system)
    LinearLayout llMsgTabSystem;

    @BindView(R.id.iv_msg_back)
    ImageView ivMsgBack;

    @BindView(R.id.vp_msg)
    ViewPager vpMsg;

    @BindView(R.id.tv_msg_tab_friend)
    TextView tvMsgTabFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initData() {

    }

    /**
     * Overrides the base status-bar setup; fitsSystemWindows keeps content from drawing under the
     * white status bar.
     */
    @Override
    protected void setStateBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }

    /**
     * The adapter is set before updateView(0), since updateView calls setCurrentItem on the pager.
     */
    @Override
    protected void initView() {
        vpMsg.setAdapter(new MsgPageAdapter(getSupportFragmentManager()));
        updateView(0);
    }

    @Override
    protected void setListener() {
        // Only page selection is handled; swiping to page 1 runs updateView(1) to move the tab
        // highlight with it.
        vpMsg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The two tab rows and the back icon share this handler, which picks the action from the view
     * id.
     */
    @OnClick({R.id.ll_msg_tab_friend, R.id.ll_msg_tab_system, R.id.iv_msg_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg_back:
                finish();
                break;
            case R.id.ll_msg_tab_friend:
                updateView(0);
                break;
            case R.id.ll_msg_tab_system:
                updateView(1);
                break;
        }
    }


    /**
     * Index 0 selects the friend tab and 1 the system tab; any other value changes no tab state
     * and is only passed to setCurrentItem. Example: a tap on the system tab runs updateView(1),
     * selects the system title, shows its underline, hides the friend one, then setCurrentItem(1)
     * fires onPageSelected(1), which repeats the same state.
     */
    private void updateView(int index) {
        if (index == 0) {
            tvMsgTabFriend.setSelected(true);
            tvMsgTitleSystem.setSelected(false);
            viewMsgFriend.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row does
            // not shift when selection changes.
            viewMsgSystem.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            tvMsgTabFriend.setSelected(false);
            tvMsgTitleSystem.setSelected(true);
            viewMsgFriend.setVisibility(View.INVISIBLE);
            viewMsgSystem.setVisibility(View.VISIBLE);
        }

        vpMsg.setCurrentItem(index);
    }
    /**
     * Creates a new fragment for a page each time getItem is asked; FragmentPagerAdapter keeps the
     * fragment it got for each position and reuses it.
     */
    private class MsgPageAdapter extends FragmentPagerAdapter {

        public MsgPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new MsgFriendFragment();
            } else if (position == 1) {
                return new MsgSystemFragment();
            }
            // Reached only for positions other than 0 and 1, which the pager does not request
            // while getCount returns 2.
            return null;
        }

        @Override
        public int getCount() {
            // Must match the number of positions getItem handles.
            return 2;
        }
    }
}
