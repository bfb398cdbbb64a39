/*
 * Android animation helpers that fade text colors and rotate views, either started directly or
 * bundled into an AnimatorSet. Each text fade drives the alpha of a TextView's colors from 255 to
 * 0 and back. At the fully transparent point it calls an action the caller supplies, so content
 * can be swapped while it is hidden. The set-based variant runs two fades in step with an arrow
 * flip that lasts the whole cycle.
 */
package ru.torbetra.etrains.helpers.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

/**
 * One repeat in REVERSE mode gives one fade-out followed by one fade-in, so a cycle lasts twice
 * the given duration.
 */
private const val ANIM_REPEAT_COUNT = 1

fun View.animateRotation180(animDuration: Long) {
    // Pivots on the view's center (0.5 of its own size); without fillAfter, the view returns to
    // its original orientation when the animation ends.
    val animation = RotateAnimation(
        0f, 180f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = animDuration
    }
    startAnimation(animation)
}

fun AnimatorSet.animateTextAlpha(
    topView: TextView,
    bottomView: TextView,
    arrow: ImageView,
    animDuration: Long,
    actionOnRepeat: () -> Unit
): AnimatorSet {
    // With animDuration 300, alpha runs from 255 to 0 over 300 ms, the repeat callback fires at
    // 300 ms, and alpha is back at 255 by 600 ms.
    val animTop = ValueAnimator.ofInt(255, 0).apply {
        duration = animDuration
        interpolator = LinearInterpolator()
        repeatCount = ANIM_REPEAT_COUNT
        repeatMode = ValueAnimator.REVERSE
        addListener(object : Animator.AnimatorListener {
            // Only the top fade carries this listener, so the action runs once per cycle, at the
            // moment the text is invisible.
            override fun onAnimationRepeat(animation: Animator?) {
                actionOnRepeat()
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        addUpdateListener {
            topView.setTextColor(topView.textColors.withAlpha(it.animatedValue as Int))
        }
    }

    val animBottom = ValueAnimator.ofInt(255, 0).apply {
        duration = animDuration
        interpolator = LinearInterpolator()
        repeatCount = ANIM_REPEAT_COUNT
        repeatMode = ValueAnimator.REVERSE
        addUpdateListener {
            bottomView.setTextColor(bottomView.textColors.withAlpha(it.animatedValue as Int))
        }
    }

    // Flips the arrow around its center over the full fade-out and fade-in cycle
    val animRotateArrow = ValueAnimator.ofFloat(0f, 180f).apply {
        // The pivot uses the measured size, so an arrow that has not been measured yet gets a
        // pivot of 0,0.
        arrow.pivotX = (arrow.measuredWidth / 2).toFloat()
        arrow.pivotY = (arrow.measuredHeight / 2).toFloat()

        duration = animDuration * 2
        interpolator = LinearInterpolator()

        addUpdateListener {
            arrow.rotationX = it.animatedValue as Float
        }
    }

    playTogether(
        animTop,
        animBottom,
        animRotateArrow
    )
    return this
}

fun animateTextChangeWithFadeEffect(textView: TextView, animDuration: Long, actionOnRepeat: () -> Unit) {
    ValueAnimator.ofInt(255, 0).apply {
        duration = animDuration
        interpolator = LinearInterpolator()
        repeatCount = ANIM_REPEAT_COUNT
        repeatMode = ValueAnimator.REVERSE
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                actionOnRepeat()
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        addUpdateListener {
            textView.setTextColor(textView.textColors.withAlpha(it.animatedValue as Int))
        }
        start()
    }
}
