/*
 * Holds shared accordion animations: content appears by expanding vertically while fading in and
 * leaves by shrinking while fading out, both over 300 ms, and an icon rotates over 200 ms, all
 * with easeInOutQuad easing.
 */
package ru.torbetra.kite

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

import ru.torbetra.kite.animation.easeInOutQuad

object AccordionDefaults {
    val contentEnter: EnterTransition = expandVertically(animationSpec = contentAnimationSpec()) +
            fadeIn(animationSpec = contentAnimationSpec())
    val contentExit: ExitTransition = shrinkVertically(animationSpec = contentAnimationSpec()) +
            fadeOut(animationSpec = contentAnimationSpec())
    val iconRotationFiniteSpec: FiniteAnimationSpec<Float> = tween<Float>(
        easing = easeInOutQuad,
        durationMillis = 200
    )
    val iconRotationSpec: AnimationSpec<Float> = iconRotationFiniteSpec

    /**
     * Generic so one helper serves both the size-based expand/shrink specs and the Float fade
     * specs; each call builds a new TweenSpec.
     */
    private fun <T> contentAnimationSpec(): TweenSpec<T> = tween<T>(easing = easeInOutQuad, durationMillis = 300)
}
