package ru.torbetra.kite.image

import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

/**
 * Gray placeholder with an image icon for cases like broken image URL.
 *
 * @param painter Image vector icon for empty state. See [Icons] for an existing vectors.
 * @param contentDescription A brief description of the	image.
 * @param tint The color to tint image with.
 * @param background Background image color behind image.
 * @param modifier [Modifier]	to customize	size, layout, drawing style, etc.
 */
@Composable
public fun EmptyImage(
    modifier: Modifier = Modifier,
    painter: Painter = rememberPainter(icon = EmptyImageDefaults.icon),
    contentDescription: String? = EmptyImageDefaults.contentDescription,
    tint: Color = EmptyImageDefaults.tint,
    background: Color = EmptyImageDefaults.background,
) {

    // The filter is remembered per tint so it is not rebuilt on every recomposition.
    // Color.Unspecified gives a null filter, and the icon then draws in its own colors.
    val iconColorFilter = remember(tint) { if (tint == Color.Unspecified) null else ColorFilter.tint(tint) }

    // The image role is always set. A null description adds no label.
    val semantics = modifier.semantics(mergeDescendants = false) {
        role = Role.Image
        contentDescription?.let { this.contentDescription = it }
    }

    // Without a size from the caller, the canvas is at least 48 by 48 dp, so the placeholder never
    // collapses to zero.
    Canvas(
        modifier = semantics.defaultMinSize(DefaultSize, DefaultSize),
        onDraw = {
            drawRect(color = background)

            val value = minOf(size.width * IconSizeFactor, size.height)
            val centerDiff = value / 2
            val widthDiff = center.x - centerDiff
            val heightDiff = center.y - centerDiff

            translate(left = widthDiff, top = heightDiff) {
                // The icon is a square with side min(width * 0.583, height), centred in the
                // canvas. For 48 by 48 dp the side is about 28 dp at a 10 dp offset. For 200 by 40
                // dp the height caps it at 40.
                with(painter) {
                    draw(size = Size(value, value), colorFilter = iconColorFilter)
                }
            }
        }
    )
}

private val DefaultSize = 48.dp

// Fraction of the image width taken by the icon
private const val IconSizeFactor = 0.583f
