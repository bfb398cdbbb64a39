/*
 * Builds ObjectAnimators that move, fade or scale a View, and never starts them, so callers must
 * call start. Each family is a chain of overloads: the shorter forms fill in defaults (160 ms, no
 * delay, translation back to 0, scale 1) and pass them to the fullest form. Translation and alpha
 * overloads without an explicit start value read the view's current value when the animator is
 * built. Scale gives only end values and leaves the start value to the animator.
 */
package ru.torbetra.core.design_core.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object AnimationUtils {

    /**
     * The delay used by every overload that takes no startDelay.
     */
    const val DEFAULT_START_DELAY = 0L

    /**
     * The end value used by translation overloads that take no end, which brings the view back to
     * its laid-out position.
     */
    const val NORMAL_TRANSLATION_X = 0
    const val NORMAL_TRANSLATION_Y = 0
    const val VIEW_FULL_ON_ALPHA = 1f
    /**
     * getAlphaToggleAnimator compares alpha with this value by exact equality, so only a view at
     * exactly 0f counts as hidden.
     */
    const val VIEW_FULL_OFF_ALPHA = 0f
    const val NORMAL_SCALE = 1f

    const val TEXT_SIZE_PROPERTY = "textSize"

    const val EXTRA_ANIMATION_TYPE = "EXTRA_ANIMATION_TYPE"

    /**
     * The default duration for overloads that take no duration.
     */
    const val DEFAULT_ANIMATION_DURATION_IN_MILLIS = 160L

    @JvmStatic
    fun getTranslationXAnimator(
        animView: View,
        start: Float,
        end: Float,
        startDelay: Long,
        animationDuration: Long
    ): ObjectAnimator {
        // Both ends are given, so the view's translationX at start time does not matter.
        val animator = ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, start, end)
        animator.duration = animationDuration
        animator.startDelay = startDelay
        return animator
    }

    @JvmStatic
    fun getTranslationXAnimator(
        animView: View,
        end: Int,
        startDelay: Long,
        animationDuration: Long
    ): ObjectAnimator {
        // The start value is translationX at the moment this is called, not when the animator
        // starts. A view at 40 with end 0 animates from 40 to 0, even if it has moved before
        // start.
        return getTranslationXAnimator(
            animView,
            animView.translationX,
            end.toFloat(),
            startDelay,
            animationDuration
        )
    }

    @JvmStatic
    fun getTranslationXAnimator(
        animView: View,
        end: Int,
        animDuration: Long
    ): ObjectAnimator {
        return getTranslationXAnimator(animView, end, DEFAULT_START_DELAY, animDuration)
    }

    @JvmStatic
    fun getTranslationXAnimator(
        animView: View,
        animDuration: Long
    ): ObjectAnimator {
        return getTranslationXAnimator(animView, NORMAL_TRANSLATION_X, animDuration)
    }

    @JvmStatic
    fun getTranslationXAnimator(
        animView: View
    ): ObjectAnimator {
        return getTranslationXAnimator(animView, DEFAULT_ANIMATION_DURATION_IN_MILLIS)
    }

    @JvmStatic
    fun getTranslationYAnimator(
        animView: View
    ): ObjectAnimator {
        return getTranslationYAnimator(animView, DEFAULT_ANIMATION_DURATION_IN_MILLIS)
    }

    @JvmStatic
    fun getTranslationYAnimator(
        animView: View,
        animDuration: Long
    ): ObjectAnimator {
        return getTranslationYAnimator(animView, NORMAL_TRANSLATION_Y, animDuration)
    }

    @JvmStatic
    fun getTranslationYAnimator(
        animView: View,
        end: Int,
        animDuration: Long
    ): ObjectAnimator {
        return getTranslationYAnimator(animView, end, DEFAULT_START_DELAY, animDuration)
    }

    @JvmStatic
    fun getTranslationYAnimator(
        animView: View,
        end: Int,
        startDelay: Long,
        animDuration: Long
    ): ObjectAnimator {
        // Unlike X, there is no overload with an explicit start, so every Y animator begins from
        // translationY as it was when the animator was built.
        val animator = ObjectAnimator.ofFloat(
            animView,
            View.TRANSLATION_Y,
            animView.translationY,
            end.toFloat()
        )
        animator.duration = animDuration
        animator.startDelay = startDelay
        return animator
    }

    @JvmStatic
    fun getAlphaToggleAnimator(
        animView: View
    ): ObjectAnimator {
        // A view at alpha 0f fades in to 1. Any other value, including 0.3, fades out to 0, so a
        // half-faded view is always taken down rather than up.
        return when (animView.alpha) {
            VIEW_FULL_OFF_ALPHA -> {
                getAlphaAnimator(animView, VIEW_FULL_ON_ALPHA, DEFAULT_ANIMATION_DURATION_IN_MILLIS)
            }
            else -> {
                getAlphaAnimator(animView, VIEW_FULL_OFF_ALPHA, DEFAULT_ANIMATION_DURATION_IN_MILLIS)
            }
        }
    }

    @JvmStatic
    fun getAlphaToggleAnimator(
        animView: View,
        animDuration: Long
    ): ObjectAnimator {
        return when (animView.alpha) {
            VIEW_FULL_OFF_ALPHA -> {
                getAlphaAnimator(animView, VIEW_FULL_ON_ALPHA, animDuration)
            }
            else -> {
                getAlphaAnimator(animView, VIEW_FULL_OFF_ALPHA, animDuration)
            }
        }
    }

    /**
     * Despite their names, fullOff and fullOn are simply the from and to values; passing 1f, 0f
     * gives a fade out.
     */
    @JvmStatic
    fun getAlphaAnimator(
        animView: View,
        fullOff: Float,
        fullOn: Float,
        animDuration: Long
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(animView, View.ALPHA, fullOff, fullOn)
            .setDuration(animDuration)
    }

    @JvmStatic
    fun getAlphaAnimator(
        animView: View,
        fullOn: Float,
        animDuration: Long
    ): ObjectAnimator {
        // Starts from the current alpha, so a second fade built mid-animation continues from
        // wherever the view is.
        return getAlphaAnimator(animView, animView.alpha, fullOn, animDuration)
    }

    @JvmStatic
    fun getScaleAnimator(
        animView: View,
        animDuration: Long
    ): ObjectAnimator {
        return getScaleAnimator(animView, NORMAL_SCALE, animDuration)
    }

    @JvmStatic
    fun getScaleAnimator(
        animView: View,
        normalScale: Float = NORMAL_SCALE,
        animDuration: Long = DEFAULT_ANIMATION_DURATION_IN_MILLIS
    ): ObjectAnimator {
        return getScaleAnimator(animView, normalScale, normalScale, animDuration)
    }

    @JvmStatic
    fun getScaleAnimator(
        animView: View,
        normalScaleX: Float,
        normalScaleY: Float,
        animDuration: Long
    ): ObjectAnimator {
        // Each holder has a single value, which the animator treats as the end value; it reads the
        // start from the view when the animation starts. A view at scale 0.8 grows back to 1.
        val frames = arrayOf(
            PropertyValuesHolder.ofFloat(View.SCALE_X, normalScaleX),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, normalScaleY)
        )

        // setDuration returns the same animator, so the configured instance is returned directly.
        return ObjectAnimator.ofPropertyValuesHolder(animView, *frames)
            .setDuration(animDuration)
    }

    @JvmStatic
    fun getScaleAnimator(animView: View): ObjectAnimator {
        return getScaleAnimator(animView, NORMAL_SCALE, DEFAULT_ANIMATION_DURATION_IN_MILLIS)
    }

    @JvmStatic
    fun getScaleAnimator(animView: View, normalScale: Float): ObjectAnimator {
        return getScaleAnimator(
            animView,
            normalScale,
            DEFAULT_ANIMATION_DURATION_IN_MILLIS
        )
    }
}
