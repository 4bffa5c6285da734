/*
 * Runs the search screen: a keyword box, a hot-keyword tag cloud, a saved search history and a
 * bottom popup that picks which list screen a search opens. The history lives in hisData. It is
 * read from PreUtils under "HISTORY_NAME_PRO" in initView and again in onRestart, and the whole
 * list is written back after each change. Submitting from the keyboard, tapping a history row or
 * tapping a hot tag all start listScreen with the keyword in the "keyWord" extra. The popup's
 * confirm button updates searchType, the left label, the hint and listScreen together.
 */
package com.draletro.mulu.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.adapter.SearchHistoryAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.search_title_ll)
    LinearLayout searchTitleLl;
    @BindView(R.id.search_left)
    TextView searchLeft;
    @BindView(R.id.search_name_et)
    EditTextClearView searchNameEt;
    @BindView(R.id.search_right)
    TextView searchRight;
    @BindView(R.id.rearch_hot_text)
    TextView rearchHotText;
    @BindView(R.id.rearch_hot_flowlayout)
    TagFlowLayout rearchHotFlowlayout;
    @BindView(R.id.search_his_empty)
    TextView searchHisEmpty;
    @BindView(R.id.search_his_ll)
    LinearLayout searchHisLl;
    @BindView(R.id.rearch_history_recy)
    RecyclerView rearchHistoryRecy;

    /**
     * Index of the chosen search type as the popup's confirm branch maps it: 1 company, 2 demand,
     * 3 purchase, anything else product; the popup's reset button also clicks the radio button at
     * this index.
     */
    private int searchType;
    /**
     * The list screen a search opens: the product list until another type is confirmed.
     */
    private Class<?> listScreen = ProductListActivity.class;
    /**
     * Created only in initView; onRestart and the click handlers call notifyDataSetChanged on it,
     * so they must not run before initView.
     */
    private SearchHistoryAdapter mAdapter;
    /**
     * Built on the first showPopWindow call and kept; later calls only swap in freshly inflated
     * content.
     */
    private PopupWindow popWindow;

    /**
     * Keywords for the hot tag cloud; initData shows the cloud only when this list is not empty.
     */
    private List<String> hotData = new ArrayList<>();
    /**
     * Saved history, newest first, mirrored to PreUtils under "HISTORY_NAME_PRO".
     */
    private List<String> hisData = new ArrayList<>();

    @Override
    protected void onRestart() {
        // Reloads the history from storage when the screen comes back after being stopped, so
        // keywords saved by a keyboard search appear and the section's visibility matches the
        // list.
        super.onRestart();
        hisData.clear();
        hisData.addAll(PreUtils.getList("HISTORY_NAME_PRO"));
        // The section header and the list are hidden together when the history is empty.
        if (hisData.size() > 0) {
            searchHisLl.setVisibility(View.VISIBLE);
            rearchHistoryRecy.setVisibility(View.VISIBLE);
        } else {
            rearchHistoryRecy.setVisibility(View.GONE);
            searchHisLl.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // A missing extra gives 0, the product type; here the value only sets which radio button
        // the popup's reset button reselects.
        searchType = getIntent().getIntExtra("searchType", 0);

        /**
         * 输入框键盘事件的处理
         */
        searchNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only acts when a KeyEvent is present and a keyword is typed; a keyword already in
                // the history keeps its place instead of moving to the front.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        String keyWords = searchNameEt.getText().toString().trim();
                        // Blank or whitespace-only input is ignored, and returning false leaves
                        // the action unconsumed.
                        if (keyWords.isEmpty()) {
                            return false;
                        }
                        // New keywords go to index 0, so history is newest first: with [a, b],
                        // submitting c gives [c, a, b].
                        if (!hisData.contains(keyWords)) {
                            hisData.add(0, keyWords);
                        }
                        // The whole list is saved before leaving; the on-screen list is not
                        // notified here and picks up the change when onRestart reloads it.
                        PreUtils.putList("HISTORY_NAME_PRO", hisData);
                        Intent i = new Intent(mContext, listScreen);
                        i.putExtra("keyWord", keyWords);
                        startActivity(i);
                    }
                }
                // Always false, so the keyboard's default handling of the action still runs.
                return false;
            }
        });

        hisData.clear();
        hisData.addAll(PreUtils.getList("HISTORY_NAME_PRO"));
        if (hisData.size() > 0) {
            searchHisLl.setVisibility(View.VISIBLE);
            rearchHistoryRecy.setVisibility(View.VISIBLE);
        } else {
            rearchHistoryRecy.setVisibility(View.GONE);
            searchHisLl.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rearchHistoryRecy.setLayoutManager(linearLayoutManager);
        // The adapter is given hisData; the swipe, clear and hot-tag handlers edit hisData and
        // then call notifyDataSetChanged.
        mAdapter = new SearchHistoryAdapter(mContext, R.layout.item_search_history, hisData);
        rearchHistoryRecy.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The row position is used directly as an index into hisData; tapping a history
                // row searches again without reordering or saving the history.
                String keyWords = hisData.get(position);
                Intent i = new Intent(mContext, listScreen);
                i.putExtra("keyWord", keyWords);
                startActivity(i);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setonSwipeListener(new SearchHistoryAdapter.onSwipeListener() {
            @Override
            public void onDelete(int pos) {
                // pos is an int, so List.remove(int) drops the entry at that index rather than a
                // matching string; the shortened list is then saved.
                hisData.remove(pos);
                mAdapter.notifyDataSetChanged();
                PreUtils.putList("HISTORY_NAME_PRO", hisData);
            }

        });


    }

    @Override
    protected void initData() {
        // The hot section is shown only when there are hot keywords; otherwise its label and tag
        // cloud are both hidden.
        if (!hotData.isEmpty()) {
            rearchHotText.setVisibility(View.VISIBLE);
            rearchHotFlowlayout.setVisibility(View.VISIBLE);

            /**
             * 标签标题
             */
            final String[] dataList = new String[hotData.size()];
            // Copies the keywords into an array for TagAdapter; the click listener reads the same
            // array by tag position.
            for (int i = 0; i < hotData.size(); i++) {
                dataList[i] = hotData.get(i);
            }
            /**
             * 到适配器去加载标签
             */
            final LayoutInflater mInflater = LayoutInflater.from(mContext);
            rearchHotFlowlayout.setAdapter(new TagAdapter<String>(dataList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against the flow layout for its layout params but not attached
                    // (false), because the returned view is added by the flow layout.
                    TextView tv = (TextView) mInflater.inflate(R.layout.biaoqian_search,
                            rearchHotFlowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            /**
             * 添加标签点击事件，一次点击后跳转至搜索结果列表页
             */
            rearchHotFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    String keyWords = dataList[position];
                    // Shows the keyword as a toast, then records it the same way as a keyboard
                    // search, but also refreshes the list right away.
                    showToast(keyWords);
                    if (!hisData.contains(keyWords)) {
                        hisData.add(0, keyWords);
                    }
                    mAdapter.notifyDataSetChanged();
                    PreUtils.putList("HISTORY_NAME_PRO", hisData);
                    Intent i = new Intent(mContext, listScreen);
                    i.putExtra("keyWord", keyWords);
                    startActivity(i);
                    // Returning true marks the tag click as handled.
                    return true;
                }
            });

        } else {
            rearchHotText.setVisibility(View.GONE);
            rearchHotFlowlayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.search_left, R.id.search_right, R.id.search_his_empty})
    public void onViewClicked(View view) {
        // search_left opens the type popup, search_right closes the screen, and search_his_empty
        // clears the history in memory and saves the empty list.
        switch (view.getId()) {
            case R.id.search_left:
                showPopWindow();
                break;
            case R.id.search_right:
                finish();
                break;
            case R.id.search_his_empty:
                // The history section's visibility is not changed here; only initView and
                // onRestart set it.
                hisData.clear();
                mAdapter.notifyDataSetChanged();
                PreUtils.putList("HISTORY_NAME_PRO", hisData);
                break;
        }
    }

    /**
     * 底部弹窗，查询的类型选择框
     */
    private void showPopWindow() {
        // The content is inflated anew on every call and set into the single PopupWindow, so the
        // listeners below attach to the views actually shown and the radio group starts from its
        // layout state.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_search_type, null);
        if (popWindow == null) {
            popWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        popWindow.setContentView(contentView);
        popWindow.setAnimationStyle(R.style.popwin_anim_style_down);
        // Dims the activity window to 0.7 alpha; dismissListener restores 1 when the popup closes,
        // however it is closed.
        setBackgroundAlpha(0.7f);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(dismissListener);
        // Below Android 6.0 the popup is pinned to the bottom of the screen; from 6.0 up it sits
        // just under the title bar at y = title top in window + title height, so top 48 and height
        // 120 give y = 168.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0以下
            popWindow.showAtLocation(searchTitleLl,
                    Gravity.BOTTOM, 0, 0);
        } else {
            int[] location = new int[2];
            searchTitleLl.getLocationInWindow(location);
            popWindow.showAtLocation(searchTitleLl,
                    Gravity.NO_GRAVITY, 0, searchTitleLl.getHeight() + location[1]);
            popWindow.update();
        }
        final RadioGroup typeRg = contentView.findViewById(R.id.pop_search_type_rg);
        TextView clearView = contentView.findViewById(R.id.pop_search_type_cz);
        TextView confirmView = contentView.findViewById(R.id.pop_search_type_qd);
        clearView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reset clicks the radio button at index searchType, which reselects the last
                // confirmed type; this depends on the group's children being the buttons in type
                // order.
                View clearRbt = typeRg.getChildAt(searchType);
                clearRbt.performClick();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The checked button's position in the group becomes searchType; any index other
                // than 1, 2 or 3 falls through to the product branch below.
                int checkedBtnId = typeRg.getCheckedRadioButtonId();
                View checkedRbt = typeRg.findViewById(checkedBtnId);
                searchType = typeRg.indexOfChild(checkedRbt);
                // Dismissing here also restores the background alpha through dismissListener.
                popWindow.dismiss();
                if (searchType == 1) {
                    searchLeft.setText("企业");
                    searchNameEt.setHint("搜索企业");
                    listScreen = CompanyListActivity.class;
                } else if (searchType == 2) {
                    searchLeft.setText("需求");
                    searchNameEt.setHint("搜索需求");
                    listScreen = DemandListActivity.class;
                } else if (searchType == 3) {
                    searchLeft.setText("采购");
                    searchNameEt.setHint("搜索采购");
                    listScreen = PurchaseListActivity.class;
                } else {
                    searchLeft.setText("产品");
                    searchNameEt.setHint("搜索产品");
                    listScreen = ProductListActivity.class;
                }
            }
        });
    }

    /**
     * Shared by every popup show; it undoes the dimming applied in showPopWindow.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    };
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alpha
     */
    public void setBackgroundAlpha(float alpha) {
        // Sets the alpha of the whole activity window, which dims everything behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

}
