// Stand-in for the unserved com.flyco dialog library: a sheet at the bottom of the screen with a
// list of items and a cancel button, built in code; a click on an item goes to the item listener.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {
    private final float mDensity;
    private final String[] mItems;
    private final View mTitleView;
    private boolean mTitleShow = true;
    private int mItemTextColor = Color.parseColor("#44A2FF");
    private int mCancelTextColor = Color.parseColor("#44A2FF");
    private OnOperItemClickL mOnOperItemClickL;

    /** titleView, if not null, is shown above the items while the title is shown. */
    public ActionSheetDialog(Context context, String[] items, View titleView) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mItems = items;
        // In the library this third argument is a view that the sheet's show and dismiss
        // animations act on, not a title; this stub shows it as a header instead.
        mTitleView = titleView;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ActionSheetDialog isTitleShow(boolean titleShow) {
        mTitleShow = titleShow;
        return this;
    }

    /**
     * Returns nothing here, as does cancelText; the library's setters return the dialog so calls
     * can be chained.
     */
    public void itemTextColor(int itemTextColor) {
        mItemTextColor = itemTextColor;
    }

    /** The colour of the cancel button's text. */
    public void cancelText(int cancelTextColor) {
        mCancelTextColor = cancelTextColor;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(10), dp(10), dp(10), dp(10));

        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(rounded());
        if (mTitleShow && mTitleView != null) {
            sheet.addView(mTitleView);
        }
        ListView list = new ListView(getContext());
        list.setDivider(new ColorDrawable(Color.parseColor("#D7D7D9")));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<String>(getContext(), 0, mItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = convertView != null ? (TextView) convertView : itemText();
                item.setText(getItem(position));
                item.setTextColor(mItemTextColor);
                return item;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnOperItemClickL != null) {
                    mOnOperItemClickL.onOperItemClick(parent, view, position, id);
                } else {
                    dismiss();
                }
            }
        });
        sheet.addView(list);
        root.addView(sheet);

        TextView cancel = itemText();
        cancel.setText("取消");
        cancel.setTextColor(mCancelTextColor);
        cancel.setBackground(rounded());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        params.topMargin = dp(8);
        root.addView(cancel, params);

        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView itemText() {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        text.setMinHeight(dp(48));
        return text;
    }

    private GradientDrawable rounded() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(5));
        return background;
    }

    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }
}
