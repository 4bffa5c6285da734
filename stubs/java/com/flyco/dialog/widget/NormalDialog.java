// Stand-in for the unserved com.flyco dialog library: a message dialog with an optional title and
// two buttons (cancel on the left, confirm on the right), built in code and styled through its
// fluent setters; it plays the given animations when it shows and goes.
package com.flyco.dialog.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    private final float mDensity;
    private LinearLayout mRoot;
    private String mTitle = "提示";
    private boolean mTitleShow = true;
    private String mContent = "";
    private int mContentGravity = Gravity.CENTER_VERTICAL;
    private int mContentTextColor = Color.parseColor("#383838");
    private int mBgColor = Color.WHITE;
    private int mCornerRadius = 3;
    private int mDividerColor = Color.parseColor("#DCDCDC");
    private float mLeftBtnTextSize = 15f;
    private float mRightBtnTextSize = 15f;
    private int mLeftBtnTextColor = Color.parseColor("#8A000000");
    private int mRightBtnTextColor = Color.parseColor("#8A000000");
    private int mBtnPressColor = Color.parseColor("#E3E3E3");
    private float mWidthScale = 0.88f;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mDismissing;
    private OnBtnClickL mLeftListener;
    private OnBtnClickL mRightListener;

    public NormalDialog(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog isTitleShow(boolean titleShow) {
        mTitleShow = titleShow;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog contentGravity(int contentGravity) {
        mContentGravity = contentGravity;
        return this;
    }

    public NormalDialog contentTextColor(int contentTextColor) {
        mContentTextColor = contentTextColor;
        return this;
    }

    public NormalDialog bgColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    /** In dp. */
    public NormalDialog cornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        return this;
    }

    public NormalDialog dividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        return this;
    }

    /** In sp, left button then right button. */
    public NormalDialog btnTextSize(float left, float right) {
        mLeftBtnTextSize = left;
        mRightBtnTextSize = right;
        return this;
    }

    public NormalDialog btnTextColor(int left, int right) {
        mLeftBtnTextColor = left;
        mRightBtnTextColor = right;
        return this;
    }

    public NormalDialog btnPressColor(int btnPressColor) {
        mBtnPressColor = btnPressColor;
        return this;
    }

    /** The dialog's width as a share of the screen's. */
    public NormalDialog widthScale(float widthScale) {
        mWidthScale = widthScale;
        return this;
    }

    public NormalDialog showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return this;
    }

    public NormalDialog dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return this;
    }

    /** Left button, then right button; a button without a listener just closes the dialog. */
    public void setOnBtnClickL(OnBtnClickL left, OnBtnClickL right) {
        // The library takes the listeners as varargs, one per button; this stub takes exactly two.
        mLeftListener = left;
        mRightListener = right;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoot = new LinearLayout(getContext());
        mRoot.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mBgColor);
        background.setCornerRadius(dp(mCornerRadius));
        mRoot.setBackground(background);

        TextView title = new TextView(getContext());
        title.setText(mTitle);
        // The title uses the content's text colour and a fixed size here; the library has separate
        // setters for the title's colour and size.
        title.setTextColor(mContentTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(dp(15), dp(15), dp(15), 0);
        title.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mRoot.addView(title);

        TextView content = new TextView(getContext());
        content.setText(mContent);
        content.setTextColor(mContentTextColor);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setGravity(mContentGravity);
        content.setMinHeight(dp(68));
        content.setPadding(dp(15), dp(15), dp(15), dp(15));
        mRoot.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mRoot.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(getContext());
        // Button labels are fixed here; in the library they are set with btnText, and btnNum
        // chooses one, two or three buttons.
        buttons.addView(button("取消", mLeftBtnTextSize, mLeftBtnTextColor, true), new LinearLayout.LayoutParams(0, dp(45), 1));
        buttons.addView(divider(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(button("确定", mRightBtnTextSize, mRightBtnTextColor, false), new LinearLayout.LayoutParams(0, dp(45), 1));
        mRoot.addView(buttons);

        setContentView(mRoot);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View divider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(mDividerColor);
        return divider;
    }

    private TextView button(String text, float textSize, int textColor, final boolean left) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        button.setTextColor(textColor);
        button.setGravity(Gravity.CENTER);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(mBtnPressColor));
        background.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        button.setBackground(background);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnBtnClickL listener = left ? mLeftListener : mRightListener;
                if (listener != null) {
                    listener.onBtnClick();
                } else {
                    dismiss();
                }
            }
        });
        return button;
    }

    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }

    @Override
    public void show() {
        super.show();
        if (mShowAnim != null) {
            mShowAnim.playOn(mRoot, null);
        }
    }

    @Override
    public void dismiss() {
        if (mDismissAnim == null || mRoot == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (mDismissing) {
            return;
        }
        mDismissing = true;
        mDismissAnim.playOn(mRoot, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDismissing = false;
                NormalDialog.super.dismiss();
            }
        });
    }
}
