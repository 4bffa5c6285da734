/*
 * Screen for adding or editing one product category (group). The "productType" intent extra picks
 * the mode: 1 means edit, anything else means add. In edit mode, initView fills the name field and
 * checkbox from intent extras. The confirm click validates the name, builds a ParamsMap from the
 * checkbox state and the extras, and passes it to the presenter's update call in edit mode or its
 * add call in add mode. The presenter reports back through onFail, shown as a toast, or
 * onProductTypeSetSuccess, shown as a success dialog.
 */
package com.draletro.mulu.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.mvp.contract.StoreSetContract;
import com.draletro.mulu.mvp.presenter.StoreSetPresenter;

public class ProductTypeEditActivity extends BaseActivity<StoreSetPresenter> implements StoreSetContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pro_type_name)
    EditTextClearView proTypeName;
    @BindView(R.id.pro_type_cb)
    CheckBox proTypeCb;
    @BindView(R.id.pro_type_confirm)
    TextView proTypeConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_type_edit;
    }

    @Override
    protected void initView() {
        tvTitle.setText("编辑分类");
        // The presenter is created and attached here, before any click can reach the presenter
        // calls in onViewClicked.
        mPresenter = new StoreSetPresenter(this);
        mPresenter.attachView(this);
//        商品Type==1修改，否则添加
        int productType = getIntent().getIntExtra("productType", 0);
        if (productType == 1) {
            tvTitle.setText("编辑分类");
            proTypeName.setText(getIntent().getStringExtra("groupName"));
            // The checkbox starts checked only when the "groupState" extra is exactly "1"; any
            // other value leaves it unchecked.
            if (getIntent().getStringExtra("groupState").equals("1")) {
                proTypeCb.setChecked(true);
            } else {
                proTypeCb.setChecked(false);
            }
        } else {
            tvTitle.setText("添加分类");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.iv_back, R.id.pro_type_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pro_type_confirm:
                // Nothing is sent unless inputValidate accepts the name field.
                if (inputValidate(proTypeName)) {
                    ParamsMap map;
                    // The mode is read again from the same intent extra, so it always matches the
                    // mode initView used.
                    int productType = getIntent().getIntExtra("productType", 0);
                    if (productType == 1) {
                        map = new ParamsMap();
                        // An edit identifies the group by the "groupId" extra, while an add sends
                        // "groupLevel" and the parent's id.
                        map.setId(getIntent().getStringExtra("groupId"));
                        // A checked box is sent as "1" and an unchecked one as "0", the same
                        // values initView reads back from "groupState".
                        if (proTypeCb.isChecked()) {
                            map.add("groupState", "1");
                        } else {
                            map.add("groupState", "0");
                        }
                        // end() is chained after the last entry in both branches, before the map
                        // goes to the presenter.
                        map.add("groupName", proTypeName.getValue()).end();
                        mPresenter.getProductTypeUpdata(map);
                    } else {
                        map = new ParamsMap();
                        map.add("groupLevel", getIntent().getStringExtra("groupLevel"));
                        map.add("parentId", getIntent().getStringExtra("parentId"));
                        if (proTypeCb.isChecked()) {
                            map.add("groupState", "1");
                        } else {
                            map.add("groupState", "0");
                        }
                        map.add("groupName", proTypeName.getValue()).end();
                        mPresenter.getProductTypeAdd(map);
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onProductTypeSetSuccess(String msg) {
        showDialogSuccess(msg);
    }
}
