package ru.torbetra.kite.skeleton

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/**
 * Object that contains default values used in skeleton Modifier
 *
 */
object SkeletonDefaults {

    /**
     * Duration of one animation pass in milliseconds
     */
    private const val DURATION = 1200

    /**
     * Easing for the skeleton color animation.
     */
    private val SkeletonEasing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

    /**
     * Default [AnimationSpec] that animates the skeleton color back and forth endlessly.
     */
    val animationSpec: AnimationSpec<Color> = infiniteRepeatable(
        animation = tween(durationMillis = DURATION, easing = SkeletonEasing),
        repeatMode = RepeatMode.Reverse
    )
}
