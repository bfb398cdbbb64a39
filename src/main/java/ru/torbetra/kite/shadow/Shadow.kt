/*
 * Describes a drop shadow and turns it into drawing. coerceAtMost scales offset, blur and spread
 * down so that neither axis's extent exceeds a limit. drawShadow builds a cached draw result that
 * paints the shape's outline behind the content. Modifier.shadow attaches an element carrying the
 * shadow, the shape and the popup flag. From Android Q on, the framework shadow layer does the
 * drawing; earlier versions fill the outline in the shadow colour and translate the canvas by the
 * offset.
 */
package ru.torbetra.kite.shadow

import android.graphics.BlurMaskFilter
import android.os.Build
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import kotlin.comparisons.minOf
import kotlin.math.abs

/**
 * A drop shadow: offset ([x], [y]), [blurRadius] and [spread], drawn in [lightColor] or
 * [darkColor] by the colour scheme.
 */
@Immutable
data class Shadow(
    val x: Dp,
    val y: Dp,
    val blurRadius: Dp,
    val spread: Dp,
    val lightColor: Color,
    val darkColor: Color,
) {
    /**
     * Packs x and y into one value so drawShadow can take them as a single offset.
     */
    val offset: DpOffset get() = DpOffset(x, y)
}

/**
 * Each axis's extent is |offset| + |spread| + |blur|, and an axis that exceeds the limit has its
 * parts scaled by limit / extent. Example with x=10, spread=4, blur=6 and a limit of 16: the
 * extent is 20, which gives x=8, spread=3.2, blur=4.8 and an extent of 16.
 */
fun Shadow.coerceAtMost(maximumValue: Dp): Shadow {
    // A zero limit returns the shadow unchanged, as do non-finite and unspecified limits.
    if (maximumValue.value == 0f) return this

    if (maximumValue.value.isFinite() && maximumValue.isSpecified) {
        val xPositive = abs(x.value) + abs(spread.value) + abs(blurRadius.value)
        val yPositive = abs(y.value) + abs(spread.value) + abs(blurRadius.value)

        if (xPositive <= maximumValue.value && yPositive <= maximumValue.value) {
            return this
        }

        var newX: Dp = x
        var newBlurRadius: Dp = blurRadius
        var newY: Dp = y
        var newSpread: Dp = spread

        if (xPositive > maximumValue.value) {
            newX = lowerProportionally(x.value, maximumValue.value, xPositive)
            newBlurRadius = lowerProportionally(blurRadius.value, maximumValue.value, xPositive)
            newSpread = lowerProportionally(spread.value, maximumValue.value, xPositive)
        }

        if (yPositive > maximumValue.value) {
            newY = lowerProportionally(y.value, maximumValue.value, yPositive)
            // Blur and spread count on both axes, so when both axes are over the limit, each keeps
            // the smaller scaled value and neither axis ends up past the limit.
            newBlurRadius = minOf(newBlurRadius, lowerProportionally(blurRadius.value, maximumValue.value, yPositive))
            newSpread = minOf(newSpread, lowerProportionally(spread.value, maximumValue.value, yPositive))
        }

        return copy(
            x = newX,
            y = newY,
            blurRadius = newBlurRadius,
            spread = newSpread
        )
    } else {
        return this
    }
}

private fun lowerProportionally(
    value: Float,
    maxValue: Float,
    total: Float
): Dp {
    // Equals value * maxValue / total and keeps the sign of value, so negative offsets shrink
    // toward zero.
    return Dp(value - value / total * (total - maxValue))
}

internal fun drawShadow(
    scope: CacheDrawScope,
    shape: Shape,
    color: Color,
    blurRadius: Dp,
    offset: DpOffset,
    spread: Dp
): DrawResult = with(scope) {
    // Spread is added once to the width and once to the height while the outline keeps the same
    // origin, so it grows toward the right and bottom.
    val shadowOutline = shape.createOutline(
        Size(
            size.width + spread.toPx(),
            size.height + spread.toPx()
        ),
        layoutDirection,
        this
    )

    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // A transparent fill leaves only the shadow layer visible, and that layer applies the
        // offset itself.
        paint.color = Color.Transparent
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            offset.x.toPx(),
            offset.y.toPx(),
            color.toArgb()
        )
        onDrawBehind {
            val canvas: Canvas = drawContext.canvas
            canvas.drawOutline(shadowOutline, paint)
        }
    } else {
        paint.color = color
        // With a zero blur radius no mask filter is set, and the outline is drawn sharp.
        if (blurRadius.toPx() > 0.0f) {
            frameworkPaint.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        }

        onDrawBehind {
            with(drawContext.canvas) {
                // Save and restore keep the offset translation from reaching the drawing that
                // follows.
                save()
                translate(offset.x.toPx(), offset.y.toPx())
                this.drawOutline(shadowOutline, paint)
                restore()
            }
        }
    }
}


/**
 * The limit that popup shadows are coerced to.
 */
internal val popupShadowMaxValue = 16.dp

fun Modifier.shadow(
    shadow: Shadow,
    shape: Shape = RectangleShape,
    isPopup: Boolean = false
) = this@shadow.then(ShadowModifierNodeElement(shadow, shape, isPopup))
