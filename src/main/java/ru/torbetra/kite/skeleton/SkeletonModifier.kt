package ru.torbetra.kite.skeleton

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Default shimmer arguments
 */
private val DefaultSkeleton = SkeletonNodeElement(
    Color.Unspecified,
    Color.Unspecified,
    SkeletonDefaults.animationSpec,
)

/**
 * Renders the layer into an offscreen buffer.
 */
internal val OffscreenLayerBlock: GraphicsLayerScope.() -> Unit = {
    compositingStrategy = CompositingStrategy.Offscreen
}

/**
 * Show the placeholder animation in this component
 *
 * ## Sample configuration example:
 *
 * ```
 *   Box(
 *     Modifier
 *       .width(200.dp)
 *       .height(40.dp)
 *       .skeleton()
 *   )
 * ```
 *
 * @param startColor The color at the start of the placeholder animation
 * @param endColor The color at the end of the placeholder animation
 * @param animationSpec The animation spec to be used for the animation
 */
fun Modifier.skeleton(
    startColor: Color = Color.Unspecified,
    endColor: Color = Color.Unspecified,
    animationSpec: AnimationSpec<Color> = SkeletonDefaults.animationSpec,
): Modifier {
    // When every argument equals its default, the shared DefaultSkeleton instance is returned, so
    // default calls allocate no new element. A custom spec equal to the default also takes this
    // path.
    val args = if (startColor == Color.Unspecified && endColor == Color.Unspecified
        && animationSpec == SkeletonDefaults.animationSpec
    ) {
        DefaultSkeleton
    } else {
        // Unspecified colors are passed through unchanged.
        SkeletonNodeElement(startColor, endColor, animationSpec)
    }
    return this then args
}
