// Stand-in for the unserved com.flyco dialog library: a click on one of a dialog's buttons.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
