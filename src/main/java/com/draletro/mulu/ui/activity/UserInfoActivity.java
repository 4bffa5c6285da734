/*
 * Shows the user's profile and sends each edit to PersonInfoPresenter. initView attaches the
 * presenter; onResume and initData request the profile, and initData also requests the area tree.
 * The presenter answers through the PersonInfoContract.View callbacks: onSuccess fills the labels,
 * onAreaListSuccess builds the three-level address picker, and onUpdateSuccess reloads both. Edits
 * take three routes: nickname, name and email round-trip through NickModifyActivity with request
 * code 100; sex and address are posted straight from a dialog or the picker; the avatar is
 * uploaded as a multipart part after a camera or album result.
 */
package com.draletro.mulu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.draletro.common.constants.JsonConstants;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.common.utils.PicUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.photocrop.CropImageUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ExtraParams;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.core.interfaces.OnDialogItemSelectListener;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.AreaBean;
import com.draletro.mulu.bean.AreaListBean;
import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.PersonInfoBean;
import com.draletro.mulu.mvp.contract.PersonInfoContract;
import com.draletro.mulu.mvp.presenter.PersonInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseActivity<PersonInfoPresenter>
        implements PersonInfoContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_user_info_head)
    ImageView ivUserInfoHead;
    @BindView(R.id.tv_user_info_name)
    TextView tvUserInfoName;
    @BindView(R.id.tv_user_info_phone)
    TextView tvUserInfoPhone;
    @BindView(R.id.tv_user_info_nick)
    TextView tvUserInfoNick;
    @BindView(R.id.tv_user_info_sex)
    TextView tvUserInfoSex;
    @BindView(R.id.tv_user_info_email)
    TextView tvUserInfoEmail;
    @BindView(R.id.tv_user_info_address)
    TextView tvUserInfoAddress;
    /**
     * Holds the edit last started or posted; each nick, name, email or sex tap overwrites it, and
     * so does the result of request 100 before it is handed to onPost.
     */
    ExtraParams extraParams;
    private InputMethodManager imm;//软键盘
    //省市区
    private OptionsPickerView addressPickOptions;
    /**
     * options1Items, options2Items and options3Items are parallel: options2Items.get(i) holds the
     * cities of province i, and options3Items.get(i).get(j) the districts of city j, so indexes
     * must line up at all three levels.
     */
    private ArrayList<AreaListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitle.setText("个人资料");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        // Every later request goes through this presenter, so it must be set before onResume or
        // initData call into it.
        mPresenter = new PersonInfoPresenter(mContext);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onSuccess(PersonInfoBean personInfoBean) {
        // Sex "0" shows as 女 and "1" as 男; anything else, null and empty included, blanks the
        // label.
        GlideUtils.loadImageViewCircleImg(mContext, personInfoBean.getAvatar(), ivUserInfoHead, R.mipmap.img_default_head);
        if (!TextUtils.isEmpty(personInfoBean.getSex()) && personInfoBean.getSex().equals("0")) {
            tvUserInfoSex.setText("女");
        } else if (!TextUtils.isEmpty(personInfoBean.getSex()) && personInfoBean.getSex().equals("1")) {
            tvUserInfoSex.setText("男");
        } else {
            tvUserInfoSex.setText("");
        }
        tvUserInfoName.setText(personInfoBean.getUserName());
        tvUserInfoNick.setText(personInfoBean.getNickName());
        tvUserInfoEmail.setText(personInfoBean.getEmail());
        // The full number is stored under "userPhone", while the label below shows only the
        // starred form from phoneReplaceWithStar.
        PreUtils.putString("userPhone", personInfoBean.getMobile());
        tvUserInfoPhone.setText(PhoneAndEmailUtils.phoneReplaceWithStar(personInfoBean.getMobile()));
        tvUserInfoAddress.setText(personInfoBean.getAreaName());
    }

    @Override
    public void onChangeMobileSuccess(String msg) {
        // Leaves this callback to the interface's default method; the screen adds nothing of its
        // own, and the same holds for onSmsCode and onUpdatePicSuccess.
        PersonInfoContract.View.super.onChangeMobileSuccess(msg);
    }

    @Override
    public void onSmsCode(CodeBean codeBean) {
        PersonInfoContract.View.super.onSmsCode(codeBean);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        showToast(msg);
        // After any successful update, initData fetches both the profile and the area list again,
        // so the labels show what the server now holds.
        initData();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onUpdatePicSuccess(FileLoadBean fileLoadBean) {
        PersonInfoContract.View.super.onUpdatePicSuccess(fileLoadBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched on every resume, for example on return from PhoneModifyActivity,
        // which is started without a result and so only shows a new number this way.
        ParamsMap params = new ParamsMap(HttpType.GET);
        mPresenter.getPersonInfo(params);
    }

    @Override
    protected void initData() {
        ParamsMap params = new ParamsMap(HttpType.GET);
        mPresenter.getPersonInfo(params);
        mPresenter.getAreaList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_ALBUM is the request code passed to the album picker from the avatar dialog,
        // and REQUEST_CODE_CAMERA the camera's, whose photo is in IMAGE_NAME_TAKE_PIC. Only the first
        // path in "select_result" is uploaded, under the form field "file".
        if ((requestCode == Constants.REQUEST_CODE_ALBUM || requestCode == Constants.REQUEST_CODE_CAMERA) && resultCode == RESULT_OK) {
            // For the album the path comes from the picker's result intent; for the camera the
            // photo is read from a fixed file name in the external cache directory.
            File file = requestCode == Constants.REQUEST_CODE_ALBUM ? new File(data.getStringArrayListExtra("select_result").get(0))
                    : new File(getExternalCacheDir(), Constants.IMAGE_NAME_TAKE_PIC);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //创建MultipartBody.Part  file即是后台接收的key
            MultipartBody.Part par = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            if (file.exists()) {
            }
            // The upload is sent whether or not the file exists on disk.
            mPresenter.getUpdatePic(par);
        }
        // Request 100 comes back from the nick, name and email editors; the returned extraParams
        // carries the field key and its new value, which onPost sends.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            extraParams = data.getParcelableExtra("extraParams");
            onPost(extraParams);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_user_info_head, R.id.tv_user_info_nick, R.id.tv_user_info_name, R.id.tv_user_info_sex, R.id.tv_user_info_phone, R.id.tv_user_info_email, R.id.tv_user_info_address})
    public void onViewClicked(View view) {
        setView(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_user_info_head:
                // Index 0 takes a photo through CropImageUtils and index 1 opens the album for a
                // single picture; either way the result arrives in onActivityResult.
                DialogManager.showSelectDialog(this, new String[]{"拍照", "从相册选择"}, "", new OnDialogItemSelectListener() {
                    @Override
                    public void onItemSelect(int index) {
                        if (index == 0) {
                            CropImageUtils.getInstance().takePhoto(UserInfoActivity.this);
                        } else if (index == 1) {
                            // The last argument, REQUEST_CODE_ALBUM, is the request code that
                            // onActivityResult checks for.
                            PicUtils.openAblumToSelectSinglePic(UserInfoActivity.this,
                                    1, 1, 500, 500, Constants.REQUEST_CODE_ALBUM);
                        }
                    }
                });
                break;
            case R.id.tv_user_info_nick:
                Intent intent = new Intent(mContext, NickModifyActivity.class);
                // ExtraParams carries the editor title, the server field key and the label being
                // edited; name and email below follow the same pattern with their own keys.
                extraParams = new ExtraParams("修改昵称", "nickName", tvUserInfoNick);
                intent.putExtra("extraParams", extraParams);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_user_info_name:
                Intent nameIntent = new Intent(mContext, NickModifyActivity.class);
                extraParams = new ExtraParams("修改姓名", "userName", tvUserInfoName);
                nameIntent.putExtra("extraParams", extraParams);
                startActivityForResult(nameIntent, 100);
                break;
            case R.id.tv_user_info_sex:
                DialogManager.showSelectDialog(this, JsonConstants.getSex(), "", new OnDialogItemSelectListener<String>() {
                    @Override
                    public void onItemSelect(String id , String name) {
                        // Any name other than 男 maps to "0", so picking 女 posts sex=0; the change
                        // is sent at once without a result round-trip.
                        String sex = name.equals("男") ? "1" : "0";
                        extraParams = new ExtraParams("修改性别", "sex", sex);
                        onPost(extraParams);
                    }
                });
                break;
            case R.id.tv_user_info_phone:
                // Started without a result; the new number appears through the profile fetch in
                // onResume.
                startActivity(new Intent(this, PhoneModifyActivity.class));
                break;
            case R.id.tv_user_info_email:
                Intent emailIntent = new Intent(mContext, NickModifyActivity.class);
                extraParams = new ExtraParams("修改邮箱", "email", tvUserInfoEmail);
                emailIntent.putExtra("extraParams", extraParams);
                startActivityForResult(emailIntent, 100);
                break;
            case R.id.tv_user_info_address:
                if (addressPickOptions != null) {
                    //弹出三级选择器前隐藏软键盘
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    addressPickOptions.show();
                }
                break;
            default:
                break;
        }
    }

    //网络请求：修改个人信息
    public void onPost(ExtraParams params) {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add(params.getName(), params.getValue()).end();
        mPresenter.updataPersonInfo(paramsMap);
    }

    //解析地址信息
    @Override
    public void onAreaListSuccess(List<AreaListBean> areaListBeans) {
        // initData runs again after each update: the lists are refilled, not appended to. A null or
        // empty list leaves them and the picker as they were (no picker yet: address taps do nothing).
        if (areaListBeans == null || areaListBeans.isEmpty()) {
            showToast("地址数据加载失败");
            return;
        }
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        options1Items.addAll(areaListBeans);
        // Builds one city list and one list of district lists per province, in province order, so
        // index i matches across all three lists.
        for (int i = 0; i < areaListBeans.size(); i++) {
            ArrayList<AreaBean> cityList = new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> districtLists = new ArrayList<>();
            for (int j = 0; j < areaListBeans.get(i).getChild().size(); j++) {
                String cityId = areaListBeans.get(i).getChild().get(j).getAreaId();
                String cityName = areaListBeans.get(i).getChild().get(j).getAreaName();
                AreaBean bean = new AreaBean();
                bean.setAreaId(cityId);
                bean.setAreaName(cityName);
                cityList.add(bean);
                ArrayList<AreaBean> districtList = new ArrayList<>();
                // A city with null or empty children gets a single blank district, so
                // options3Items.get(i).get(j) is never empty and the picker always has an entry at
                // the third level.
                if (areaListBeans.get(i).getChild().get(j).getChild() == null ||
                        areaListBeans.get(i).getChild().get(j).getChild().size() == 0) {
                    AreaBean alea = new AreaBean();
                    alea.setAreaId("");
                    alea.setAreaName("");
                    districtList.add(alea);
                } else {
                    for (int k = 0; k < areaListBeans.get(i).getChild().get(j).getChild().size(); k++) {
                        String districtId = areaListBeans.get(i).getChild().get(j).getChild().get(k).getAreaId();
                        String districtName = areaListBeans.get(i).getChild().get(j).getChild().get(k).getAreaName();
                        // Copies id and name into a fresh AreaBean rather than reusing the child
                        // object from the response.
                        AreaBean areaBean = new AreaBean();
                        areaBean.setAreaId(districtId);
                        areaBean.setAreaName(districtName);
                        districtList.add(areaBean);
                    }
                }
                districtLists.add(districtList);
            }
            // A province without cities gets one blank city with one blank district.
            if (cityList.isEmpty()) {
                AreaBean blank = new AreaBean();
                blank.setAreaId("");
                blank.setAreaName("");
                cityList.add(blank);
                ArrayList<AreaBean> blankAreas = new ArrayList<>();
                blankAreas.add(blank);
                districtLists.add(blankAreas);
            }
            // Added in the same loop pass as the province, which keeps the three lists at equal
            // length.
            options2Items.add(cityList);
            options3Items.add(districtLists);
        }
        if (options1Items.isEmpty()) {
            return;
        }
        // Builds a new picker from the refilled lists, replacing any picker made by an earlier
        // load.
        initAddress();
    }

    //三级联动地址选择器
    private void initAddress() {
        // On confirm, the listener reads each level's entry by the chosen indexes: with option1=2,
        // option2=0, option3=1 it takes the third province, that province's first city and that
        // city's second district. It shows the three names joined with no separator and posts
        // proId, cityId and areaId together in one update.
        addressPickOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //选中的省市区
                String tx = options1Items.get(option1).getPickerViewText() + ";" +
                        options2Items.get(option1).get(option2) + ";" +
                        options3Items.get(option1).get(option2).get(option3);

                String sheng = options1Items.get(option1).getAreaId();
                String shi = options2Items.get(option1).get(option2).getAreaId();
                String qu = options3Items.get(option1).get(option2).get(option3).getAreaId();
                tvUserInfoAddress.setText(
                        options1Items.get(option1).getPickerViewText() +
                                options2Items.get(option1).get(option2).getPickerViewText() +
                                options3Items.get(option1).get(option2).get(option3).getPickerViewText());
                ParamsMap paramsMap = new ParamsMap();
                paramsMap
                        .add("proId", sheng)
                        .add("cityId", shi)
                        .add("areaId", qu).end();
                mPresenter.updataPersonInfo(paramsMap);
            }
        })
                .setCancelColor(getResources().getColor(R.color.white))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.white))//确定按钮文字颜色
                .setTitleText("省市(区)县")//标题
                .setTitleColor(getResources().getColor(R.color.white))//标题文字颜色
                .setTitleBgColor(getResources().getColor(R.color.main_color))//标题背景颜色
                .setTitleSize(14)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setContentTextSize(14)//字体大小
                .build();
        // The picker gets all three levels, so the choices it offers at levels two and three
        // depend on the indexes chosen above them.
        addressPickOptions.setPicker(options1Items, options2Items, options3Items);//添加数据
    }

}
