/*
 * Proxy-call screen (代拨电话) with a number field, a contact-picker button, a call button and a
 * paged, pull-to-refresh history list over Constants.list_data. A pull to refresh resets the page
 * to 1 and pauses load-more before fetching; reaching the end of the list advances the page and
 * fetches again, both through getData. The picker opens FriendListActivity in selection mode with
 * request code 100. onActivityResult then fills the number field with the chosen friend's
 * telephone.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.HomePhoneHistoryAdapter;
import com.draletro.mulu.bean.FriendListBean;

/**
 * 代拨电话列表 及 拨打电话
 */
public class HomePhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_home_phone_num)
    EditText etHomePhoneNum;
    @BindView(R.id.ib_home_phone_persion)
    ImageButton ibHomePhonePersion;
    @BindView(R.id.tv_home_phone_call)
    TextView tvHomePhoneCall;
    @BindView(R.id.srl_home_phone)
    SwipeRefreshLayout srlHomePhone;
    @BindView(R.id.rv_home_phone_history)
    RecyclerView rvHomePhoneHistory;

    /**
     * Page of history to request; 1 is the first page, and refresh always resets it to 1.
     */
    private int page = 1;

    @Override
    protected void setListener() {
        // Both listeners cast getAdapter() to BaseQuickAdapter, so initView must already have
        // attached the HomePhoneHistoryAdapter, or the cast reads a null adapter.
        srlHomePhone.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                ((BaseQuickAdapter) rvHomePhoneHistory.getAdapter()).setEnableLoadMore(false);
                getData();
            }
        });
        ((BaseQuickAdapter) rvHomePhoneHistory.getAdapter()).setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after a refresh page is 1; the next two load-more requests fetch pages
                // 2 and 3.
                page++;
                getData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The first page is fetched with page still at its initial value of 1.
        getData();
    }

    @Override
    protected void initView() {
        tvTitle.setText("代拨电话");
        rvHomePhoneHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHomePhoneHistory.setAdapter(new HomePhoneHistoryAdapter(Constants.list_data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_phone;
    }

    @OnClick({R.id.iv_back, R.id.ib_home_phone_persion, R.id.tv_home_phone_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ib_home_phone_persion:
                Intent intent = new Intent(this, FriendListActivity.class);
                intent.putExtra("isSelected", true);
                // Request code 100 must match the check in onActivityResult for the chosen number
                // to be filled in.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_home_phone_call:
                // Trimming makes an all-space entry count as empty, so it shows the toast.
                String num = etHomePhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.show(this, "请输入手机号");
                    return;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: code 100 from the picker, RESULT_OK, and a non-null result
        // intent.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The result is expected to carry a FriendListItemBean under the key friend; any other
            // type there makes this cast throw.
            FriendListBean.DataListBean.FriendListItemBean bean = (FriendListBean.DataListBean.FriendListItemBean) data.getSerializableExtra("friend");
            etHomePhoneNum.setText(bean.getTelephone());
        }
    }

    private void getData() {
    }
}
