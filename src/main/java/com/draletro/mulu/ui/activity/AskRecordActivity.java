/*
 * Shows a titled list screen whose rows come from mList through AskRecordAdapter, with a StateView
 * over the content frame for loading, error and empty pages. initView wires the title, StateView,
 * layout manager and adapter; initData then picks the empty or content page from whether mList has
 * items; the back button finishes the activity.
 */
package com.draletro.mulu.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.AskRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史: no service keeps the browsing history, so the list stays empty.
 */
public class AskRecordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    private List<String> mList = new ArrayList<>();
    private AskRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_record;
    }

    @Override
    protected void initView() {
        tvTitle.setText("浏览历史");
        // initData relies on mStateView being assigned here; the three resources below are the
        // pages it can switch to.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AskRecordAdapter(mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // With mList empty, showEmpty displays the page_data_empty layout set in initView;
        // otherwise the list content is shown.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
