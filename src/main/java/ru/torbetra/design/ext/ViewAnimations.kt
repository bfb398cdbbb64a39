/*
 * Extension functions that animate a View's layout height with the legacy Animation API:
 * collapsing from a given height and then hiding the view, expanding from 1 px to a fixed height,
 * or expanding to the measured content height and then switching to WRAP_CONTENT. Each builds an
 * anonymous Animation whose applyTransformation writes a new height into the layout params on
 * every frame. All three share the 300 ms default and one FastOutSlowIn interpolator instance, and
 * return true from willChangeBounds because they resize the view.
 */
package ru.torbetra.design.ext

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

private const val DEFAULT_DURATION = 300L
/**
 * Shared by every Animation built in this file instead of creating one per call.
 */
private val INTERPOLATOR = FastOutSlowInInterpolator()

/**
 * Wraps a per-frame callback in an Animation and passes it the interpolated progress, from 0 to 1,
 * for each frame.
 */
private fun buildAnimation(durationMs: Long, onTransform: (Float) -> Unit): Animation {
    return object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {onTransform(interpolatedTime)}
        override fun willChangeBounds(): Boolean {
            return true
        }
    }.apply {
        duration = durationMs
        interpolator = INTERPOLATOR
    }
}

/**
 * Shrinks the height linearly from initialHeight towards zero. For initialHeight 200 at progress
 * 0.25, the height is 200 - 50 = 150.
 */
fun View.collapseToHeightWithAnimation(initialHeight: Int, durationMs: Long = DEFAULT_DURATION) {
    val heightAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            when (interpolatedTime) {
                // On the exact final frame the view is set to GONE instead of being given height
                // 0, so it stops taking space in the layout.
                1f -> visibility = View.GONE
                else -> {
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    }
                }
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    heightAnimation.duration = durationMs
    heightAnimation.interpolator = INTERPOLATOR
    startAnimation(heightAnimation)
}

fun View.expandToHeightWithAnimation(targetHeight: Int, durationMs: Long = DEFAULT_DURATION) {
    // Starting at 1 px before making the view VISIBLE keeps the first frame from drawing it at its
    // old height.
    layoutParams.height = 1
    visibility = View.VISIBLE
    val heightAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // For targetHeight 300 at progress 0.5 the height is 150. The final frame assigns
                // targetHeight exactly so that Int truncation cannot leave it short.
                height =
                    if (interpolatedTime == 1f) targetHeight else (targetHeight * interpolatedTime).toInt()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    heightAnimation.duration = durationMs
    heightAnimation.interpolator = INTERPOLATOR
    startAnimation(heightAnimation)
}

fun View.expandToWrapContentWithAnimation(durationMs: Long = DEFAULT_DURATION) {
    // Measures the content at the parent's exact width with no height limit to get its natural
    // height. The parent must be a View, or the cast throws, and the parent must already be laid
    // out so that its width is meaningful.
    val widthSpec = View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, heightSpec)
    val targetHeight = measuredHeight
    layoutParams.height = 1
    visibility = View.VISIBLE
    val heightAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val isFullHeight = interpolatedTime == 1f
            updateLayoutParams<ViewGroup.LayoutParams> {
                // Ending on WRAP_CONTENT instead of the measured pixels lets the view resize
                // itself if its content changes later.
                height = if (isFullHeight) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    heightAnimation.duration = durationMs
    heightAnimation.interpolator = INTERPOLATOR
    startAnimation(heightAnimation)
}
