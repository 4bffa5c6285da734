/*
 * Lays out a content TextView above a switch label in a vertical layout and clamps the content to
 * three lines until the switch is tapped. setText resets to the collapsed state. After layout has
 * measured the new text, it shows the switch only when the text runs past three lines. toggle
 * animates maxLines between three and the full line count and flips the switch label between 展开
 * and 收起.
 */
package com.draletro.core.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletro.mulu.R;

/**
 * Text shown in at most three lines, with a 展开/收起 switch that animates to the full text and back.
 */
public class TextViewExpandableAnimation extends LinearLayout {
    /**
     * Line limit in the collapsed state, and also the count the text must exceed for the switch to
     * appear.
     */
    private static final int COLLAPSED_LINES = 3;

    private TextView tvContent;
    private TextView tvSwitch;
    /**
     * True while the full text is shown; it picks the animation direction and the switch label.
     */
    private boolean expanded;

    public TextViewExpandableAnimation(Context context) {
        this(context, null);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvContent = new TextView(context);
        tvContent.setTextColor(getResources().getColor(R.color.color_333333));
        tvContent.setMaxLines(COLLAPSED_LINES);
        addView(tvContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvSwitch = new TextView(context);
        tvSwitch.setTextColor(getResources().getColor(R.color.main_color));
        tvSwitch.setText("展开");
        tvSwitch.setVisibility(GONE);
        tvSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(tvSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        expanded = false;
        tvContent.setMaxLines(COLLAPSED_LINES);
        tvContent.setText(text);
        tvSwitch.setText("展开");
        tvSwitch.setVisibility(GONE);
        // The line count is known only after layout, so the check is posted to run once the new
        // text has been laid out.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                tvSwitch.setVisibility(tvContent.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE);
            }
        });
    }

    private void toggle() {
        // Example: a 7-line text animates maxLines from 3 to 7 when expanding and from 7 to 3 when
        // collapsing again.
        int from = expanded ? tvContent.getLineCount() : COLLAPSED_LINES;
        int to = expanded ? COLLAPSED_LINES : tvContent.getLineCount();
        expanded = !expanded;
        tvSwitch.setText(expanded ? "收起" : "展开");
        // ObjectAnimator calls setMaxLines with each intermediate value over 200 ms, so the
        // visible text grows or shrinks one line at a time.
        ObjectAnimator animator = ObjectAnimator.ofInt(tvContent, "maxLines", from, to);
        animator.setDuration(200);
        animator.start();
    }
}
