/*
 * Runs the enterprise verification screen. On start it asks the presenter for the
 * province/city/district tree and for the company's current audit state. Presenter callbacks fill
 * the address picker and choose which of four status panels is visible. Submitting takes two
 * steps: the chosen licence image is uploaded first, and only when that succeeds is the form sent
 * along with the returned file URL. After that the status is fetched again so the panels update.
 * The image path in mPics and the three area ids set by the picker are shared between the click
 * handlers and these callbacks.
 */
package com.draletro.mulu.ui.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.AreaBean;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.QiyeRenZhengInfoBean;
import com.draletro.mulu.mvp.contract.QiyeRenZhengContract;
import com.draletro.mulu.mvp.presenter.QiyeRenZhengPresenter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QiyeRenZhengActivity extends BaseActivity<QiyeRenZhengPresenter> implements QiyeRenZhengContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_qiye_logo)
    ImageView ivQiyeLogo;
    @BindView(R.id.user_name)
    EditTextClearView userName;
    @BindView(R.id.user_phone)
    EditTextClearView userPhone;
    @BindView(R.id.qiye_address)
    TextView qiyeAddress;
    @BindView(R.id.qiye_area)
    EditTextClearView qiyeArea;
    @BindView(R.id.qiye_number)
    EditTextClearView qiyeNumber;
    @BindView(R.id.qiye_logo)
    ImageView qiyeLogo;
    @BindView(R.id.qiye_renzheng_status_0)
    LinearLayout qiyeRenzhengStatus0;
    @BindView(R.id.qiye_name)
    TextView qiyeName;
    @BindView(R.id.qiye_zhizhao)
    TextView qiyeZhizhao;
    @BindView(R.id.lainxiren_name)
    TextView lainxirenName;
    @BindView(R.id.lainxiren_phone)
    TextView lainxirenPhone;
    @BindView(R.id.qiye_renzheng_status_1)
    LinearLayout qiyeRenzhengStatus1;
    @BindView(R.id.qiye_renzheng_fail_btn)
    TextView qiyeRenzhengFailBtn;
    @BindView(R.id.qiye_renzheng_status_2)
    LinearLayout qiyeRenzhengStatus2;
    @BindView(R.id.qiye_renzheng_fail)
    TextView qiyeRenzhengFail;
    @BindView(R.id.qiye_renzheng_status_3)
    LinearLayout qiyeRenzhengStatus3;
    @BindView(R.id.qiye_btn)
    TextView qiyeBtn;

    /***
     * 地址选择器
     */
    private OptionsPickerView addressPickOptions;
    /**
     * Filled only by the address picker's confirm callback and sent as proId, cityId and areaId;
     * they stay null until the user confirms a pick, and a blank padding entry yields an empty id.
     */
    private String proviceId, cityId, districtId;
    /**
     * 图片集合
     */
    private ArrayList<AlbumFile> mPicFiles = new ArrayList<>();
    /**
     * Local file paths of the chosen licence image; both the album and the camera path replace its
     * contents, and only index 0 is uploaded and previewed.
     */
    private ArrayList<String> mPics = new ArrayList<>();

    /**
     * 省列表
     */
    private ArrayList<AreaListBean> options1Items = new ArrayList<>();
    /**
     * 市列表
     */
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    /**
     * 县列表
     */
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Used to hide the keyboard before the address picker opens.
     */
    private InputMethodManager imm;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiye_renzheng;
    }

    @Override
    protected void initView() {
        tvTitle.setText("实名认证");
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Every presenter call below, including the requests in initData and those made from click
        // handlers, goes through the instance attached here.
        mPresenter = new QiyeRenZhengPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // The two requests are independent: the area list arrives in onAreaListSuccess and the
        // audit state in onQiyeRenZhengSuccess. When no companyId is stored, an empty string is
        // sent.
        mPresenter.getAreaList();
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.add("companyId", PreUtils.getString("companyId", "")).end();
        mPresenter.getQiyeRenZhengInfo(params);

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFail(String str) {
    }

    @OnClick({R.id.iv_back, R.id.iv_qiye_logo, R.id.qiye_address, R.id.qiye_btn, R.id.qiye_renzheng_fail_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_qiye_logo:
                takeCamera();
                break;
            case R.id.qiye_address:
                // The picker is built only after a non-empty area list has loaded, so a tap before
                // that, or after a failed load, does nothing.
                if (addressPickOptions != null) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    addressPickOptions.show();
                }
                break;
            case R.id.qiye_btn:
                // An image must be chosen first, so an empty mPics stops the submit with a toast
                // before any field is checked.
                if (mPics.isEmpty()) {
                    ToastUtils.show(mContext, "请选择营业执照");
                    return;
                }
                // The upload starts only when inputValidate accepts the five inputs.
                if (inputValidate(userName, userPhone, qiyeAddress, qiyeArea, qiyeNumber)) {
                    //构建要上传的文件
                    File file = new File(mPics.get(0));
                    // 创建 RequestBody，用于封装构建RequestBody
                    final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // MultipartBody.Part  和后端约定好Key，这里的partName是用file
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    file.exists();
                    // This is step one; the form itself is sent from onUpdatePicSuccess once the
                    // server returns the file URL.
                    mPresenter.getUpdatePic(body);
                }
                break;
            case R.id.qiye_renzheng_fail_btn:
                // Lets the user leave the failed-audit panel and get the editable form back for
                // another submission.
                qiyeRenzhengStatus0.setVisibility(View.VISIBLE);
                qiyeRenzhengStatus1.setVisibility(View.GONE);
                qiyeRenzhengStatus2.setVisibility(View.GONE);
                qiyeRenzhengStatus3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Step two of the submit. It combines the current field values and the picker's ids with the
     * uploaded file's URL, so a user who never confirmed an address sends null area ids.
     */
    @Override
    public void onUpdatePicSuccess(FileLoadBean bean) {
        //初始化数据并上传
        ParamsMap params = new ParamsMap();
        params.add("businessLicNo", qiyeNumber.getValue());
        params.add("linkMan", userName.getValue());
        params.add("linkTel", userPhone.getValue());
        params.add("proId", proviceId);
        params.add("cityId", cityId);
        params.add("areaId", districtId);
        params.add("shopAddress", qiyeArea.getValue());
        params.add("companyId", PreUtils.getString("companyId", ""));
        params.add("businessLic", bean.getFileUrls()).end();
        mPresenter.updataQiyeRenZheng(params);
    }

    @Override
    public void onQiyeRenZhengSuccess(QiyeRenZhengInfoBean bean) {
        // Exactly one of the four panels is made visible. For example, state "3" shows panel 3
        // with the audit text, state "2" fills the details panel and retitles the screen, and any
        // value other than "1", "2" or "3" falls back to the form panel 0.
        if (bean.getAuditState().equals("1")) {//审核中
            qiyeRenzhengStatus0.setVisibility(View.GONE);
            qiyeRenzhengStatus1.setVisibility(View.VISIBLE);
            qiyeRenzhengStatus2.setVisibility(View.GONE);
            qiyeRenzhengStatus3.setVisibility(View.GONE);
        } else if (bean.getAuditState().equals("2")) {//通过
            qiyeRenzhengStatus0.setVisibility(View.GONE);
            qiyeRenzhengStatus1.setVisibility(View.GONE);
            qiyeRenzhengStatus2.setVisibility(View.VISIBLE);
            qiyeRenzhengStatus3.setVisibility(View.GONE);
            tvTitle.setText("企业认证详情");
            qiyeName.setText(bean.getCompanyName());
            qiyeZhizhao.setText(bean.getBusinessLicNo());
            lainxirenName.setText(bean.getLinkMan());
            lainxirenPhone.setText(bean.getLinkTel());
            GlideUtils.loadImageViewOnDefaultImg(mContext, bean.getCompanyLogo(), qiyeLogo, R.mipmap.ico_108);
        } else if (bean.getAuditState().equals("3")) {//审核失败
            qiyeRenzhengStatus0.setVisibility(View.GONE);
            qiyeRenzhengStatus1.setVisibility(View.GONE);
            qiyeRenzhengStatus2.setVisibility(View.GONE);
            qiyeRenzhengStatus3.setVisibility(View.VISIBLE);
            qiyeRenzhengFail.setText(bean.getAuditContent());
        } else {//未认证
            qiyeRenzhengStatus0.setVisibility(View.VISIBLE);
            qiyeRenzhengStatus1.setVisibility(View.GONE);
            qiyeRenzhengStatus2.setVisibility(View.GONE);
            qiyeRenzhengStatus3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateSuccess(String str) {
        // Refetching the status after a successful update switches the visible panel, typically to
        // the pending one, without reopening the screen.
        showDialogSuccess(str);
        ParamsMap params = new ParamsMap(HttpType.GET);
        params.add("companyId", PreUtils.getString("companyId", "")).end();
        mPresenter.getQiyeRenZhengInfo(params);
    }

    private void takeCamera() {
        // Item position 0 opens the camera, and any other position opens the album picker.
        final String[] items = {"拍照片", "相册选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, items, null);
        dialog.itemTextColor(getResources().getColor(R.color.color_333333));
        dialog.cancelText(getResources().getColor(R.color.main_color));
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (position == 0) {
                    takePicture();
                } else {
                    selectPic();
                }
            }
        });
    }

    /**
     * 选择照片（可选）
     */
    private void selectPic() {
        // selectCount(1) limits the album to one image even in multiple-choice mode, and
        // checkedList pre-marks the previous choice.
        Album.image(this) // 选择图片。
                .multipleChoice()
                .camera(true)
                .widget(getWidget("圖片選擇"))
                .columnCount(3)
                .selectCount(1)
                .checkedList(mPicFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // The result replaces the previous selection completely, and mPics is
                        // rebuilt from it so the two lists stay in step.
                        mPicFiles.clear();
                        mPicFiles.addAll(result);
                        mPics.clear();
                        for (int i = 0; i < mPicFiles.size(); i++) {
                            mPics.add(mPicFiles.get(i).getPath());
                        }
                        GlideUtils.loadImageViewOnDefaultImg(mContext, "file://" + mPics.get(0), ivQiyeLogo, R.mipmap.ico_108);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {
                    }
                })
                .start();
    }

    /**
     * 拍摄照片（不可选）
     */
    private void takePicture() {
        Album.camera(this) // 拍照。
                .image() // 拍摄图片。
                .onResult(result -> {
                    // The camera path sets only mPics and leaves mPicFiles unchanged, so the album
                    // later still pre-checks its last selection.
                    mPics.clear();
                    mPics.add(result);
                    GlideUtils.loadImageViewOnDefaultImg(mContext, "file://" + mPics.get(0), ivQiyeLogo, R.mipmap.ico_108);
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Builds the dark-styled album screen with the given title and the app's main colour on the
     * status bar, toolbar and navigation bar.
     */
    private Widget getWidget(String title) {
        return Widget.newDarkBuilder(mContext)
                .title(title)
                .statusBarColor(getResources().getColor(R.color.main_color))
                .toolBarColor(getResources().getColor(R.color.main_color))
                .navigationBarColor(getResources().getColor(R.color.main_color))
                .mediaItemCheckSelector(Color.BLUE, Color.GREEN) // Select indicator when the media selector is checked or unchecked.
                .bucketItemCheckSelector(Color.RED, Color.YELLOW) // Select the folder selector in the filter list.
                .buttonStyle( // Light mode.
                        Widget.ButtonStyle.newLightBuilder(mContext)
                                .setButtonSelector(Color.WHITE, Color.WHITE)
                                .build())
                .build();
    }

    @Override
    public void onAreaListSuccess(List<AreaListBean> list) {
        // On a null or empty list the picker is never built, so tapping the address does nothing
        // for the rest of the screen's life.
        if (list == null || list.isEmpty()) {
            showToast("地址数据加载失败");
            return;
        }
        // This appends rather than replaces, so the three option lists grow with every successful
        // call.
        options1Items.addAll(list);
        //一级数据
        for (int i = 0; i < list.size(); i++) {
            //二级
            ArrayList<AreaBean> CityList = new ArrayList<>();
            //三级
            ArrayList<ArrayList<AreaBean>> Province_AreaList = new ArrayList<>();

            // For each city, a trimmed AreaBean copy goes into the second level, and its districts
            // become one list in the third level.
            for (int c = 0; c < list.get(i).getChild().size(); c++) {
                String cityAreaId = list.get(i).getChild().get(c).getAreaId();
                String AreaName = list.get(i).getChild().get(c).getAreaName();
                AreaBean cityModel = new AreaBean();
                cityModel.setAreaId(cityAreaId);
                cityModel.setAreaName(AreaName);
                CityList.add(cityModel);

                //三级
                ArrayList<AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串
                if (list.get(i).getChild().get(c).getChild() == null || list.get(i).getChild().get(c).getChild().size() == 0) {
                    AreaBean areaBean = new AreaBean();
                    areaBean.setAreaId("");
                    areaBean.setAreaName("");
                    City_AreaList.add(areaBean);
                } else {
                    for (int d = 0; d < list.get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                        String areaId = list.get(i).getChild().get(c).getChild().get(d).getAreaId();
                        String name = list.get(i).getChild().get(c).getChild().get(d).getAreaName();
                        AreaBean areaBean = new AreaBean();
                        areaBean.setAreaId(areaId);
                        areaBean.setAreaName(name);
                        City_AreaList.add(areaBean);
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            // A province without cities gets one blank city with one blank district.
            if (CityList.isEmpty()) {
                // The same blank bean serves as both the city and its only district, so the picker
                // stays three levels deep for that province.
                AreaBean blank = new AreaBean();
                blank.setAreaId("");
                blank.setAreaName("");
                CityList.add(blank);
                ArrayList<AreaBean> blankAreas = new ArrayList<>();
                blankAreas.add(blank);
                Province_AreaList.add(blankAreas);
            }
            // Adding exactly one entry per province keeps options2Items[i] and options3Items[i]
            // aligned with options1Items[i].
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        if (options1Items.isEmpty()) {
            return;
        }
        initAddress();
    }

    /**
     * 初始化地址取值器
     */
    private void initAddress() {
        // The callback receives the selected index at each level and resolves them through the
        // same three parallel lists.
        addressPickOptions = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
            String str = options1Items.get(options1).getPickerViewText() + ";" + options2Items.get(options1).get(option2) + ";" + options3Items.get(options1).get(option2).get(options3);
            // Blank padding entries give empty-string ids here, and these ids are what
            // onUpdatePicSuccess sends.
            proviceId = options1Items.get(options1).getAreaId();
            cityId = options2Items.get(options1).get(option2).getAreaId();
            districtId = options3Items.get(options1).get(option2).get(options3).getAreaId();
            // The displayed address joins the three names with no separator, and a blank city or
            // district adds nothing.
            qiyeAddress.setText(options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(option2).getPickerViewText() + options3Items.get(options1).get(option2).get(options3).getPickerViewText());
        })
                .setCancelColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setTitleText("省市(区)县")
                .setTitleColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.main_color))
                .setTitleSize(14)
                .setSubCalSize(14)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(14)
                .build();
        // The picker reads the lists by index, so options2Items and options3Items must stay
        // aligned with options1Items as built in onAreaListSuccess.
        addressPickOptions.setPicker(options1Items, options2Items, options3Items); //三级选择器
    }

}
