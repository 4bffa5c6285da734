/*
 * Static, empty counterparts of QiyeRenZhengContract.View's four callbacks; each receives the view
 * first and ignores it together with the payload.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.QiyeRenZhengInfoBean;

import java.util.List;

public abstract class QiyeRenZhengContract$View$$CC {

    public static void onQiyeRenZhengSuccess(QiyeRenZhengContract.View view, QiyeRenZhengInfoBean qiyeRenZhengInfoBean) {
    }

    public static void onUpdateSuccess(QiyeRenZhengContract.View view, String result) {
    }

    public static void onUpdatePicSuccess(QiyeRenZhengContract.View view, FileLoadBean fileLoadBean) {
    }

    /**
     * Raw List parameter; the View's version is List<AreaListBean>.
     */
    public static void onAreaListSuccess(QiyeRenZhengContract.View view, List areaListBean) {
    }
}
