/*
 * Screen for searching users to add as friends, with a search field, a cancel link and a list of
 * search results. initView gives a vertical RecyclerView a FriendSearchAdapter over the data list.
 * Pressing search or Enter on the keyboard calls getData and hides the soft keyboard, and cancel
 * finishes the screen.
 */
package com.draletro.mulu.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.draletro.common.utils.SoftInputUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.FriendSearchAdapter;
import com.draletro.mulu.bean.FriendSearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请加好友
 */
public class FriendAddActivity extends BaseActivity {

    @BindView(R.id.et_friend_add_search)
    EditText etFriendAddSearch;
    @BindView(R.id.tv_friend_add_cancel)
    TextView tvFriendAddCancel;
    @BindView(R.id.rv_friend_add)
    RecyclerView rvFriendAdd;
    @BindView(R.id.srl_friend_add)
    SwipeRefreshLayout srlFriendAdd;

    /**
     * Result rows shown by the list; starts empty and is handed to the adapter in initView.
     */
    private List<FriendSearchBean.DataListBean> data = new ArrayList<>();

    @Override
    protected void setListener() {
        etFriendAddSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id for Enter from a hardware keyboard or an editor with
                // no specific action, so both paths run the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    getData();
                    //隐藏软键盘
                    SoftInputUtils.hideSoftInput(FriendAddActivity.this, etFriendAddSearch);
                }
                // Returning false leaves the event unconsumed, so the editor's own handling of the
                // action still happens after the search starts.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setStateBar() {
        // Colours the status bar with the primary colour and uses dark icons; fitsSystemWindows
        // keeps the layout below the bar.
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }

    @Override
    protected void initView() {
        rvFriendAdd.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the activity as its context together with the list it renders.
        rvFriendAdd.setAdapter(new FriendSearchAdapter(this, data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_add;
    }


    /**
     * The ButterKnife binding calls this no-argument form when the cancel text is clicked.
     */
    @OnClick(R.id.tv_friend_add_cancel)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
    }
}
