/*
 * Draws a checkbox on a Canvas by filling a rounded square in the stroke color, using an Xor blend
 * to cut a hole where a black inset square was drawn first, and then painting a tinted check
 * vector centered on top. MediumCheckbox and SmallCheckbox each pass a size preset from
 * CheckboxDefaults to the private Checkbox. Checkbox reads stroke width, check size and colors for
 * the current enabled and checked state from that preset and from CheckboxDefaults.colors. The
 * check vector is built on first use and kept in a file-level cache. When onClick is null, no
 * click handling, ripple or minimum touch size is added.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuPalette

/**
 * Cache for the check vector, written by the check getter on first access and returned on later
 * reads.
 */
private var _check: ImageVector? = null

@Composable
private fun Checkbox(
    checked: Boolean,
    onClick: (() -> Unit)?,
    size: CheckboxSize,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The painter wraps the shared check vector and is drawn only when the check size for the
    // current state is above zero.
    val painter = rememberVectorPainter(check)

    val colors = CheckboxDefaults.colors
    // These state-dependent values are read here and used inside the draw block below.
    val strokeWidth = size.strokeWidth(enabled, checked)
    val checkSize = size.checkSize(enabled, checked)
    val strokeColor = colors.strokeColor(enabled, checked)
    val checkColor = colors.checkColor(enabled)

    Canvas(
        modifier = modifier
            .then(
                if (onClick != null) {
                    // Only clickable checkboxes are grown to the minimum touch target, so static
                    // ones keep their exact drawn footprint.
                    Modifier.minimumInteractiveComponentSize()
                } else {
                    Modifier
                }
            )
            .then(
                if (onClick != null) {
                    // Reports the checked state with the Checkbox role for accessibility, and
                    // draws an unbounded ripple with the preset's radius so it can extend past the
                    // small box.
                    Modifier.selectable(
                        selected = checked,
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false,
                            radius = size.rippleRadius,
                        ),
                        enabled = enabled,
                        role = Role.Checkbox,
                        onClick = onClick
                    )
                } else {
                    Modifier
                }
            )
            // Offscreen layer so the Xor blend below only affects the checkbox itself
            .graphicsLayer(
                compositingStrategy = CompositingStrategy.Offscreen,
            )
            .wrapContentSize(Alignment.Center)
            .padding(size.padding)
            .requiredSize(size.value),
    ) {
        val strokeWidthPx = strokeWidth.value.toPx()
        val sizePx = size.value.toPx()
        // Worked example: with sizePx 20 and strokeWidthPx 2, innerSize is 18 at offset 1, so the
        // inset square spans 1 to 19 and the visible border is 1px on each side.
        val innerSize = sizePx - strokeWidthPx
        val cornerRadius = CornerRadius(CheckboxSize.cornerRadius.toPx())
        val checkSizePx = checkSize.value.toPx()

        // When the stroke is at least as wide as the box, no inset square is drawn and the Xor
        // below leaves the whole square filled.
        if (innerSize > 0f) {
            val offset = strokeWidthPx / 2
            drawRoundRect(
                color = Color.Black,
                topLeft = Offset(offset, offset),
                size = Size(innerSize, innerSize),
                cornerRadius = cornerRadius,
                style = Fill
            )
        }

        // Xor keeps the stroke color only where the black square was not drawn. The offscreen
        // layer confines this to the checkbox's own pixels.
        drawRoundRect(
            color = strokeColor.value,
            size = Size(sizePx, sizePx),
            cornerRadius = cornerRadius,
            style = Fill,
            blendMode = BlendMode.Xor,
        )

        if (checkSizePx > 0f) {
            // Centers the check: with sizePx 20 and checkSizePx 12, the offset is 4 on both axes.
            val offset = (sizePx - checkSizePx) / 2
            drawContext.transform.translate(offset, offset)

            try {
                with(painter) {
                    draw(
                        size = Size(checkSizePx, checkSizePx),
                        colorFilter = ColorFilter.tint(checkColor),
                    )
                }
            } finally {
                // Undoes the translation in finally so the canvas transform is restored even if
                // drawing throws.
                drawContext.transform.translate(-offset, -offset)
            }
        }
    }
}

@Composable
fun MediumCheckbox(
    checked: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Forwards all arguments unchanged and adds only the medium size preset.
    Checkbox(
        checked = checked,
        onClick = onClick,
        modifier = modifier,
        size = CheckboxDefaults.medium,
        enabled = enabled,
        interactionSource = interactionSource
    )
}

@Composable
fun SmallCheckbox(
    checked: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Forwards all arguments unchanged and adds only the small size preset.
    Checkbox(
        checked = checked,
        onClick = onClick,
        modifier = modifier,
        size = CheckboxDefaults.small,
        enabled = enabled,
        interactionSource = interactionSource
    )
}

/**
 * Builds the check vector on the first read, stores it in _check, and returns the stored instance
 * on every later read.
 */
private val check: ImageVector
    get() {
        val current = _check
        if (current != null) {
            return current
        }

        // The 20 by 20 viewport sets the path coordinate space. At draw time the painter scales
        // the vector to checkSizePx.
        val drawable = ImageVector.Builder(
            name = "Check",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // This fill color is replaced at draw time by the ColorFilter tint using checkColor.
            path(
                fill = SolidColor(TutuPalette.icecreamBase),
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(3.5f, 9.2923f)
                lineTo(8.8203f, 16.0f)
                curveTo(8.8203f, 16.0f, 10.9952f, 12.3385f, 13.4667f, 9.1077f)
                curveTo(15.9381f, 5.8769f, 17.5f, 4.0769f, 17.5f, 4.0769f)
                lineTo(16.5114f, 3.0f)
                curveTo(16.5114f, 3.0f, 14.0294f, 5.2385f, 11.9533f, 7.5f)
                curveTo(9.8773f, 9.7615f, 8.4237f, 11.5846f, 8.4237f, 11.5846f)
                lineTo(4.3897f, 8.0f)
                lineTo(3.5f, 9.2923f)
                close()
            }
        }.build()

        _check = drawable

        return drawable
    }
