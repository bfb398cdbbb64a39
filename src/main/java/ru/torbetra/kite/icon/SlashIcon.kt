/*
 * Draws an icon that wipes into a slashed variant along a diagonal line while a boolean state
 * animates. The Transition extension animates a progress from 0 to 1 with a spring, then records
 * two graphics layers in drawWithCache: one for the plain content and one for the slash painter.
 * drawMaskedIcon clips each layer to a rotated square that slides with the progress, so the edges
 * of the two masks meet on the same moving line. The two public Boolean overloads only build a
 * Transition from the flag and delegate, passing painters directly or obtained through
 * rememberPainter. animateSlashIcon repeats the same two-layer masking for arbitrary draw lambdas.
 */
package ru.torbetra.kite.icon

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.sqrt
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.color.LocalContentColor

/**
 * Default slash direction in degrees; after RightAngle is subtracted it gives a mask rotation of
 * -45.
 */
private const val DefaultSlashAngle = 135f
private const val RightAngle = 90f

@Composable
public fun <T> Transition<T>.SlashIcon(
    painter: Painter,
    slashPainter: Painter,
    isSlashed: (T) -> Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    slashAngle: Float = DefaultSlashAngle,
    color: Color = LocalContentColor.current,
) {
    // An unspecified color yields no filter, so the slash painter keeps its own colors; any other
    // color tints it to match the tint passed to Icon.
    val colorFilter = remember(color) {
        if (color == Color.Unspecified) null else ColorFilter.tint(color)
    }
    // Progress is 1 in slashed states and 0 otherwise; reading it inside the drawWithCache block
    // below makes the cache rebuild while it animates.
    val slashProgress by animateFloat(
        transitionSpec = { spring() },
        label = "SlashProgress",
        targetValueByState = { if (isSlashed(it)) 1f else 0f },
    )
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.drawWithCache {
            // normalize the angle to [0, 360)
            val modSlashAngle = ((slashAngle % 360) + 360) % 360
            // measure the angle from a right angle
            val convertedSlashAngle = modSlashAngle - RightAngle

            // side of a square mask that covers the icon at any rotation
            val rectSquareRoot = sqrt(2f)
            // A square of side width·√2 is as long as the diagonal of a square icon, so when
            // centered it covers the icon at any rotation; for width 24 the side is about 33.94
            // and the margin about 9.94, or 4.97 on each side.
            val necessarySquareSideSize = size.width * rectSquareRoot
            val circularMarginSize = necessarySquareSideSize - size.width

            val icon = obtainGraphicsLayer().apply {
                record {
                    /**
                     * Fraction equals progress: at 0 the mask covers the whole icon, and at 1 it
                     * has slid one full side away and the icon is hidden.
                     */
                    drawMaskedIcon(
                        drawIcon = { drawContent() },
                        fraction = slashProgress,
                        maskSide = necessarySquareSideSize,
                        offsetDiff = circularMarginSize,
                        maskRotation = -convertedSlashAngle,
                    )
                }
                compositingStrategy = CompositingStrategy.Offscreen
            }

            val slashedIcon = obtainGraphicsLayer().apply {
                record {
                    /**
                     * Fraction is progress − 1, so this mask starts one side behind; at progress p
                     * its far edge lies exactly on the near edge of the plain icon's mask, and at
                     * progress 1 the slash icon is fully shown.
                     */
                    drawMaskedIcon(
                        drawIcon = {
                            with(slashPainter) {
                                // The slash painter is drawn over the full layer size with the
                                // shared color filter instead of through drawContent.
                                draw(
                                    size = size,
                                    colorFilter = colorFilter,
                                )
                            }
                        },
                        fraction = slashProgress - 1f,
                        maskSide = necessarySquareSideSize,
                        offsetDiff = circularMarginSize,
                        maskRotation = -convertedSlashAngle,
                    )
                }
                compositingStrategy = CompositingStrategy.Offscreen
            }

            // Only the two layers are drawn; the original content appears solely through the
            // drawContent call recorded in the first layer.
            onDrawWithContent {
                drawLayer(icon)
                drawLayer(slashedIcon)
            }
        },
        tint = color,
    )
}

@Composable
public fun SlashIcon(
    painter: Painter,
    slashPainter: Painter,
    isSlashed: Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    label: String? = "SlashIcon",
    slashAngle: Float = DefaultSlashAngle,
    color: Color = LocalContentColor.current,
) {
    // Wraps the flag in a Transition and passes the identity predicate, so the state value itself
    // decides slashing.
    updateTransition(isSlashed, label).SlashIcon(
        painter = painter,
        slashPainter = slashPainter,
        isSlashed = { it },
        contentDescription = contentDescription,
        modifier = modifier,
        slashAngle = slashAngle,
        color = color,
    )
}

@Composable
public fun SlashIcon(
    icon: Icon,
    slashIcon: Icon,
    isSlashed: Boolean,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    label: String? = "SlashIcon",
    slashAngle: Float = DefaultSlashAngle,
    color: Color = LocalContentColor.current,
) {
    updateTransition(isSlashed, label).SlashIcon(
        painter = icon.rememberPainter(),
        slashPainter = slashIcon.rememberPainter(),
        isSlashed = { it },
        contentDescription = contentDescription,
        modifier = modifier,
        slashAngle = slashAngle,
        color = color,
    )
}

/**
 * The same two-layer wipe as the Transition version, but for arbitrary draw lambdas and a progress
 * supplier; progress is read when each layer is recorded.
 */
private fun Modifier.animateSlashIcon(
    icon: (ContentDrawScope) -> Unit,
    slashedIcon: (ContentDrawScope) -> Unit,
    slashProgress: () -> Float,
    slashAngle: Float,
): Modifier {
    return this.drawWithCache {
        // Brings any angle into [0, 360): -45 gives (-45 + 360) % 360 = 315, so
        // convertedSlashAngle becomes 225.
        val modSlashAngle = ((slashAngle % 360) + 360) % 360
        val convertedSlashAngle = modSlashAngle - RightAngle

        val rectSquareRoot = sqrt(2f)
        val necessarySquareSideSize = size.width * rectSquareRoot
        val circularMarginSize = necessarySquareSideSize - size.width

        val animatedIcon = obtainGraphicsLayer().apply {
            record {
                drawMaskedIcon(
                    drawIcon = { icon(this@record) },
                    fraction = slashProgress(),
                    maskSide = necessarySquareSideSize,
                    offsetDiff = circularMarginSize,
                    maskRotation = -convertedSlashAngle,
                )
            }
            compositingStrategy = CompositingStrategy.Offscreen
        }

        val animatedSlashedIcon = obtainGraphicsLayer().apply {
            record {
                drawMaskedIcon(
                    drawIcon = { slashedIcon(this@record) },
                    fraction = slashProgress() - 1f,
                    maskSide = necessarySquareSideSize,
                    offsetDiff = circularMarginSize,
                    maskRotation = -convertedSlashAngle,
                )
            }
            compositingStrategy = CompositingStrategy.Offscreen
        }

        onDrawWithContent {
            drawLayer(animatedIcon)
            drawLayer(animatedSlashedIcon)
        }
    }
}


private fun DrawScope.drawMaskedIcon(
    drawIcon: () -> Unit,
    fraction: Float,
    maskSide: Float,
    offsetDiff: Float,
    maskRotation: Float,
) {
    // Half of the mask's extra length, so the square starts that far before the icon's origin and
    // ends up centered on it.
    val offset = offsetDiff / 2
    val contentSize = drawContext.size
    // Saving here and restoring in finally keeps the clip and transforms from leaking into later
    // draws, even if drawIcon throws.
    drawContext.canvas.save()
    try {
        val canvasTransform = drawContext.transform
        // The canvas is turned to the mask angle and the square is shifted along the rotated x
        // axis by maskSide·fraction, so the clip edges sweep across the icon at that angle.
        canvasTransform.rotate(maskRotation)
        canvasTransform.translate(-offset + maskSide * fraction, -offset)
        // keep only the part of the icon that lies under the rotated square mask: a blend mode
        // acts only where the rect is drawn, so the mask clips and the icon is drawn unrotated
        canvasTransform.clipRect(0f, 0f, maskSide, maskSide)
        // These two steps undo the translation and the rotation in reverse order while leaving the
        // rotated clip in place, so drawIcon paints the icon upright.
        canvasTransform.translate(offset - maskSide * fraction, offset)
        canvasTransform.rotate(-maskRotation)
        drawIcon()
    } finally {
        drawContext.canvas.restore()
        // The size is put back as well, so the scope reports the same size after the call as
        // before it.
        drawContext.size = contentSize
    }
}
