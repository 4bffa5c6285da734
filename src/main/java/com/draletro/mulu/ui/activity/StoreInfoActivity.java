/*
 * Edits a shop's profile. On start it loads a three-level region tree for an address picker, and
 * it fetches the shop record for the company id kept in preferences to fill the form. The
 * presenter answers through the contract callbacks, and these chain the save. Confirming either
 * sends the form straight away, or first uploads the chosen logo and then sends the form with the
 * returned logo URL. After a successful save the record is fetched again, so the form shows what
 * the server stored. The three region id fields are set both by the fetched record and by the
 * picker, and the save sends whichever came last.
 */
package com.draletro.mulu.ui.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.draletro.mulu.bean.StoreInfoBean;
import com.draletro.mulu.mvp.contract.StoreInfoContract;
import com.draletro.mulu.mvp.presenter.StoreInfoPresenter;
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

/**
 * 功能说明：店铺资料
 */
public class StoreInfoActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @BindView(R.id.store_title)
    EditTextClearView storeTitle;
    @BindView(R.id.store_name)
    EditTextClearView storeName;
    @BindView(R.id.store_phone)
    EditTextClearView storePhone;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_area)
    EditTextClearView storeArea;
    @BindView(R.id.store_fanwei)
    EditTextClearView storeFanwei;
    @BindView(R.id.store_confirm)
    TextView storeConfirm;

    /**
     * mPicFiles holds the album selection and is passed back to the album as its preselection.
     * mPics holds the local path of the chosen logo: an empty list means no new logo, and only its
     * first entry is ever uploaded.
     */
    private ArrayList<AlbumFile> mPicFiles = new ArrayList<>();
    private ArrayList<String> mPics = new ArrayList<>();

    /**
     * These are parallel picker lists. options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c, so the three indices the picker
     * returns address all three lists.
     */
    private ArrayList<AreaListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    private OptionsPickerView addressPickOptions;
    private InputMethodManager imm;
    /**
     * Region ids sent on save. They are first filled from the fetched record and then overwritten
     * by any picker selection.
     */
    private String proviceId;
    private String cityId;
    private String districtId;


    @Override
    protected void initView() {
        tvTitle.setText("店铺资料");
        // The manager is kept so the keyboard can be hidden when the picker opens; SHOW_FORCED
        // shows the soft keyboard as soon as the screen opens.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        mPresenter = new StoreInfoPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        // Two requests are made. The area tree feeds the picker through onAreaListSuccess, and the
        // shop record fills the form through onStoreInfoSuccess.
        mPresenter.getAreaList();
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("companyId", PreUtils.getString("companyId", "")).end();
        mPresenter.getStoreInfo(paramsMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.iv_back, R.id.iv_store_logo,R.id.store_address, R.id.store_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_store_logo:
                takeCamera();
                break;
            case R.id.store_address:
                // The picker stays null until onAreaListSuccess has built it, so taps on the
                // address before the tree arrives do nothing.
                if (addressPickOptions != null) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(),0); //隐藏键盘
                    addressPickOptions.show();
                }
                break;
            case R.id.store_confirm:
                // With no newly chosen image, the form is saved at once. Otherwise the image is
                // uploaded first, and onUpdatePicSuccess sends the form once the upload succeeds.
                if (mPics.isEmpty()) {
                    ParamsMap paramsMap = new ParamsMap();
                    paramsMap.add("shopName", storeTitle.getValue());
                    paramsMap.add("linkMan", storeName.getValue());
                    paramsMap.add("linkTel", storePhone.getValue());
                    paramsMap.add("proId", proviceId);
                    paramsMap.add("cityId", cityId);
                    paramsMap.add("areaId", districtId);
                    paramsMap.add("shopAddress", storeArea.getValue());
                    paramsMap.add("businessScope", storeFanwei.getValue());
                    paramsMap.add("companyId", PreUtils.getString("companyId", ""));
                    paramsMap.end();
                    mPresenter.updataStoreInfo(paramsMap);
                } else {
                    // Only the first chosen path is used. It is sent as a multipart part named
                    // "file" with the file's own name.
                    File photo = new File(mPics.get(0));
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), photo);
                    MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", photo.getName(), requestFile);
                    photo.exists();
                    mPresenter.getUpdatePic(photoPart);
                }
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onStoreInfoSuccess(StoreInfoBean storeInfoBean) {
        // The ids are taken from the record, so a save made without touching the picker resends
        // the stored region.
        proviceId = storeInfoBean.getProId();
        cityId = storeInfoBean.getCityId();
        districtId = storeInfoBean.getAreaId();
        storeTitle.setText(storeInfoBean.getShopName());
        storeName.setText(storeInfoBean.getLinkMan());
        storePhone.setText(storeInfoBean.getLinkTel());
        // The stored shopAddress fills both the picker label and the editable address field that
        // is sent back as shopAddress.
        storeAddress.setText(storeInfoBean.getShopAddress());
        storeArea.setText(storeInfoBean.getShopAddress());
        storeFanwei.setText(storeInfoBean.getBusinessScope());
        // Loads the logo URL into the image view, with ico_108 as the default image.
        GlideUtils.loadImageViewOnDefaultImg(mContext,storeInfoBean.getShopLogo(),ivStoreLogo,R.mipmap.ico_108);
    }

    @Override
    public void onUpdatePicSuccess(FileLoadBean fileLoadBean) {
        // These are the same fields as the direct save in onViewClicked, plus shopLogo taken from
        // the upload result. A change to the field list has to be made in both places.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("shopName", storeTitle.getValue());
        paramsMap.add("linkMan", storeName.getValue());
        paramsMap.add("linkTel", storePhone.getValue());
        paramsMap.add("proId", proviceId);
        paramsMap.add("cityId", cityId);
        paramsMap.add("areaId", districtId);
        paramsMap.add("shopAddress", storeArea.getValue());
        paramsMap.add("businessScope", storeFanwei.getValue());
        paramsMap.add("companyId", PreUtils.getString("companyId", ""));
        paramsMap.add("shopLogo", fileLoadBean.getFileUrls()).end();
        mPresenter.updataStoreInfo(paramsMap);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        // mPics is not cleared here, so a later confirm uploads the same file again. Re-fetching
        // the record refreshes the form and the region ids.
        showDialogSuccess(msg);
        ParamsMap paramsMap = new ParamsMap(HttpType.GET);
        paramsMap.add("companyId", PreUtils.getString("companyId", "")).end();
        mPresenter.getStoreInfo(paramsMap);
    }

    @Override
    public void onAreaListSuccess(List<AreaListBean> areaListBeans) {
        // A null or empty tree only shows a toast. The picker is then never built, and the address
        // tap stays inert.
        if (areaListBeans == null || areaListBeans.isEmpty()) {
            showToast("地址数据加载失败");
            return;
        }
        options1Items.addAll(areaListBeans);
        for (int i = 0; i < areaListBeans.size(); i++) {
            ArrayList<AreaBean> options2ItemList = new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> options3ItemList = new ArrayList<>();
            // Each city of province i is copied into a fresh AreaBean, which becomes one level-two
            // entry.
            for (int k = 0; k < areaListBeans.get(i).getChild().size(); k++) {
                String areaId = areaListBeans.get(i).getChild().get(k).getAreaId();
                String areaName = areaListBeans.get(i).getChild().get(k).getAreaName();
                AreaBean areaBean = new AreaBean();
                areaBean.setAreaId(areaId);
                areaBean.setAreaName(areaName);
                options2ItemList.add(areaBean);
                ArrayList<AreaBean> options3ItemList2 = new ArrayList<>();
                // A city without districts gets one blank district, so level three always has an
                // index 0 and picking it sets districtId to "". For example, a province whose
                // first city has 3 districts and whose second has none yields
                // [[d0,d1,d2],[blank]].
                if (areaListBeans.get(i).getChild().get(k).getChild() == null || areaListBeans.get(i).getChild().get(k).getChild().size() == 0) {
                    AreaBean areaBean2 = new AreaBean();
                    areaBean2.setAreaId("");
                    areaBean2.setAreaName("");
                    options3ItemList2.add(areaBean2);
                    options3ItemList.add(options3ItemList2);
                    continue;
                }
                // Each district's id and name are copied into the level-three list of this city.
                for (int m = 0; m < areaListBeans.get(i).getChild().get(k).getChild().size(); m++) {
                    String areaId2 = areaListBeans.get(i).getChild().get(k).getChild().get(m).getAreaId();
                    String areaName2 = areaListBeans.get(i).getChild().get(k).getChild().get(m).getAreaName();
                    AreaBean areaBean3 = new AreaBean();
                    areaBean3.setAreaId(areaId2);
                    areaBean3.setAreaName(areaName2);
                    options3ItemList2.add(areaBean3);
                }
                options3ItemList.add(options3ItemList2);
            }
            // A province without cities gets one blank city with one blank district, so level two
            // always has index 0. Choosing it sets cityId and districtId to "".
            if (options2ItemList.isEmpty()) {
                AreaBean blank = new AreaBean();
                blank.setAreaId("");
                blank.setAreaName("");
                options2ItemList.add(blank);
                ArrayList<AreaBean> blankDistricts = new ArrayList<>();
                blankDistricts.add(blank);
                options3ItemList.add(blankDistricts);
            }
            options2Items.add(options2ItemList);
            options3Items.add(options3ItemList);
        }
        // Building the picker here means it exists only once the three lists are filled.
        if (!options1Items.isEmpty()) {
            initAddress();
        }
    }

    private void initAddress() {
        addressPickOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + ";" + options2Items.get(options1).get(options2)
                        + ";" + options3Items.get(options1).get(options2).get(options3);
                // The picker's indices are turned into ids through the parallel lists. Blank
                // entries give "" for the city and district ids.
                proviceId = options1Items.get(options1).getAreaId();
                cityId = options2Items.get(options1).get(options2).getAreaId();
                districtId =  options3Items.get(options1).get(options2).get(options3).getAreaId();
                // The label joins the three names with no separator between them.
                storeAddress.setText(options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(options2).getPickerViewText() +
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText());
            }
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
        // setPicker takes the three lists as given, so their nesting must match the province, city
        // and district index scheme built above.
        addressPickOptions.setPicker(options1Items, options2Items, options3Items);
    }


    private void takeCamera() {
        String[] items = {"拍照片", "相册选择"};
        // Item 0 of the action sheet opens the camera, and any other item opens the album.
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

    private void selectPic() {
        // Multiple-choice mode is capped at one image by selectCount(1). checkedList preselects
        // the previous album choice.
        Album.image(this) // 选择图片。
                .multipleChoice()
                .camera(true)
                .widget(
                        getWidget("圖片選擇")
                )
                .columnCount(3) // 照片列表为3列。
                .selectCount(1) // 最多选择1张图片。
                .checkedList(mPicFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        mPicFiles.clear();
                        mPicFiles.addAll(result);
                        mPics.clear();
                        for (int i = 0; i < mPicFiles.size(); i++) {
                            mPics.add(mPicFiles.get(i).getPath());
                        }
                        GlideUtils.loadImageViewOnDefaultImg(mContext,"file://"+mPics.get(0),ivStoreLogo,R.mipmap.ico_108);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }

    private void takePicture() {
        Album.camera(this)
                .image()
                .onResult(result -> {
                    // The camera result is a file path that replaces mPics. mPicFiles is left
                    // unchanged, so the album still preselects the earlier album choice.
                    mPics.clear();
                    mPics.add(result);
                    GlideUtils.loadImageViewOnDefaultImg(mContext,"file://"+mPics.get(0),ivStoreLogo,R.mipmap.ico_108);
                })
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Styles the album screens with main_color bars and a light button style.
     */
    private Widget getWidget(String title) {
        return Widget.newDarkBuilder(mContext)
                .title(title)
                .statusBarColor(getResources().getColor(R.color.main_color))
                .toolBarColor(getResources().getColor(R.color.main_color))
                .navigationBarColor(getResources().getColor(R.color.main_color))
                .mediaItemCheckSelector(Color.BLUE, Color.GREEN)
                .bucketItemCheckSelector(Color.RED, Color.YELLOW)
                .buttonStyle(
                        Widget.ButtonStyle.newLightBuilder(mContext)
                                .setButtonSelector(Color.WHITE, Color.WHITE)
                                .build()
                )
                .build();
    }
}
