/*
 * Collects a demand post from a form and sends it through PubDemandPresenter, which answers
 * through the PubDemandContract.View callbacks below. initData asks for product types, user types
 * and label groups. The product-type reply builds the category picker, and the other two fill
 * lists handed to the visibility popup opened by the second and third radio buttons. Pictures from
 * the camera or album gather in mPics, which also backs the three-column grid and carries an empty
 * string as the add tile. On submit, any pictures are uploaded first and onUploadFileSuccess then
 * posts the demand with the returned file URLs; with no pictures the demand is posted at once.
 */
package com.draletro.mulu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.api.HttpType;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.LookSetPopWindow;
import com.draletro.mulu.R;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.LabelGroupListBean;
import com.draletro.mulu.bean.ProductTypeBean;
import com.draletro.mulu.bean.UserTypeBean;
import com.draletro.mulu.mvp.contract.PubDemandContract;
import com.draletro.mulu.mvp.presenter.PubDemandPresenter;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PubDemandActivity extends BaseActivity<PubDemandPresenter> implements PubDemandContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pub_deman_type)
    TextView pubDemanType;
    @BindView(R.id.pub_deman_title)
    EditTextClearView pubDemanTitle;
    @BindView(R.id.pub_deman_phone)
    EditTextClearView pubDemanPhone;
    @BindView(R.id.pub_deman_date)
    TextView pubDemanDate;
    @BindView(R.id.pub_deman_desc)
    EditTextClearView pubDemanDesc;
    @BindView(R.id.pub_demand_img)
    TextView pubDemandImg;
    @BindView(R.id.pub_deman_recy)
    RecyclerView pubDemanRecy;
    @BindView(R.id.pub_deman_rb_1)
    RadioButton pubDemanRb1;
    @BindView(R.id.pub_deman_rb_2)
    RadioButton pubDemanRb2;
    @BindView(R.id.pub_deman_rb_3)
    RadioButton pubDemanRb3;
    @BindView(R.id.pub_deman_rg)
    RadioGroup pubDemanRg;
    @BindView(R.id.pub_deman_btn)
    TextView pubDemanBtn;

    /**
     * Filled from the product-type reply; the picker's selected index (options1) is looked up in
     * this same list, so it has to keep the order the picker was given.
     */
    private List<ProductTypeBean> typeList = new ArrayList<>();
    /**
     * userList and labelList are cleared and refilled in place by the presenter callbacks, and
     * these same list objects are passed to each LookSetPopWindow the radio buttons create.
     */
    private List<UserTypeBean> userList = new ArrayList<>();
    private List<LabelGroupListBean> labelList = new ArrayList<>();
    private List<String> companyList = new ArrayList<>();

    private InputMethodManager imm;
    private OptionsPickerView demandTypeOptions;
    private TimePickerView pvTime;//时间选择器
    /**
     * Holds the picked due date as yyyy-MM-dd and is what gets posted as dueDate; the date label's
     * text is only checked for emptiness.
     */
    private String dateTime;
    /**
     * Stays null until a category is confirmed in the picker; submit checks the label text, which
     * is set in the same step.
     */
    private String categoryId;

    /**
     * Holds only the album picks, so they can be checked again in the album and removed from mPics
     * on the next pick; camera pictures live only in mPics.
     */
    private ArrayList<AlbumFile> mPicFiles = new ArrayList<>();
    /**
     * Local paths plus at most one empty string, the add tile, kept last while there are between
     * one and eight pictures; an empty list means no pictures and no tile.
     */
    private ArrayList<String> mPics = new ArrayList<>();
    private ImageGridAdapter picAdapter;

    /**
     * Visibility option posted as visibleType: "1" for the first radio button, "2" and "3" for the
     * other two, which also send visibleConfig.
     */
    private String checkeType = "1";
    /**
     * Ids returned by the popup; sent only when checkeType is not "1", and an empty value when the
     * popup closes resets the choice to "1".
     */
    private String visibleConfig;

    /**
     * Non-null only while a popup is open; dismissListener clears it.
     */
    private LookSetPopWindow lookSetPopWindow;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pub_demand;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发布需求");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the soft keyboard hidden on entry, so it doesn't cover the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The presenter is built here with this activity as its view; initData and the submit path
        // both call through mPresenter.
        mPresenter = new PubDemandPresenter(this);
        mPresenter.attachView(this);

        // The date picker is built once up front, so tapping the date label only shows it.
        initTimePicker();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        pubDemanRecy.setLayoutManager(gridLayoutManager);
        // The adapter is given mPics itself, so every change below edits that list and then calls
        // notifyDataSetChanged to redraw.
        picAdapter = new ImageGridAdapter(mContext, R.layout.layout_pic_grid, mPics);
        pubDemanRecy.setAdapter(picAdapter);
    }

    @Override
    protected void setStateBar() {
        // Draws content behind the status bar and uses dark status-bar icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void setListener() {
        // Choosing the first option does not clear visibleConfig, but submit leaves it out
        // whenever checkeType is "1".
        pubDemanRb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkeType = "1";
            }
        });

        pubDemanRb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids chosen under another option do not carry over to this one.
                if (!checkeType.equals("2")) {
                    visibleConfig = null;
                }
                checkeType = "2";
                // A fresh popup is built on each tap and fed the current user, label and company
                // lists; its choice comes back through onSwipeListener and its closing through
                // dismissListener.
                lookSetPopWindow = new LookSetPopWindow(checkeType,pubDemanTitle, mContext, null, userList, labelList, companyList);
                // Dims the activity window while the popup is up; dismissListener restores full
                // opacity.
                setBackgroundAlpha(0.5f);
                lookSetPopWindow.setonSwipeListener(onSwipeListener);
                lookSetPopWindow.setOnDismissListener(dismissListener);
            }
        });

        pubDemanRb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the second option, under visibility type "3".
                if (!checkeType.equals("3")) {
                    visibleConfig = null;
                }
                checkeType = "3";
                lookSetPopWindow = new LookSetPopWindow(checkeType,pubDemanTitle, mContext, null, userList, labelList, companyList);
                setBackgroundAlpha(0.5f);
                lookSetPopWindow.setonSwipeListener(onSwipeListener);
                lookSetPopWindow.setOnDismissListener(dismissListener);
            }
        });

        picAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the empty-string add tile reacts to a tap, opening the album; taps on
                // pictures do nothing, and deletion goes through each cell's own delete icon.
                if ("".equals(mPics.get(position))) {
                    seletePicture();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The three requests are independent; their replies arrive at onProductTypeDataSuccess,
        // onUserTypeDataSuccess and onLabelGroupListSuccess in whatever order the server answers.
        mPresenter.getProductTypeData();
        mPresenter.getUserTypeData();

        ParamsMap params = new ParamsMap(HttpType.GET);
        // Label groups are requested for the SysCompany target entity.
        params.add("targetEntity", "SysCompany").end();
        mPresenter.getLabelGroupList(params);
    }


    /**
     * 时间选择器
     */
    private void initTimePicker() {

        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        // startDate is today and endDate the same day one year on, which bounds the days the
        // picker offers; the wheel opens on the current date.
        Calendar startDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        startDate.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentDate.get(Calendar.YEAR) + 1, currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted day is both kept for posting and shown on the label.
                dateTime = getTime(date);
                pubDemanDate.setText(getTime(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setTitleText("")
                .setTitleSize(14)//标题文字大小
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(getResources().getColor(R.color.main_bg_color))
                .setContentSize(14)
                .setSubmitText("完成")//确定按钮文字
                .setCancelColor(getResources().getColor(R.color.color_666666))
                .setSubCalSize(12)//确定和取消文字大小
                .setSubmitColor(getResources().getColor(R.color.main_color_half))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.color_333333))//设置选中项的颜色
                .setLineSpacingMultiplier(2.6f)
                .isCenterLabel(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)

                .build();
    }

    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by dashes, in the
     * device's default time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick({R.id.pub_deman_type, R.id.pub_demand_img, R.id.pub_deman_date, R.id.pub_deman_btn, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_back: {
                finish();
                break;
            }

            case R.id.pub_deman_type: {
                // The category picker exists only after the product types have arrived, so a tap
                // before that does nothing.
                if (demandTypeOptions != null) {
                    // The keyboard is hidden first so it does not sit over the wheel picker.
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    demandTypeOptions.show();  //弹出选择器
                }
                break;
            }

            case R.id.pub_deman_date: {
                if (pvTime != null) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    pvTime.show();
                }
                break;
            }

            case R.id.pub_demand_img: {
                // All three permissions must already be held to open the camera/album sheet;
                // otherwise this tap only sends the permission request with code 100.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    takePic();
                } else {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .send();
                }

                break;
            }

            case R.id.pub_deman_btn: {
                String demanType = pubDemanType.getText().toString().trim();
                String pubDemanTitleStr = pubDemanTitle.getValue();
                String pubDemanPhoneStr = pubDemanPhone.getValue();
                String pubDemanDateStr = pubDemanDate.getText().toString().trim();
                // Checks run in form order and stop at the first empty field with a toast; the
                // description is not required.
                if (TextUtils.isEmpty(demanType)) {
                    ToastUtils.show(mContext, "请选择需求分类");
                    return;
                }
                if (TextUtils.isEmpty(pubDemanTitleStr)) {
                    ToastUtils.show(mContext, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(pubDemanPhoneStr)) {
                    ToastUtils.show(mContext, "请输入联系方式");
                    return;
                }
                if (TextUtils.isEmpty(pubDemanDateStr)) {
                    ToastUtils.show(mContext, "请选择截止日期");
                    return;
                }

                // Drop the add tile first so the part array below is sized to real pictures only.
                // With three photos plus the tile, size drops from 4 to 3. It goes back once the
                // parts are built, for a user who stays on the form.
                if (mPics.contains("")) {
                    mPics.remove("");
                }

                // Each picture path gives the part at the same index, under the form field name
                // "file" with the file's own name.
                MultipartBody.Part[] parts = new MultipartBody.Part[mPics.size()];
                if (mPics.size() > 0) {
                    for (int i = 0; i < mPics.size(); i++) {
                        if (!mPics.get(i).equals("")) {
                            File file = new File(mPics.get(i));
                            // Each part is typed multipart/form-data and reads the file from its
                            // local path.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            parts[i] = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        }

                    }
                    // At nine pictures the tile stays off, as in the paths that add pictures.
                    if (mPics.size() < 9) {
                        mPics.add("");
                    }
                    // The demand itself is posted later, from onUploadFileSuccess, once the server
                    // returns the file URLs.
                    mPresenter.getUploadFile(parts);
                } else {
                    // With no pictures the demand is posted straight away, with the same fields as
                    // onUploadFileSuccess minus mediaPath.
                    ParamsMap params = new ParamsMap();
                    params.put("categoryId", categoryId);
                    params.put("demandTitle", pubDemanTitle.getValue());
                    params.put("telephone", pubDemanPhone.getValue());
                    params.put("dueDate", dateTime);
                    params.put("demandDesc", pubDemanDesc.getValue());
                    params.put("visibleType", checkeType);
                    if (!checkeType.equals("1")) {
                        params.put("visibleConfig", visibleConfig);
                    }


                    mPresenter.getPubDemand(params);
                }

                break;
            }


        }
    }

    @Override
    public void onFail(String message) {
        // Failures reported by the presenter are shown as a toast, and the form keeps its values.
        showToast(message);
    }

    @Override
    public void onProductTypeDataSuccess(List<ProductTypeBean> dataBeans) {
        // Cleared and refilled so a repeated reply replaces the old entries rather than appending
        // to them.
        typeList.clear();
        if (dataBeans != null && !dataBeans.isEmpty()) {
            typeList.addAll(dataBeans);
        }
        // The picker is rebuilt on each reply, replacing any earlier one.
        demandTypeOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                categoryId = typeList.get(options1).getCategoryId();
                // options1 indexes typeList because that list is handed to setPicker below; the
                // other two levels are unused for this one-level list.
                String demandName = typeList.get(options1).getCategoryName();
                pubDemanType.setText(demandName);

            }
        })
                .setCancelColor(mContext.getResources().getColor(R.color.color_999999))
                .setSubmitColor(mContext.getResources().getColor(R.color.main_color))
                .setContentTextSize(14)
                .setLayoutRes(R.layout.layout_pub_demand_type, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons, so their
                        // clicks are wired here.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);

                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs onOptionsSelect with the current wheel position
                                // before the picker closes; cancel closes without it.
                                demandTypeOptions.returnData();
                                demandTypeOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                demandTypeOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .build();
        // Only the first level is filled, so the picker shows a single wheel of categories.
        demandTypeOptions.setPicker(typeList);
    }

    @Override
    public void onUserTypeDataSuccess(List<UserTypeBean> dataBeans) {
        // Cleared and refilled in place, so popups built later get the current user types.
        userList.clear();
        if (dataBeans != null) {
            userList.addAll(dataBeans);
        }
    }

    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> dataBeans) {
        // Same in-place refresh for label groups.
        labelList.clear();
        if (dataBeans != null) {
            labelList.addAll(dataBeans);
        }
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean data) {
        // Form values are read again here, when the upload finishes, so edits made while it ran
        // are the ones posted.
        ParamsMap params = new ParamsMap();
        params.put("categoryId", categoryId);
        params.put("demandTitle", pubDemanTitle.getValue());
        params.put("telephone", pubDemanPhone.getValue());
        params.put("dueDate", dateTime);
        params.put("demandDesc", pubDemanDesc.getValue());
        params.put("visibleType", checkeType);
        if (!checkeType.equals("1")) {
            params.put("visibleConfig", visibleConfig);
        }
        // getFileUrls from the upload reply is sent as mediaPath, the only field the picture path
        // adds.
        params.put("mediaPath", data.getFileUrls());

        mPresenter.getPubDemand(params);
    }

    @Override
    public void onPubDemandSuccess(String message) {
        // The server's message is not shown; a fixed success text is used instead.
        showDialogSuccess("发布成功");
    }

    /**
     * Runs when the popup reports its chosen ids: they are stored, and dismissing the popup then
     * fires dismissListener.
     */
    private LookSetPopWindow.onSwipeListener onSwipeListener = new LookSetPopWindow.onSwipeListener() {
        @Override
        public void onPopColse(String ids) {
            visibleConfig = ids;
            if (lookSetPopWindow != null) {
                lookSetPopWindow.dismiss();
            }
        }
    };



    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // With no ids chosen, the form falls back to the first option and checks its radio
            // button, so the UI matches checkeType.
            if (TextUtils.isEmpty(visibleConfig) || visibleConfig.length() < 1) {
                pubDemanRb1.setChecked(true);
                checkeType = "1";
            }
            // Dropping the reference lets the next tap build a new popup and lets onPopColse skip
            // dismiss once the popup is closed.
            lookSetPopWindow = null;
            setBackgroundAlpha(1f);
        }
    };



    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.5 while a popup is open and 1 after.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    private void takePic() {
        // Index 0 is the camera and any other index the album, as checked in the click handler
        // below.
        String[] mMenuItems = {"相机", "相册"};
        ActionSheetDialog dialog = new ActionSheetDialog(mContext, mMenuItems, null);
        dialog.itemTextColor(getResources().getColor(R.color.color_333333));
        dialog.cancelText(getResources().getColor(R.color.main_color));
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet closes before the camera or album screen opens.
                dialog.dismiss();
                if (position == 0) {
                    takePicture();
                } else {
                    seletePicture();
                }
            }
        });
    }

    /**
     * Camera pictures go only into mPics, not mPicFiles, so the album does not show them as
     * checked.
     */
    private void takePicture() {
        Album.camera(this)
                .image()
                .onResult(result -> {
                    // The tile comes off first so the limit counts real pictures only: with eight
                    // pictures plus the tile, the new photo makes nine and no tile is added back.
                    if (mPics.contains("")) {
                        mPics.remove("");
                    }
                    if (mPics.size() < 9) {
                        mPics.add(result);
                    } else {
                        // At nine pictures the new photo is dropped with a toast.
                        ToastUtils.show(mContext, "圖片最多上傳9張");
                    }
                    if (!mPics.contains("") && mPics.size() > 0 && mPics.size() < 9) {
                        mPics.add("");
                    }
                    // More than one entry means at least one picture, since a single picture comes
                    // with the tile; with none, the plain add label shows instead of the grid.
                    if (mPics.size() > 1) {
                        pubDemandImg.setVisibility(View.GONE);
                        pubDemanRecy.setVisibility(View.VISIBLE);
                    } else {
                        pubDemandImg.setVisibility(View.VISIBLE);
                        pubDemanRecy.setVisibility(View.GONE);
                    }
                    picAdapter.notifyDataSetChanged();
                })
                .onCancel(result -> {
                })
                .start();
    }

    private void seletePicture() {
        // Worked limit: two album picks, one camera photo and the tile make mPics size 4 and
        // mPicFiles size 2, so selectCount is 9 - 4 + 2 + 1 = 8, leaving room for the one camera
        // photo.
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .widget(getWidget("圖片選擇"))
                .columnCount(3)
                // The album counts its checked files (the earlier picks) in this limit, so only the
                // camera's pictures and the add tile are taken off.
                .selectCount(9 - mPics.size() + mPicFiles.size() + (mPics.contains("") ? 1 : 0))
                .checkedList(mPicFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    // Replaces the previous album picks with the new selection, then appends paths
                    // to mPics until it holds nine.
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // The result holds every file still checked, the earlier picks included,
                        // so those leave the grid before the result goes in.
                        for (int i = 0; i < mPicFiles.size(); i++) {
                            mPics.remove(mPicFiles.get(i).getPath());
                        }
                        // mPicFiles takes the whole result so the next album opening checks
                        // exactly these files.
                        mPicFiles.clear();
                        mPicFiles.addAll(result);

                        for (int i = 0; i < mPicFiles.size(); i++) {

                            // The tile is taken off before each add so the nine-count covers
                            // pictures only.
                            if (mPics.contains("")) {
                                mPics.remove("");
                            }
                            // Once nine pictures are present, the rest of the result is skipped
                            // with one toast.
                            if (mPics.size() >= 9) {
                                ToastUtils.show(mContext, "圖片最多上傳9張");
                                break;
                            } else {
                                mPics.add(mPicFiles.get(i).getPath());
                            }
                        }

                        // The tile and the grid's visibility follow the same rules as after a
                        // camera photo.
                        if (!mPics.contains("") && mPics.size() > 0 && mPics.size() < 9) {
                            mPics.add("");
                        }
                        if (mPics.size() > 1) {
                            pubDemandImg.setVisibility(View.GONE);
                            pubDemanRecy.setVisibility(View.VISIBLE);
                        } else {
                            pubDemandImg.setVisibility(View.VISIBLE);
                            pubDemanRecy.setVisibility(View.GONE);
                        }

                        picAdapter.notifyDataSetChanged();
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
     * Album screen styling: the given title, with the app's main color on the status bar, toolbar
     * and navigation bar.
     */
    private Widget getWidget(String mTitle) {
        return Widget.newDarkBuilder(mContext)
                .title(mTitle)
                .statusBarColor(mContext.getResources().getColor(R.color.main_color))
                .toolBarColor(mContext.getResources().getColor(R.color.main_color))
                .navigationBarColor(mContext.getResources().getColor(R.color.main_color))
                .mediaItemCheckSelector(Color.BLUE, Color.GREEN) // Image or video selection box.
                .bucketItemCheckSelector(Color.RED, Color.YELLOW) // Select the folder selection box.
                .buttonStyle( // Used to configure the style of button when the image/video is not found.
                        Widget.ButtonStyle.newLightBuilder(mContext) // With Widget's Builder model.
                                .setButtonSelector(Color.WHITE, Color.WHITE)
                                .build()
                )
                .build();
    }


    /**
     * Draws each mPics entry as a grid cell and handles its delete icon, editing the activity's
     * lists directly.
     */
    public class ImageGridAdapter extends CommonAdapter<String> {
        /**
         * Used for Glide loads; it shadows the activity's own mContext.
         */
        private Context mContext;

        public ImageGridAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
            mContext = context;
        }

        @Override
        protected void convert(ViewHolder holder, final String dataBean, final int position) {
            ImageView iv = holder.getView(R.id.iv);
            ImageView ivDelete = holder.getView(R.id.iv_delete);
            // The empty string is the add tile: it shows the add icon and hides the delete icon.
            if (dataBean.equals("")) {
                iv.setImageResource(R.mipmap.ico_58);
                ivDelete.setVisibility(View.GONE);
            } else {
                if (dataBean.contains("http")) {
                    GlideUtils.loadImageView(mContext, dataBean, iv);
                } else {
                    GlideUtils.loadImageView(mContext, "file://" + dataBean, iv);
                }
                ivDelete.setVisibility(View.VISIBLE);
            }

            // Deleting rebuilds the list: tile off, picture off, tile back if any picture remains.
            // For example, deleting a from [a, b, tile] leaves [b, tile] and the grid stays;
            // deleting b then empties the list and the add label returns.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).equals("")) {
                            mPics.remove(i);
                        }
                    }


                    for (int i = 0; i < mPics.size(); i++) {
                        if (mPics.get(i).equals(dataBean)) {
                            mPics.remove(i);
                        }
                    }
                    // A picture from the album is unchecked there too, so the next pick does not
                    // bring it back.
                    for (int i = 0; i < mPicFiles.size(); i++) {
                        if (mPicFiles.get(i).getPath().equals(dataBean)) {
                            mPicFiles.remove(i);
                        }
                    }
                    // No tile is added to an empty list, so deleting the last picture switches
                    // back to the single add label.
                    if (mPics.size() > 0) {
                        mPics.add("");
                    }

                    if (mPics.size() > 1) {
                        pubDemandImg.setVisibility(View.GONE);
                        pubDemanRecy.setVisibility(View.VISIBLE);
                    } else {
                        pubDemandImg.setVisibility(View.VISIBLE);
                        pubDemanRecy.setVisibility(View.GONE);
                    }
                    picAdapter.notifyDataSetChanged();
                }
            });

        }

    }

}
