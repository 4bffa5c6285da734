/*
 * New-friends screen showing a titled list of FriendNewListBean entries with a back button.
 * initView sets the title to 新朋友 in white on a primary-coloured title bar and attaches a
 * FriendNewAdapter over the data list to a vertical RecyclerView. The back button finishes the
 * activity.
 */
package com.draletro.mulu.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.FriendNewAdapter;
import com.draletro.mulu.bean.FriendNewListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新朋友
 */
public class FriendNewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_friend_new)
    RecyclerView rvFriendNew;
    @BindView(R.id.srl_friend_new)
    SwipeRefreshLayout srlFriendNew;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Rows for the list; starts empty and is handed to the adapter in initView.
     */
    private List<FriendNewListBean.DataListBean> data = new ArrayList<>();

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setStateBar() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }

    @Override
    protected void initView() {
        // The title views are set here in code rather than in the layout, so this screen's header
        // matches the primary-coloured status bar set in setStateBar.
        tvTitle.setText("新朋友");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        rvFriendNew.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the other friend screens, this adapter is built from the list alone, with no
        // context argument.
        rvFriendNew.setAdapter(new FriendNewAdapter(data));
    }

    @Override
    protected void initData() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_new;
    }

    /**
     * Bound to the back button; no view parameter is needed because it is the only click target.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
