package com.draletro.common.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.draletro.core.interfaces.OnDialogItemSelectListener;

public class DialogManager {

    /**
     * Lists items; a tap reports its index and, as (code, text), its position counted from 1 and
     * its text. An empty title shows none.
     */
    public static void showSelectDialog(Activity activity, final String[] items, String title,
                                        final OnDialogItemSelectListener<String> listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    listener.onItemSelect(which);
                    listener.onItemSelect(String.valueOf(which + 1), items[which]);
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * A question with a cancel and a confirm button; onDismiss follows either, and a tap outside.
     */
    public static void showTipsDialog(Activity activity, String content, String cancelText, String confirmText,
                                      final OnTipsDialogBtnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(content)
                .setNegativeButton(cancelText, (d, which) -> listener.onCancle())
                .setPositiveButton(confirmText, (d, which) -> listener.onConfirm())
                .create();
        dialog.setOnDismissListener((DialogInterface d) -> listener.onDismiss());
        dialog.show();
    }

    public interface OnTipsDialogBtnClickListener {
        void onConfirm();

        void onCancle();

        void onDismiss();
    }
}
