package com.draletro.core.view.indexBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holder of the letter index beside the friend list.
 */
public class IndexLayout extends LinearLayout {

    public IndexLayout(Context context) {
        super(context);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
