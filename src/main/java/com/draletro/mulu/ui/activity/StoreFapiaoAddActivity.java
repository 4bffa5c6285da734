/*
 * Lets the user add a new invoice recipient or edit an existing one, in a personal form (type "1",
 * name only) or a company form (type "2", adding credit code, address, phone, bank name and bank
 * number). The launching intent's "fapiaoType" extra picks the mode in initView: "1" or "2" edits
 * the Serializable "fapiaoBean" extra with the type tabs hidden, and any other value opens an
 * empty add form on the personal tab. seleteStyle switches the tab highlight and the visible
 * fields, while the fapiaoType field records which tab is chosen. On confirm the fields are packed
 * into a ParamsMap and handed to FapiaoPresenter's add or edit call, and the presenter answers
 * through onFail or onUpdateFapiaoSuccess.
 */
package com.draletro.mulu.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.ToastUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.FaPiaoListBean;
import com.draletro.mulu.mvp.contract.FapiaoContract;
import com.draletro.mulu.mvp.presenter.FapiaoPresenter;

/**
 * 描述：发票添加
 */
public class StoreFapiaoAddActivity extends BaseActivity<FapiaoPresenter> implements FapiaoContract.View {
    @BindView(R.id.fapiao_add_type_1_text)
    TextView fapiaoAddType1Text;
    @BindView(R.id.fapiao_add_type_1_line)
    View fapiaoAddType1Line;
    @BindView(R.id.fapiao_add_type_1)
    LinearLayout fapiaoAddType1;
    @BindView(R.id.fapiao_add_type_2_text)
    TextView fapiaoAddType2Text;
    @BindView(R.id.fapiao_add_type_2_line)
    View fapiaoAddType2Line;
    @BindView(R.id.fapiao_add_type_2)
    LinearLayout fapiaoAddType2;
    @BindView(R.id.fapiao_add_type)
    LinearLayout fapiaoAddType;
    @BindView(R.id.fapiao_add_text)
    TextView fapiaoAddText;
    @BindView(R.id.fapiao_add_name)
    EditTextClearView fapiaoAddName;
    @BindView(R.id.fapiao_add_qiye_number)
    EditTextClearView fapiaoAddQiyeNumber;
    @BindView(R.id.fapiao_add_address)
    EditTextClearView fapiaoAddAddress;
    @BindView(R.id.fapiao_add_phone)
    EditTextClearView fapiaoAddPhone;
    @BindView(R.id.fapiao_add_bank_name)
    EditTextClearView fapiaoAddBankName;
    @BindView(R.id.fapiao_add_bank_number)
    EditTextClearView fapiaoAddBankNumber;
    @BindView(R.id.fapiao_add_type_ll)
    LinearLayout fapiaoAddTypeLl;
    @BindView(R.id.fapiao_add_confirm)
    TextView fapiaoAddConfirm;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Recipient being edited, read from the intent; it stays null in add mode, which is why the
     * edit branches check it before setting the id.
     */
    private FaPiaoListBean fapiaoBean;
    /**
     * Currently selected invoice type, "1" personal or "2" company; every call site of seleteStyle
     * sets it to match the highlighted tab.
     */
    private String fapiaoType = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fapiao_add;
    }

    @Override
    protected void initView() {
        // The same extra is read again on each confirm click, so the mode chosen here holds for
        // the whole life of the screen.
        String mode = getIntent().getStringExtra("fapiaoType");
        if (mode.equals("1")) {
            tvTitle.setText("编辑");
            // Hiding the type tabs in edit mode stops the user from changing fapiaoType, so it
            // keeps matching the extra, which the confirm branches rely on to send an edit
            // request.
            fapiaoAddType.setVisibility(View.GONE);
            seleteStyle(1);
            fapiaoType = "1";
            fapiaoBean = (FaPiaoListBean) getIntent().getSerializableExtra("fapiaoBean");
            // A personal recipient only carries a name, so only that field is filled.
            fapiaoAddName.setText(fapiaoBean.getUserName());
        } else if (mode.equals("2")) {
            tvTitle.setText("编辑");
            fapiaoAddType.setVisibility(View.GONE);
            seleteStyle(2);
            fapiaoType = "2";
            fapiaoBean = (FaPiaoListBean) getIntent().getSerializableExtra("fapiaoBean");
            fapiaoAddName.setText(fapiaoBean.getUserName());
            fapiaoAddQiyeNumber.setText(fapiaoBean.getCreditCode());
            fapiaoAddAddress.setText(fapiaoBean.getAddress());
            fapiaoAddPhone.setText(fapiaoBean.getTelephone());
            fapiaoAddBankName.setText(fapiaoBean.getBankName());
            fapiaoAddBankNumber.setText(fapiaoBean.getBankNo());
        } else {
            tvTitle.setText("添加");
            fapiaoAddType.setVisibility(View.VISIBLE);
            seleteStyle(1);
            fapiaoType = "1";
        }
        // Confirm clicks call mPresenter, so the presenter has to be created and attached here
        // before the user can submit.
        mPresenter = new FapiaoPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * One handler serves the two type tabs, the confirm button and the back button; the clicked
     * view's id picks the action.
     */
    @OnClick({R.id.fapiao_add_confirm, R.id.fapiao_add_type_1, R.id.fapiao_add_type_2, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching tabs only restyles the form and changes the type; text already typed
            // stays, so switching back to company keeps its fields.
            case R.id.fapiao_add_type_1:
                seleteStyle(1);
                fapiaoType = "1";
                break;
            case R.id.fapiao_add_type_2:
                seleteStyle(2);
                fapiaoType = "2";
                break;
            // The branch is picked by the pair (selected tab, intent extra): 1/1 and 2/2 edit, 1/0
            // and 2/0 add. For example, an add screen (extra "0") with the company tab selected
            // lands in the fourth branch. Any other pair matches nothing, and the click sends no
            // request.
            case R.id.fapiao_add_confirm:
                //验证
                if (fapiaoType.equals("1") && getIntent().getStringExtra("fapiaoType").equals("1")) {
                    //编辑
                    if (inputValidate(fapiaoAddName)) {
                        ParamsMap paramsMap = new ParamsMap();
                        // The id tells the edit request which recipient to change; it is left out
                        // when no bean came with the intent.
                        if (fapiaoBean != null)
                            paramsMap.setId(fapiaoBean.getInvoiceReceiverId());
                        paramsMap.add("invoiceType", "1");
                        paramsMap.add("userName", fapiaoAddName.getValue());
                        paramsMap.end();
                        mPresenter.getEditFapiao(paramsMap);
                    }
                } else if (fapiaoType.equals("2") && getIntent().getStringExtra("fapiaoType").equals("2")) {
                    // Every company field has to pass inputValidate before anything is sent.
                    if (inputValidate(fapiaoAddName, fapiaoAddQiyeNumber, fapiaoAddAddress, fapiaoAddPhone, fapiaoAddBankName, fapiaoAddBankNumber)) {
                        ParamsMap paramsMap = new ParamsMap();
                        if (fapiaoBean != null)
                            paramsMap.setId(fapiaoBean.getInvoiceReceiverId());
                        paramsMap.add("invoiceType", "2");
                        paramsMap.add("userName", fapiaoAddName.getValue());
                        paramsMap.add("creditCode", fapiaoAddQiyeNumber.getValue());
                        paramsMap.add("address", fapiaoAddAddress.getValue());
                        paramsMap.add("telephone", fapiaoAddPhone.getValue());
                        paramsMap.add("bankName", fapiaoAddBankName.getValue());
                        paramsMap.add("bankNo", fapiaoAddBankNumber.getValue());
                        // The company name is sent twice, as userName and as invoiceTitle.
                        paramsMap.add("invoiceTitle", fapiaoAddName.getValue());
                        paramsMap.end();
                        mPresenter.getEditFapiao(paramsMap);
                    }
                } else if (fapiaoType.equals("1") && getIntent().getStringExtra("fapiaoType").equals("0")) {
                    //个人发票添加
                    if (inputValidate(fapiaoAddName)) {
                        ParamsMap paramsMap = new ParamsMap();
                        // Add requests carry no id, unlike the edit branches above.
                        paramsMap.add("invoiceType", "1");
                        paramsMap.add("userName", fapiaoAddName.getValue());
                        paramsMap.end();
                        mPresenter.getAddFapiao(paramsMap);
                    }
                } else if (fapiaoType.equals("2") && getIntent().getStringExtra("fapiaoType").equals("0")) {
                    //单位发票添加
                    if (inputValidate(fapiaoAddName, fapiaoAddQiyeNumber, fapiaoAddAddress, fapiaoAddPhone, fapiaoAddBankName, fapiaoAddBankNumber)) {
                        ParamsMap paramsMap = new ParamsMap();
                        paramsMap.add("invoiceType", "2");
                        paramsMap.add("userName", fapiaoAddName.getValue());
                        paramsMap.add("creditCode", fapiaoAddQiyeNumber.getValue());
                        paramsMap.add("address", fapiaoAddAddress.getValue());
                        paramsMap.add("telephone", fapiaoAddPhone.getValue());
                        paramsMap.add("bankName", fapiaoAddBankName.getValue());
                        paramsMap.add("bankNo", fapiaoAddBankNumber.getValue());
                        paramsMap.add("invoiceTitle", fapiaoAddName.getValue());
                        paramsMap.end();
                        mPresenter.getAddFapiao(paramsMap);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Restyles the form for a type: 1 highlights the personal tab in main_color, labels the name
     * field for a person and hides the company-only block fapiaoAddTypeLl; any other value
     * highlights the company tab and shows that block. It never sets fapiaoType, so each caller
     * does that itself.
     */
    private void seleteStyle(int selete) {
        if (selete == 1) {
            fapiaoAddText.setText("姓名");
            fapiaoAddName.setHint("请输入姓名");
            fapiaoAddType1Text.setTextColor(getResources().getColor(R.color.main_color));
            fapiaoAddType1Line.setBackgroundColor(getResources().getColor(R.color.main_color));
            fapiaoAddType2Text.setTextColor(getResources().getColor(R.color.color_333333));
            fapiaoAddType2Line.setBackgroundColor(getResources().getColor(R.color.white));
            fapiaoAddTypeLl.setVisibility(View.GONE);
        } else {
            fapiaoAddText.setText("名称");
            fapiaoAddName.setHint("请输入单位名称");
            fapiaoAddType1Text.setTextColor(getResources().getColor(R.color.color_333333));
            fapiaoAddType1Line.setBackgroundColor(getResources().getColor(R.color.white));
            fapiaoAddType2Text.setTextColor(getResources().getColor(R.color.main_color));
            fapiaoAddType2Line.setBackgroundColor(getResources().getColor(R.color.main_color));
            fapiaoAddTypeLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String msg) {
        // Shows the presenter's error text and keeps the screen open so the user can correct the
        // input and try again.
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onUpdateFapiaoSuccess(String msg) {
        // Both add and edit success land here, and the screen closes after the message.
        ToastUtils.show(mContext, msg);
        finish();
    }
}
