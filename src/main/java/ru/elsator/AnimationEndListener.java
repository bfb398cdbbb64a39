/*
 * Adapts a Kotlin Function0 to Animator.AnimatorListener. It runs the function on each
 * onAnimationEnd call and ignores start, cancel and repeat.
 */
package ru.elsator;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Function0 endCallback;

    public AnimationEndListener(Function0 endCallback) {
        this.endCallback = endCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.endCallback.invoke();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so the callback still runs for
     * cancelled animations.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
