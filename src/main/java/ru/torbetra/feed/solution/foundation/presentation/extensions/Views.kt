/*
 * Extension helpers on View that fade a view in or out with its view animator, and that change its
 * height or margins by editing the current layout params and assigning them back.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntegerRes

fun View.animateVisibility(isVisible: Boolean, @IntegerRes durationMsResId: Int = android.R.integer.config_mediumAnimTime) {
    animateVisibility(isVisible, resources.getInteger(durationMsResId).toLong())
}

fun View.animateVisibility(isVisible: Boolean, durationMs: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()) {
    // Alpha jumps to the fade's start value first, so a fade already running restarts from fully
    // transparent or fully opaque.
    alpha = if (isVisible) 0f else 1f
    visibility = if (isVisible) View.VISIBLE else visibility
    // Passing null on fade-in clears any fade-out listener left on the view's animator, which
    // would otherwise set the view INVISIBLE when this fade ends.
    animate()
        .alpha(if (isVisible) 1f else 0f)
        .setDuration(durationMs)
        .setListener(
            if (isVisible) null else object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                }
            }
        )
}

fun View.updateHeight(newHeight: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = newHeight
    // Assigning the params back requests a new layout; changing them in place alone does not.
    this.layoutParams = layoutParams
}

fun View.updateMargin(
    start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Each default reads the current margin, so only the sides passed in change; this cast throws
    // if the params are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = start
    params.topMargin = top
    params.marginEnd = end
    params.bottomMargin = bottom
    layoutParams = params
}
