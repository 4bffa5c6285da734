// Stand-in for the unserved com.flyco animation library: an animation a dialog plays on its
// content view when it shows or goes.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    private static final long DURATION = 300;

    protected abstract Animator[] animators(View view);

    public void playOn(View view, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators(view));
        set.setDuration(DURATION);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
