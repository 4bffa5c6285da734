/*
 * Lets the user build a visibility setting from three sources: user roles and label groups picked
 * in two toggle grids, and company names typed into a field and kept in a list. The constructor
 * stores the caller's three lists by reference, marks their entries from a previous setting, shows
 * the popup and wires every view, so each toggle, addition and removal changes the caller's lists
 * in place. The confirm button checks that something was chosen, packs the checked role ids, the
 * checked group ids and a copy of the company names into a new setting, and passes it to the
 * listener as JSON. Tapping the title dismisses the popup.
 */
package com.draletro.core.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ToastUtils;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.bean.VisibleConfigBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LookSetPopWindow<Spin> extends PopupWindow {
    private View mView;
    private LayoutInflater inflater;
    private TextView mLookBtn;
    private RecyclerView mRecy1,mRecy2,mRecy3;
    private Activity mContext;
    private onSwipeListener mOnSwipeListener;
    private List<UserTypeBean> userTypelist;
    private List<LabelGroupListBean> labelList;
    private List<String> companyList;
    private String checkedType;
    private VisibleConfigBean finalConfigBean;
    /**
     * vconfig may be null, in which case the entries keep their current checked flags and the
     * company list keeps its names.
     */
    public LookSetPopWindow(String checkedType,View view, Activity context, VisibleConfigBean vconfig,List<UserTypeBean> userTypelist,
                            List<LabelGroupListBean> labelList,
                            List<String> companyList) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.mView = view;
        this.checkedType=checkedType;
        this.finalConfigBean=vconfig;
        this.userTypelist=userTypelist;
        this.labelList=labelList;
        this.companyList=companyList;
        this.mContext = context;
        init();
    }

    private void init() {
        View contentLayout = inflater.inflate(R.layout.pop_window_look_set_layout, null);
        setContentView(contentLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置弹出窗体的宽
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xd9ffffff));
        setAnimationStyle(R.style.dialogSlideAnim);//添加动画
       // Resize mode lets the window shrink when the keyboard opens for the company field. The
       // hidden state keeps the keyboard closed until the field is touched, and
       // INPUT_METHOD_NEEDED lets the popup take keyboard input.
       setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
       setInputMethodMode(INPUT_METHOD_NEEDED);
        // The popup is shown at the bottom of the given view's window as soon as it is built;
        // show() adds nothing to this.
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);

        TextView title=contentLayout.findViewById(R.id.look_set_title);
        // checkedType must not be null, because equals is called on it. "2" gives the
        // partial-visibility heading, and any other value gives the exclusion heading.
        if(checkedType.equals("2")){
            title.setText("部分可见");
        }else{
            title.setText("不给谁看");
        }
        // Each list is synced only when the previous setting has the matching part. With roles
        // ["r1"] and types r1 and r2, r1 becomes checked and r2 unchecked. If the roles list is
        // null, every role flag stays as it was.
        if(finalConfigBean!=null){
            if(finalConfigBean.getRoles()!=null){
                for (int i = 0; i <userTypelist.size() ; i++) {
                    if(finalConfigBean.getRoles().contains(userTypelist.get(i).getRoleId())){
                        userTypelist.get(i).setChecked(true);
                    }else{
                        userTypelist.get(i).setChecked(false);
                    }
                }
            }
            if(finalConfigBean.getGroups()!=null){
                for (int i = 0; i < labelList.size(); i++) {
                    if(finalConfigBean.getGroups().contains(labelList.get(i).getGroupId())){
                        labelList.get(i).setChecked(true);
                    }else{
                        labelList.get(i).setChecked(false);
                    }
                }
            }
            // The contents of the caller's list are replaced but the list object is kept, so the
            // adapter built below and the caller still share one list.
            if(finalConfigBean.getComapnyNames()!=null){
                companyList.clear();
                companyList.addAll(finalConfigBean.getComapnyNames());
            }
        }

        mLookBtn=contentLayout.findViewById(R.id.look_set_btn);
        mRecy1=contentLayout.findViewById(R.id.recy1);
        mRecy2=contentLayout.findViewById(R.id.recy2);
        mRecy3=contentLayout.findViewById(R.id.recy3);
        final EditTextClearView  mEdit=contentLayout.findViewById(R.id.company_et);
        TextView  addBtn=contentLayout.findViewById(R.id.add_btn);
        // Confirm reads the current flags and company names at click time, so the result reflects
        // every toggle, addition and removal made since the popup opened.
        mLookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean roleChecked=false;
                boolean labelChecked=false;
                for (int i = 0; i <userTypelist.size(); i++) {
                    if(userTypelist.get(i).isChecked()){
                        roleChecked=true;
                        break;
                    }
                }
                for (int i = 0; i < labelList.size(); i++) {
                    if(labelList.get(i).isChecked()){
                        labelChecked=true;
                        break;
                    }
                }
                // The setting is rejected only when nothing at all is chosen; a single company
                // name with no roles or groups is enough.
                if(!roleChecked&&!labelChecked&&companyList.isEmpty()){
                    ToastUtils.show(mContext,"请选择用户类型、企业标签或填写企业名称");
                }else {
                    // A new setting is built each time, so the one passed in is never changed.
                    // With role A checked, no labels checked and companies ["X"], the result has
                    // roles ["A"], groups [] and companies ["X"].
                    VisibleConfigBean configBean=new VisibleConfigBean();
                    List<String> roles=new ArrayList<>();
                    List<String> groups=new ArrayList<>();
                    List<String> companys=new ArrayList<>();
                    for (int i = 0; i <userTypelist.size() ; i++) {
                       if(userTypelist.get(i).isChecked()){
                           roles.add(userTypelist.get(i).getRoleId());
                       }
                    }
                    for (int i = 0; i <labelList.size() ; i++) {
                        if(labelList.get(i).isChecked()){
                            groups.add(labelList.get(i).getGroupId());
                        }
                    }
                    // The names are copied into a fresh list, so later edits to companyList do not
                    // change this setting.
                    companys.addAll(companyList);
                    configBean.setRoles(roles);
                    configBean.setGroups(groups);
                    configBean.setComapnyNames(companys);
                    // GsonUtil turns the setting into a JSON string, so the listener receives text
                    // rather than the bean.
                    String json= GsonUtil.gsonString(configBean);
                    // The popup is not dismissed here, so it stays open after the listener returns
                    // unless the listener closes it.
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onPopColse(json);
                    }
                }
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Three columns with vertical scrolling turned off, so every role cell is laid out inside
        // the popup. Seven roles give rows of 3, 3 and 1.
        final GridLayoutManager demanTypeManager=new GridLayoutManager(mContext,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecy1.setLayoutManager(demanTypeManager);
        final DemanTypeSetAdapter typeSetAdapter=new DemanTypeSetAdapter(mContext, R.layout.item_pub_demand_label, userTypelist);
        mRecy1.setAdapter(typeSetAdapter);
        typeSetAdapter.notifyDataSetChanged();

        final GridLayoutManager demanLabelManager=new GridLayoutManager(mContext,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecy2.setLayoutManager(demanLabelManager);
        final CompannyLabelAdapter labelAdapter=new CompannyLabelAdapter(mContext, R.layout.item_pub_demand_label, labelList);
        mRecy2.setAdapter(labelAdapter);
        labelAdapter.notifyDataSetChanged();

        // Company names are stacked one per row, with scrolling turned off for the same reason as
        // the grids.
        final LinearLayoutManager demanCompanyManager=new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecy3.setLayoutManager(demanCompanyManager);
        final CompannyAdapter compannyAdapter=new CompannyAdapter(mContext, R.layout.item_pub_demand_commpany, companyList);
        mRecy3.setAdapter(compannyAdapter);
        compannyAdapter.notifyDataSetChanged();

        // Uses the trimmed text, so input made only of spaces is rejected with a toast. Names are
        // not checked for duplicates, so the same name can be added more than once.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(mEdit.getValue())){
                    ToastUtils.show(mContext,"请输入企业名称");
                }else {
                    // The new name is inserted at index 0, so the newest name is shown first:
                    // adding "B" to ["A"] gives ["B", "A"].
                    companyList.add(0,mEdit.getValue());
                    mEdit.setText("");
                    compannyAdapter.notifyDataSetChanged();
                }
            }
        });
        // Multi-select: a tap flips only the tapped entry and leaves the others alone. Tapping a
        // checked role unchecks it.
        typeSetAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i = 0; i < userTypelist.size(); i++) {
                    if (i == position) {
                        if(userTypelist.get(i).isChecked()){
                            userTypelist.get(i).setChecked(false);
                        }else{
                            userTypelist.get(i).setChecked(true);
                        }
                    }
                }
                // A full refresh rebinds every cell, so the tapped cell picks up its new style.
                typeSetAdapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Label groups use the same toggle rule as roles, independently of the role grid.
        labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i = 0; i < labelList.size(); i++) {
                    if (i == position) {
                        if(labelList.get(i).isChecked()){
                            labelList.get(i).setChecked(false);
                        }else{
                            labelList.get(i).setChecked(true);
                        }
                    }
                }
                labelAdapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Tapping a company row removes that name: tapping position 0 of ["B", "A"] leaves ["A"].
        compannyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                companyList.remove(position);
                compannyAdapter.notifyDataSetChanged();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    public void show() {

    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
    /**
     * Receives the JSON of the new setting, and only when at least one role, group or company name
     * was chosen.
     */
    public interface onSwipeListener {
        void onPopColse(String json);
    }

    /**
     * Shows each company name as plain text with no checked state; removal on tap is wired in
     * init().
     */
    public class CompannyAdapter extends CommonAdapter<String> {

        public CompannyAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
            this.mContext=context;
        }

        @Override
        protected void convert(ViewHolder holder, String companyName, int position) {
            TextView tx= holder.getView(R.id.tv_title);
            tx.setText(companyName);
        }
    }


    /**
     * Draws each user type as a toggle cell labelled with its role name.
     */
    public class DemanTypeSetAdapter extends CommonAdapter<UserTypeBean> {

        public DemanTypeSetAdapter(Context context, int layoutId, List<UserTypeBean> datas) {
            super(context, layoutId, datas);
            this.mContext=context;
        }

        @Override
        protected void convert(ViewHolder holder, UserTypeBean userType, int position) {
            TextView tx= holder.getView(R.id.tv_title);
            // Both branches set the text colour and the background, so a recycled cell does not
            // keep the previous item's look.
            if(userType.isChecked()){
                tx.setTextColor(mContext.getResources().getColor(R.color.red));
                tx.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
            }else{
                tx.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tx.setBackgroundResource(R.drawable.bg_label_group_shape);
            }
            tx.setText(userType.getRoleName());
        }
    }

    /**
     * Draws each label group as a toggle cell labelled with its group name, styled the same way as
     * the role cells.
     */
    public class CompannyLabelAdapter extends CommonAdapter<LabelGroupListBean> {

        public CompannyLabelAdapter(Context context, int layoutId, List<LabelGroupListBean> datas) {
            super(context, layoutId, datas);
            this.mContext=context;
        }

        @Override
        protected void convert(ViewHolder holder, LabelGroupListBean group, int position) {
            TextView tx= holder.getView(R.id.tv_title);
            if(group.isChecked()){
                tx.setTextColor(mContext.getResources().getColor(R.color.red));
                tx.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
            }else{
                tx.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tx.setBackgroundResource(R.drawable.bg_label_group_shape);
            }
            tx.setText(group.getGroupName());
        }
    }
}
