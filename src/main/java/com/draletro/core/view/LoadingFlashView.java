/*
 * Shows a loading indicator: it inflates its layout into this frame and runs a spinner animation
 * on the image inside it. The animation is loaded and started fresh each time the window gains
 * focus, not when the view is built. Losing focus leaves a running animation as it is.
 */
package com.draletro.core.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draletro.mulu.R;

public class LoadingFlashView extends FrameLayout {

    private View mFlashView;

    private AnimatorSet mAnimatorSet;

    public LoadingFlashView(Context context) {
        this(context, null);
    }

    public LoadingFlashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this frame as root attaches the inflated views to it, and inflate then returns
        // this frame rather than the layout's root.
        mFlashView = inflater.inflate(R.layout.loading_flash_view, this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) return;
        ImageView gifImageView = findViewById(R.id.spinnerIv);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.spinner);
        // Linear interpolation keeps the animation at a constant rate over its duration, with no
        // easing at the start or end.
        anim.setInterpolator(new LinearInterpolator());
        gifImageView.setAnimation(anim);
        gifImageView.startAnimation(anim);

    }
}
