/*
 * Static, empty counterparts of the PersonInfoContract.View callbacks, each taking the view as its
 * first argument and doing nothing with it.
 */
package com.draletro.mulu.mvp.contract;

import com.draletro.mulu.bean.CodeBean;
import com.draletro.mulu.bean.FileLoadBean;
import com.draletro.mulu.bean.PersonInfoBean;

import java.util.List;

public abstract class PersonInfoContract$View$$CC {

    public static void onChangeMobileSuccess(PersonInfoContract.View view, String s) {
    }

    public static void onSuccess(PersonInfoContract.View view, PersonInfoBean personInfoBean) {
    }

    public static void onSmsCode(PersonInfoContract.View view, CodeBean codeBean) {
    }

    public static void onUpdateSuccess(PersonInfoContract.View view, String result) {
    }

    public static void onUpdatePicSuccess(PersonInfoContract.View view, FileLoadBean fileLoadBean) {
    }

    /**
     * Raw List here, where the View's callback declares List<AreaListBean>.
     */
    public static void onAreaListSuccess(PersonInfoContract.View view, List areaListBean) {
    }
}
