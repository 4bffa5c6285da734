/*
 * Shows the collection list for one kind, chosen by the integer extra collectType. The title, and
 * the handler and entity pair passed to CollectListFragment, are all read from the three parallel
 * arrays at that index. The 分组管理 action passes the same index on to LabelGroupCollectAddActivity.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.mulu.R;
import com.draletro.mulu.ui.fragment.CollectListFragment;

/**
 * 我的收藏: hosts the collection list of one kind, picked by the extra collectType (0 products,
 * 1 shops, 2 demands, 3 purchases); 分组管理 opens the label groups of the collections.
 */
public class CollectListActivity extends BaseActivity {
    /**
     * These three arrays are parallel and indexed by collectType, so they must keep the same
     * length and order. LabelGroupCollectAddActivity also reads COLLECT_ENTITIES by tab position,
     * so reordering here changes which entity each of its tabs uses.
     */
    static final String[] COLLECT_TITLES = {"收藏的产品", "收藏的商铺", "收藏的采购需求", "收藏的招标采购"};
    static final String[] COLLECT_HANDLERS = {"productColleconHandler", "shopColleconHandler", "busDemandColleconHandler", "busPuchaseColleconHandler"};
    static final String[] COLLECT_ENTITIES = {"ProdProduct", "ProdShop", "BusDemand", "BusPuchase"};

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private int collectType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, and a value outside 0..3 throws
        // ArrayIndexOutOfBoundsException at the next array read. For example, collectType 2 gives
        // the title 收藏的采购需求, the handler busDemandColleconHandler and the entity BusDemand.
        collectType = getIntent().getIntExtra("collectType", 0);
        tvTitle.setText(COLLECT_TITLES[collectType]);
        tvRight.setText("分组管理");
        // replace rather than add, so fl_collect holds only this one list fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_collect, new CollectListFragment(COLLECT_HANDLERS[collectType], COLLECT_ENTITIES[collectType]))
                .commit();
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
                // Passing collectType lets the group screen open on the tab for the kind shown
                // here.
                startActivity(new Intent(mContext, LabelGroupCollectAddActivity.class).putExtra("collectType", collectType));
                break;
        }
    }
}
