/*
 * Adds a clear icon to a text field. The icon sits in the right compound-drawable slot, shows only
 * while the field has focus and holds text, and empties the field when tapped. In init() the view
 * registers itself as its own focus listener and text watcher, so focus changes and edits drive
 * setClearIconVisible(), which puts the right drawable in or takes it out while keeping the other
 * three. Touch handling checks whether the finger was lifted over the icon and, if so, clears the
 * text, which then hides the icon through onTextChanged.
 */
package com.draletro.core.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.draletro.mulu.R;

/**
 *
 * 可删除文本输入框
 *
 */

public class EditTextClearView extends EditText
        implements View.OnFocusChangeListener, TextWatcher {

    public EditTextClearView(Context context) {
        this(context, null);
    }

    public EditTextClearView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextClearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Drawable mClearDrawable;
    /**
     * Index 2 of getCompoundDrawables() is the right slot, so an icon given in XML takes priority
     * over the built-in one. Because this view is its own focus listener, a caller that sets
     * another focus listener replaces it, and the icon then stops following focus.
     */
    private void init() {
        //首先拿到设置的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            //获取图片失败，则从本地获取
            mClearDrawable = getResources().getDrawable(R.mipmap.icon_input_del);
        }
        // Bounds are set by hand because setCompoundDrawables draws a drawable with its own
        // bounds, and empty bounds would draw nothing.
        mClearDrawable.setBounds(0,0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //设置清楚图标默认隐藏
        setClearIconVisible(false);
        //设置输入框监听
        setOnFocusChangeListener(this);
        //设置输入框内容变化的监听
        addTextChangedListener(this);
    }


    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度和 EditText的宽度 -图标到控件右边的间距之间，
     * 且竖直方向落在图标高度范围内，我们就算点击了图标
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon counts as hit only on finger-up inside both bands. With width 500, paddingRight
        // 10 and total right padding 70, x must lie between 430 and 490. With height 100 and icon
        // height 40, top is 30, so y must lie between 30 and 70. A hidden icon leaves slot 2 null,
        // so no clear happens. super.onTouchEvent still runs, so normal cursor handling is kept.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                boolean touchable = (int) event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && ((int) event.getX() < ((getWidth() - getPaddingRight())));
                boolean touchAbled = false;

                int x = (int) event.getX();
                int y = (int) event.getY();
                Rect bounds = getCompoundDrawables()[2].getBounds();
                int bcHeight = bounds.height();
                int top = (getHeight() - bcHeight) / 2;
                if (y > top && y < top + bcHeight) {
                    touchAbled = true;
                }
                if (touchable && touchAbled) {
                    // Clearing the text calls onTextChanged, which hides the icon while the field
                    // is focused.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Holds the last focus state so that text set while the field is unfocused, for example by
     * code, does not show the icon.
     */
    private boolean hasFoucs;
    /**
     * 当Editext获得焦点则显示
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }


    /**
     * 设置图片可见
     */
    protected void setClearIconVisible(boolean visible) {
        // The same drawable instance is reused each time, so the bounds set in init() stay valid.
        Drawable rightDrawable = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(hasFoucs){
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returns the text with surrounding whitespace trimmed, so input made only of spaces comes
     * back as an empty string.
     */
    public String getValue() {
        return getText().toString().trim();
    }

}
