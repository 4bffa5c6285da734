/*
 * Holds app-wide values: page size, project and database names, image request codes, share link
 * prefixes, shared dictionary lists, and cache and download directory paths. Several fields are
 * static and non-final, so a change by any class is seen by every reader.
 */
package com.draletro.core.base;

import android.os.Environment;

import com.draletro.common.utils.AppUtils;
import com.draletro.mulu.bean.DictListBean;
import com.draletro.mulu.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Constants
 */
public class Constants {
    public final static int PAGE_SIZE = 15;
    /**
     * 项目名称
     */
    public static final String PROJECT_NAME = "MULU";
    public static final String DB_NAME = "unit.db";
    /**
     * 默认上传拍照图片名称
     */
    public static final String IMAGE_NAME_TAKE_PIC = "takePhoto.jpg";
    /**
     * 裁剪图片完成标志
     */
    public static final int REQUEST_CODE_CROP = 10001;
    /**
     * 点击相册图标标志
     */
    public static final int REQUEST_CODE_ALBUM = 10000;
    /**
     * 点击拍照图标标志
     */
    public static final int REQUEST_CODE_CAMERA = 10002;
    public static int POSITION;
    public static MainActivity mainActivity;
    /**
     * 分享链接
     */
    public static String SHARD_PRO_URL="https://www.share-host.example/app/common/share/details?productId=";
    public static String SHARD_STORE_URL="https://www.share-host.example/app/common/share/index?companyId=";
    public static String SHARD_URL="https://www.share-host.example/app/common/download";

    /**
     * Both lists start empty and are shared mutable state for every class that reads Constants.
     */
    public static List<DictListBean.PlaceBean> placeList = new ArrayList<>();
    public static List<DictListBean.FireratingBean> fireratList= new ArrayList<>();

    /**
     * Computed when Constants is initialized, so the first access to a non-constant member needs
     * AppUtils' application context to be ready. Compile-time constants such as PAGE_SIZE are
     * inlined and don't trigger initialization. For example, a cache dir of /x/cache gives
     * /x/cache/data and NetWorkCache under it.
     */
    public static final String BASE_SYSTEM_CACHE_URL = AppUtils.getApplicationContext().getCacheDir().getAbsolutePath()
            + File.separator + "data";
    public static final String NETWORK_CACHE = BASE_SYSTEM_CACHE_URL + File.separator + "NetWorkCache";

    /**
     * External storage root plus MULU. For example, /sdcard gives /sdcard/MULU/image/temp for
     * IMAGE_CACHE.
     */
    public static final String BASE_FILE_CACHE_URL = Environment.getExternalStorageDirectory().toString() + File.separator + PROJECT_NAME;
    public static final String IMAGE_CACHE = BASE_FILE_CACHE_URL + File.separator + "image" + File.separator + "temp";
    public static final String VIDEO_CACHE = BASE_FILE_CACHE_URL + File.separator + "video" + File.separator + "temp";
    public static final String FILE_DOWNLOAD_PATH = BASE_FILE_CACHE_URL + File.separator + "download";

    /**
     * Fixed-size list backed by an array: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> list_data = Arrays.asList( "1", "2", "3","4","5");
}
