/*
 * Builds ObjectAnimator instances for a View's alpha, scale and translation and returns them
 * unstarted, so callers can start or combine them. Each family has overloads that fill in defaults
 * from the constants below and delegate to the fullest overload, which creates the animator and
 * sets its duration and, for translation, its start delay. Overloads without an explicit start
 * value read the view's current property when the animator is built, not when it starts. The scale
 * animator passes only end values, so ObjectAnimator reads the start scales from the view when the
 * animation starts.
 */
package ru.torbetra.design.core.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object AnimationUtils {

    const val DEFAULT_START_DELAY = 0L
    const val DEFAULT_ANIMATION_DURATION_IN_MILLIS = 160L

    const val NORMAL_SCALE = 1f
    /**
     * Translation defaults are Ints and are widened to Float by the translation builders.
     */
    const val NORMAL_TRANSLATION_X = 0
    const val NORMAL_TRANSLATION_Y = 0

    const val VIEW_FULL_ON_ALPHA = 1f
    const val VIEW_FULL_OFF_ALPHA = 0f

    const val EXTRA_ANIMATION_TYPE = "EXTRA_ANIMATION_TYPE"

    @JvmStatic
    fun getAlphaAnimator(view: View, to: Float, duration: Long):
            ObjectAnimator {
        // Captures the current alpha at build time, so a view at 0.4 animated to 1 fades from 0.4
        // even if alpha changes before start.
        val from = view.alpha
        return getAlphaAnimator(view, from, to, duration)
    }

    @JvmStatic
    fun getAlphaAnimator(view: View, from: Float, to: Float, duration: Long): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(duration)
    }

    @JvmStatic
    @JvmOverloads
    fun getScaleAnimator(
        view: View,
        scaleTo: Float = NORMAL_SCALE,
        duration: Long = DEFAULT_ANIMATION_DURATION_IN_MILLIS
    ): ObjectAnimator {
        // Uses one value for both axes, so scaleTo 0.5 halves both width and height.
        return getScaleAnimator(view, scaleTo, scaleTo, duration)
    }

    @JvmStatic
    fun getScaleAnimator(view: View, duration: Long): ObjectAnimator {
        // Restores the normal scale of 1 over the given duration.
        return getScaleAnimator(view, NORMAL_SCALE, duration)
    }

    @JvmStatic
    fun getScaleAnimator(view: View, scaleXTo: Float, scaleYTo: Float, duration: Long): ObjectAnimator {
        // Only end values are given, so the start scales come from the view when the animation
        // starts.
        val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, scaleXTo)
        val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleYTo)
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder).setDuration(duration)
    }

    @JvmStatic
    fun getTranslationYAnimator(view: View): ObjectAnimator {
        // Returns the view to translationY 0 over the default 160 ms with no delay.
        return getTranslationYAnimator(
            view,
            NORMAL_TRANSLATION_Y,
            DEFAULT_START_DELAY,
            DEFAULT_ANIMATION_DURATION_IN_MILLIS
        )
    }

    @JvmStatic
    fun getTranslationYAnimator(view: View, duration: Long): ObjectAnimator {
        return getTranslationYAnimator(view, NORMAL_TRANSLATION_Y, DEFAULT_START_DELAY, duration)
    }

    @JvmStatic
    fun getTranslationYAnimator(view: View, targetTranslationY: Int, duration: Long): ObjectAnimator {
        return getTranslationYAnimator(view, targetTranslationY, DEFAULT_START_DELAY, duration)
    }

    @JvmStatic
    fun getTranslationYAnimator(
        view: View,
        targetTranslationY: Int,
        startDelay: Long,
        duration: Long
    ): ObjectAnimator {
        // The start is the view's translationY at build time, and an Int target such as 24 becomes
        // 24f.
        return ObjectAnimator
            .ofFloat(view, View.TRANSLATION_Y, view.translationY, targetTranslationY.toFloat())
            .apply {
                // The this qualifier is required because inside apply the parameters named
                // duration and startDelay shadow the animator's properties.
                this.duration = duration
                this.startDelay = startDelay
            }
    }

    @JvmStatic
    fun getTranslationXAnimator(view: View, targetTranslationX: Int, duration: Long): ObjectAnimator {
        return getTranslationXAnimator(view, targetTranslationX, DEFAULT_START_DELAY, duration)
    }

    @JvmStatic
    fun getTranslationXAnimator(view: View, targetTranslationX: Int, startDelay: Long, duration: Long):
            ObjectAnimator {
        // Captures translationX at build time as the start, then delegates to the Float overload.
        return getTranslationXAnimator(
                view = view,
                startTranslationX = view.translationX,
                targetTranslationX = targetTranslationX.toFloat(),
                startDelay = startDelay,
                duration = duration
        )
    }

    @JvmStatic
    fun getTranslationXAnimator(
        view: View,
        startTranslationX: Float,
        targetTranslationX: Float,
        startDelay: Long,
        duration: Long
    ): ObjectAnimator {
        // With an explicit start, the view jumps to startTranslationX when the animation begins,
        // whatever its position then.
        return ObjectAnimator
                .ofFloat(view, View.TRANSLATION_X, startTranslationX, targetTranslationX)
                .apply {
                    this.duration = duration
                    this.startDelay = startDelay
                }
    }
}
