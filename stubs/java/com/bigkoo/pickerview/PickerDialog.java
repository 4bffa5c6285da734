// Part of the Android-PickerView replacement (com.bigkoo.pickerview): the look both pickers share, set through
// their Builders, and the dialog showing either the built-in title bar and wheels or the app's own layout.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

class PickerDialog {
    int cancelColor = 0xFF057DFF;
    int submitColor = 0xFF057DFF;
    int titleColor = Color.BLACK;
    int titleBgColor = 0xFFF5F5F5;
    int titleSize = 18;
    int subCalSize = 17;
    int contentSize = 18;
    int dividerColor = 0xFFD5D5D5;
    int textColorCenter = 0xFF2A2A2A;
    float lineSpacingMultiplier = 1.6f;
    String titleText = "";
    String submitText = "确定";
    boolean isDialog;
    int layoutRes;
    CustomListener customListener;

    final WheelView[] wheels = new WheelView[3];
    View root;
    private Dialog dialog;

    /**
     * With a layout of the app's, the wheels are the views with ids options1..options3 (replaced by wheels
     * unless they are wheels already) and the app's CustomListener wires its buttons; otherwise the title
     * bar's confirm button runs onSubmit.
     */
    void build(Context context, final Runnable onSubmit) {
        if (layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(layoutRes, null);
            for (int i = 0; i < wheels.length; i++) {
                wheels[i] = takeWheel(context, "options" + (i + 1));
            }
            if (customListener != null) {
                customListener.customLayout(root);
            }
        } else {
            root = defaultLayout(context, onSubmit);
        }
        for (WheelView wheel : wheels) {
            wheel.setTextSize(contentSize);
            wheel.setTextColorCenter(textColorCenter);
            wheel.setDividerColor(dividerColor);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
        // Both modes use a Dialog window here, and isDialog only chooses centre or bottom. Without
        // isDialog, the library adds the picker to the activity's decor view instead of opening a
        // dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void show() {
        dialog.show();
    }

    void dismiss() {
        dialog.dismiss();
    }

    /**
     * A view under the id that is not a WheelView is swapped for a wheel in the same place and
     * index, and an id with no view gives a wheel attached nowhere. The library expects a
     * WheelView under each of these ids and casts to it.
     */
    private WheelView takeWheel(Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        WheelView wheel = new WheelView(context);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            wheel.setId(id);
            wheel.setVisibility(view.getVisibility());
            parent.addView(wheel, index, view.getLayoutParams());
        }
        return wheel;
    }

    private View defaultLayout(Context context, final Runnable onSubmit) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = button(context, "取消", cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = button(context, submitText, submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit.run();
            }
        });
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextColor(titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RelativeLayout.LayoutParams centre = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centre.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(cancel, left);
        bar.addView(submit, right);
        bar.addView(title, centre);
        layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout body = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            body.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        layout.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        return button;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
