/*
 * Manages label groups for the four collection kinds. Each kind gets its own
 * LabelGroupContentFragment in a ViewPager tab, built with the entity name from
 * CollectListActivity.COLLECT_ENTITIES at the same index. 添加 opens a dialog, and the entered name
 * is sent together with the current tab's entity. On success, the current tab's fragment is told
 * through its presenter to reload its group list.
 */
package com.draletro.mulu.ui.activity;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.ViewPagerAdapter;
import com.draletro.mulu.mvp.contract.StoreLabelContract;
import com.draletro.mulu.mvp.presenter.StoreLobelPresenter;
import com.draletro.mulu.ui.fragment.LabelGroupContentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组管理: one tab of label groups per collection kind (extra collectType picks the first tab);
 * 添加 adds a group to the shown kind.
 */
public class LabelGroupCollectAddActivity extends BaseActivity<StoreLobelPresenter> implements StoreLabelContract.View {
    /**
     * Must keep the length and order of CollectListActivity.COLLECT_ENTITIES, since index i pairs
     * tab i with entity i in initView, in the add request and in the reload.
     */
    private static final String[] TAB_TITLES = {"产品", "商铺", "需求", "采购"};

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * This typed list mirrors the adapter's fragments, so onLabelGroupAddSuccess can reach a tab's
     * presenter without casting.
     */
    private List<LabelGroupContentFragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_label_group_collect_add;
    }

    @Override
    protected void initView() {
        tvTitle.setText("分组管理");
        tvRight.setText("添加");
        mPresenter = new StoreLobelPresenter(this);
        mPresenter.attachView(this);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // For example, i = 1 builds the 商铺 tab with the entity ProdShop.
            LabelGroupContentFragment fragment = new LabelGroupContentFragment(TAB_TITLES[i], CollectListActivity.COLLECT_ENTITIES[i]);
            mFragments.add(fragment);
            fragments.add(fragment);
            titles.add(TAB_TITLES[i]);
            tabChannel.addTab(tabChannel.newTab().setText(TAB_TITLES[i]));
        }
        // The limit equals the tab count, so all four fragments stay alive, which keeps their
        // presenters available for the reload after an add.
        vpContent.setOffscreenPageLimit(TAB_TITLES.length);
        vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabChannel.setupWithViewPager(vpContent);
        // The index follows CollectListActivity's collectType, defaulting to 0, so the screen
        // opens on the kind the caller was showing.
        tabChannel.getTabAt(getIntent().getIntExtra("collectType", 0)).select();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                showAddDialog();
                break;
        }
    }

    private void showAddDialog() {
        // A new field is made for each dialog; it is final so the confirm listener can read it.
        final EditText editText = new EditText(mContext);
        editText.setHint("请输入分组名称");
        new AlertDialog.Builder(mContext)
                .setTitle("添加分组")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The name is trimmed, and a blank one only shows a toast; the dialog
                        // still closes, since AlertDialog buttons dismiss it.
                        String name = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入分组名称");
                            return;
                        }
                        ParamsMap map = new ParamsMap();
                        // The tab is read when 确定 is pressed, so the group goes to the kind shown
                        // then. For example, the 需求 tab sends BusDemand.
                        map.add("targetEntity", CollectListActivity.COLLECT_ENTITIES[vpContent.getCurrentItem()])
                                .add("groupName", name)
                                .end();
                        mPresenter.getLabelGroupAdd(map);
                    }
                })
                .show();
    }

    @Override
    public void onLabelGroupAddSuccess(String message) {
        showToast(message);
        // The position is read when the response arrives, not when the request was sent.
        int position = vpContent.getCurrentItem();
        LabelGroupContentFragment fragment = mFragments.get(position);
        // A null presenter skips the reload, since the fragment cannot fetch yet.
        if (fragment.mPresenter != null) {
            // A GET with only targetEntity fetches that kind's groups again, so the new group
            // appears in the tab.
            ParamsMap map = new ParamsMap(HttpType.GET);
            map.add("targetEntity", CollectListActivity.COLLECT_ENTITIES[position]).end();
            fragment.mPresenter.getLabelGroupList(map);
        }
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }
}
