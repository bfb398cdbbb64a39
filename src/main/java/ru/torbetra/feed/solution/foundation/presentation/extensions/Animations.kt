/*
 * Provides height and fade animations for views. animateHeight drives a ValueAnimator. The
 * collapse and expand helpers run a view Animation from buildAnimation, whose interpolated time (0
 * to 1) sets the height on each frame through updateHeight. All of them share one fast-out-slow-in
 * interpolator and a 300 ms default duration, which drops to zero under UI tests.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ru.torbetra.foundation.ext.RuntimeEnvironment

private val INTERPOLATOR = FastOutSlowInInterpolator()
private val DEFAULT_ANIM_DURATION = testAwareAnimationDuration(defaultMs = 300)

fun View.animateHeight(
    initialHeight: () -> Int = { measuredHeight },
    targetHeight: Int,
    onProgress: ValueAnimator.(animatedFraction: Float) -> Unit
) {
    // ofInt without a target only produces values, and the update listener applies them.
    // initialHeight is read once, when the animator is built.
    ObjectAnimator.ofInt(initialHeight(), targetHeight)
        .interpolator(INTERPOLATOR)
        .setDuration(DEFAULT_ANIM_DURATION)
        .apply {
            addUpdateListener { animation ->
                this@animateHeight.updateHeight(animation.animatedValue as Int)
                // Runs after this frame's height is applied, with the animator as receiver.
                animation.onProgress(animation.animatedFraction)
            }
        }
        .start()
}

private fun buildAnimation(
    durationMs: Long,
    applyTransformation: (interpolatedTime: Float) -> Unit
) = object : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        applyTransformation.invoke(interpolatedTime)
    }

    // Tells the framework that the view's bounds change during the animation.
    override fun willChangeBounds(): Boolean = true
}.apply {
    duration = durationMs
    interpolator = INTERPOLATOR
}

fun View.collapseToHeightWithAnimation(
    initialHeight: Int,
    durationMs: Long = DEFAULT_ANIM_DURATION,
    onProgress: (Float) -> Unit = {},
    onFinished: () -> Unit = {}
) {
    startAnimation(
        buildAnimation(durationMs) { interpolatedTime ->
            onProgress(interpolatedTime)
            // The last frame hides the view instead of setting height 0. Before that, height 200
            // at time 0.25 becomes 200 - 50 = 150.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
                onFinished()
            } else {
                this.updateHeight(initialHeight - (initialHeight * interpolatedTime).toInt()
                )
            }
        }
    )
}

fun crossfadeViews(
    viewToBecameVisible: View,
    viewToBecameGone: View,
    durationMillis: Long = DEFAULT_ANIM_DURATION,
) {
    // Both views are already in their target state
    if (viewToBecameVisible.visibility == View.VISIBLE && viewToBecameGone.visibility == View.GONE) return

    // Fade in
    with(viewToBecameVisible) {
        // Alpha is reset to 0 even if the view was already visible, so each call replays the
        // fade-in. setListener(null) drops a listener left on this view's animator by an earlier
        // call.
        this.alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .setDuration(durationMillis)
            .setListener(null)
            .start()
    }

    // Fade out
    viewToBecameGone.animate()
        .alpha(0f)
        .setDuration(durationMillis)
        .withEndAction { viewToBecameGone.visibility = View.GONE }
        .start()
}

fun ValueAnimator.doOnUpdate(action: (animator: ValueAnimator) -> Unit): ValueAnimator {
    addUpdateListener { animator ->
        action(animator)
    }
    return this
}

fun View.expandToHeightWithAnimation(
    targetHeight: Int,
    durationMs: Long = DEFAULT_ANIM_DURATION,
    onProgress: (Float) -> Unit = {},
    onFinished: () -> Unit = {}
) {
    // Shrinks to 1 px before becoming visible, so the view does not appear at its previous height.
    this.updateHeight(1)
    visibility = View.VISIBLE

    startAnimation(
        buildAnimation(durationMs) { interpolatedTime ->
            onProgress(interpolatedTime)
            // At time 1, onFinished runs before the final height is set. Before that, a target of
            // 400 at time 0.5 gives 200.
            updateHeight(
                if (interpolatedTime == 1f) {
                    onFinished()
                    targetHeight
                } else {
                    (targetHeight * interpolatedTime).toInt()
                }
            )
        }
    )
}

fun View.expandToWrapContentWithAnimation(
    durationMs: Long = DEFAULT_ANIM_DURATION,
    onProgress: (Float) -> Unit
) {
    // Throws if the parent is not a View. The parent needs its width already, because the view is
    // measured at exactly that width with unbounded height to find its natural height.
    val parentView = parent as View
    val widthSpec = makeMeasureSpec(parentView.width, EXACTLY)
    val heightSpec = makeMeasureSpec(0, UNSPECIFIED)
    measure(widthSpec, heightSpec)

    val targetHeight = measuredHeight
    this.updateHeight(1)
    visibility = View.VISIBLE

    startAnimation(
        buildAnimation(durationMs) { interpolatedTime ->
            onProgress(interpolatedTime)
            updateHeight(
                if (interpolatedTime == 1f) {
                    // Ends at WRAP_CONTENT rather than the measured pixels, so later content
                    // changes can resize the view.
                    WRAP_CONTENT
                } else {
                    (targetHeight * interpolatedTime).toInt()
                }
            )
        }
    )
}

fun ValueAnimator.interpolator(interpolator: TimeInterpolator): ValueAnimator {
    this.interpolator = interpolator
    return this
}

/**
 * A duration of zero makes animations finish at once while UI tests run.
 */
fun testAwareAnimationDuration(defaultMs: Long): Long = if (RuntimeEnvironment.isRunningUiTest) 0 else defaultMs
