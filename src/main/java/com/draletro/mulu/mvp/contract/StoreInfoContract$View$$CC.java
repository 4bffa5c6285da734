/*
 * Static, empty counterparts of the store-info view's four callbacks, each taking the view first;
 * the area-list one takes a raw List rather than List<AreaListBean>.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.StoreInfoBean;

import java.util.List;

public abstract class StoreInfoContract$View$$CC {

    public static void onStoreInfoSuccess(StoreInfoContract.View view, StoreInfoBean bean) {
    }
    public static void onAreaListSuccess(StoreInfoContract.View view, List list) {
    }
    public static void onUpdateSuccess(StoreInfoContract.View view, String string) {
    }
    public static void onUpdatePicSuccess(StoreInfoContract.View view, FileLoadBean bean) {
    }
}
