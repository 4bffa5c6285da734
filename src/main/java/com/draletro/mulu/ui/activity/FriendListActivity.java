/*
 * Friend list screen that can also serve as a picker. An isSelected flag taken from the launching
 * intent is passed to FriendListAdapter along with the data list. initView sets up a vertical list
 * whose header-type rows stay pinned while scrolling. The back button finishes the screen, while
 * the add icon and the new-friends text open FriendAddActivity and FriendNewActivity.
 * HomePhoneActivity launches it with isSelected true and request code 100.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.indexBar.IndexLayout;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.FriendListAdapter;
import com.draletro.mulu.bean.FriendListBean;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表
 */
public class FriendListActivity extends BaseActivity {

    @BindView(R.id.ib_friend_list_back)
    ImageButton ibFriendListBack;
    @BindView(R.id.iv_friend_list_add)
    ImageView ivFriendListAdd;
    @BindView(R.id.tv_friend_add_new)
    TextView tvFriendAddNew;
    @BindView(R.id.tv_friend_list_new_num)
    TextView tvFriendListNewNum;
    @BindView(R.id.et_friend_list)
    EditText etFriendList;
    @BindView(R.id.rv_friend_list)
    RecyclerView rvFriendList;
    @BindView(R.id.il_friend_list)
    IndexLayout ilFriendList;

    /**
     * Rows rendered by the adapter; starts empty.
     */
    private List<FriendListBean.DataListBean.FriendListItemBean> data = new ArrayList<>();
    /**
     * False unless the launching intent carries a true isSelected extra, as HomePhoneActivity
     * sends when picking a number.
     */
    private boolean isSelected = false;

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the value is in place before any setup the base class
        // performs there; hasExtra keeps the default when the key is absent.
        if (getIntent().hasExtra("isSelected")) {
            isSelected = getIntent().getBooleanExtra("isSelected", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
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

        rvFriendList.setLayoutManager(new LinearLayoutManager(this));
        // The decoration pins the adapter's header items
        rvFriendList.addItemDecoration(new PinnedHeaderItemDecoration.Builder(FriendListAdapter.TYPE_HEADER).create());
        // The flag is read once here, so it is fixed for the life of this adapter.
        rvFriendList.setAdapter(new FriendListAdapter(FriendListActivity.this, data, isSelected));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_list;
    }


    @OnClick({R.id.ib_friend_list_back, R.id.iv_friend_list_add, R.id.tv_friend_add_new})
    public void onViewClicked(View view) {
        // A single handler serves all three ids from the @OnClick list; any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.ib_friend_list_back:
                finish();
                break;
            case R.id.iv_friend_list_add:
                // Starts the search screen on top of this one; the list stays on the back stack.
                startActivity(new Intent(this, FriendAddActivity.class));
                break;
            case R.id.tv_friend_add_new:
                startActivity(new Intent(this, FriendNewActivity.class));
                break;
        }
    }
}
