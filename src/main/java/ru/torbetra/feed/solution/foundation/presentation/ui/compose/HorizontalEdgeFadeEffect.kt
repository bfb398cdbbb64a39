/*
 * Adds a modifier that paints gradients over the left edge, the right edge or both, each fading
 * from the given color to transparent toward the middle. The dp width is converted to whole pixels
 * on every composition. The draw lambda is remembered, so it is rebuilt only when the components,
 * the color or the pixel width change, and drawWithContent runs it on each draw pass.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
public fun Modifier.horizontalEdgeFadeEffect(
    width: Dp,
    color: Color,
    components: FadeComponents = FadeComponents.Both,
): Modifier {

    val density = LocalDensity.current
    // Fade width is rounded to whole pixels
    val fadeWidthPx = with(density) { width.roundToPx() }.toFloat()

    val drawModifier: (ContentDrawScope.() -> Unit) = remember(components, color, fadeWidthPx) {
        {
            val contentWidth = size.width
            val contentHeight = size.height

            // Content is drawn first so the gradients overlay it instead of being hidden beneath
            // it.
            drawContent()

            if (components.hasStart) {
                val gradientBrush = Brush.linearGradient(
                    colors = listOf(color, Color.Transparent),
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = fadeWidthPx, y = 0f),
                )

                drawRect(
                    brush = gradientBrush,
                    size = Size(width = fadeWidthPx, height = contentHeight),
                )
            }

            if (components.hasEnd) {
                // Example: for content 300 px wide and a 24 px fade, the gradient spans x 276 to
                // 300 and is fully opaque at the right edge.
                val gradientBrush = Brush.linearGradient(
                    colors = listOf(Color.Transparent, color),
                    start = Offset(x = contentWidth - fadeWidthPx, y = 0f),
                    end = Offset(x = contentWidth, y = 0f),
                )

                drawRect(
                    brush = gradientBrush,
                    topLeft = Offset(x = contentWidth - fadeWidthPx, y = 0f),
                    size = Size(width = fadeWidthPx, height = contentHeight),
                )
            }
        }
    }

    return this.drawWithContent(drawModifier)
}
