/*
 * Four composable overloads turn a bitmap, a painter, an ImageVector or an ru.torbetra.icon.Icon
 * into a Painter, and all of them end in the painter overload. That overload draws the painter
 * through one modifier chain on an empty Box. It takes its size from LocalRichIconSize when that
 * gives a specified background side size. Otherwise a painter with no usable intrinsic size gets
 * the rich icon token default. Tint becomes a color filter unless it is Color.Unspecified, and
 * semantics are added only for a non-null content description.
 */
package ru.torbetra.kite.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toolingGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * The BitmapPainter is remembered keyed on bitmap, so recomposing with the same bitmap reuses it.
 */
@Composable
fun Icon(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(
    painter = remember(bitmap) {
        BitmapPainter(bitmap)
    },
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint
)

/**
 * Draws a [Painter], sized to the surrounding rich icon when [LocalRichIconSize] is provided.
 **/
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // Color.Unspecified means no tint: the filter is null and the painter keeps its own colors.
    val colorFilter = remember(tint) {
        if (tint == Color.Unspecified) {
            null
        } else {
            ColorFilter.tint(tint)
        }
    }
    val size = LocalRichIconSize.current
    // Null when no rich icon size is provided, so backgroundSideSize falls back to Dp.Unspecified.
    val sizeParams = size?.let { it.layoutParams }
    val backgroundSideSize = sizeParams?.backgroundSideSize ?: Dp.Unspecified

    var updatedModifier = modifier
        .toolingGraphicsLayer()
        .then(
            if (!backgroundSideSize.value.isNaN()) {
                // Reached only when the side is not NaN, so a rich icon size supplied it;
                // Dp.Unspecified holds NaN.
                Modifier.size(backgroundSideSize)
            } else {
                // Sets a size only when the painter has no usable intrinsic size; otherwise paint
                // sizes itself from the painter.
                Modifier.defaultSizeFor(
                    painter,
                    LocalComponentTokenProvider.current.richIconTokens.layout350IconSize
                )
            }
        )
        .paint(
            painter = painter,
            contentScale = ContentScale.Fit,
            colorFilter = colorFilter
        )

    // A null description adds no semantics, so neither a description nor the Image role is set.
    if (contentDescription != null) {
        updatedModifier = updatedModifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    }

    Box(modifier = updatedModifier)
}

/**
 * Draw an [ImageVector],
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(
    painter = rememberVectorPainter(imageVector),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint
)

/**
 * Draw an [ru.torbetra.icon.Icon],
 */
@Composable
fun Icon(
    icon: Icon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(
    painter = rememberPainter(icon),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint
)

/**
 * Example: a painter with a finite intrinsic size such as 24×24 returns the receiver unchanged.
 */
private fun Modifier.defaultSizeFor(painter: Painter, defaultSize: Dp): Modifier {
    return if (painter.intrinsicSize == Size.Unspecified ||
        painter.intrinsicSize.isInfinite()
    ) {
        this.size(defaultSize)
    } else {
        this
    }
}

/**
 * Both sides must be infinite, so a size with only one infinite side counts as finite here.
 */
private fun Size.isInfinite() =
    width.isInfinite() && height.isInfinite()
