/*
 * Panel draws a shaped surface with an optional shadow and border, then runs its content with
 * LocalContentColor set to contentColor. All four overloads build a Box through the same private
 * panel modifier chain. The color and brush overloads end that chain with an empty pointer-input
 * modifier, while the click and selection overloads end it with clickable or selectable, using
 * ripple indication and the enabled flag. Each Box aligns content to the top start and passes its
 * minimum constraints on to the content.
 */
package ru.torbetra.kite.panel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.pointer.pointerInput
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.ripple.ripple
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.shadow.shadow

/**
 * Plain panel filled with one color; contentColor defaults to the primary content color computed
 * for that same color.
 */
@Composable
fun Panel(
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    color: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    shadow: Shadow? = null,
    isPopupShadow: Boolean = false,
    content: @Composable () -> Unit,
) {
    // With propagateMinConstraints the content receives the Box's minimum width and height, so a
    // panel given a fixed size makes its child at least that size too.
    Box(
        modifier = modifier
            .panel(shape, border, isBorderOutside, shadow, isPopupShadow, color = color)
            .then(other = EmptyPointerInput),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

@Composable
fun Panel(
    modifier: Modifier = Modifier,
    shape: Shape = PanelDefaults.shape,
    brush: Brush = SolidColor(KiteTheme.colors.backgroundNeutral),
    alpha: Float = 1f,
    contentColor: Color = primaryContentColorFor(KiteTheme.colors.backgroundNeutral),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    shadow: Shadow? = null,
    isPopupShadow: Boolean = false,
    content: @Composable () -> Unit,

    ) {
    // Brush variant: alpha only fades the brush background. The default contentColor is still
    // computed from backgroundNeutral rather than from the brush, so pass contentColor when using
    // a custom brush.
    Box(
        modifier = modifier
            .panel(shape, border, isBorderOutside, shadow, isPopupShadow, brush = brush, alpha = alpha)
            .then(other = EmptyPointerInput),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

@Composable
fun Panel(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    color: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    shadow: Shadow? = null,
    isPopupShadow: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // clickable is added after panel, so the ripple and the click area sit inside the clip and
    // match the shape; with enabled false, clicks are ignored.
    Box(
        modifier = modifier
            .panel(shape, border, isBorderOutside, shadow, isPopupShadow, color = color)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

@Composable
fun Panel(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    color: Color = KiteTheme.colors.backgroundNeutral,
    contentColor: Color = primaryContentColorFor(color),
    border: BorderStroke? = null,
    isBorderOutside: Boolean = false,
    shadow: Shadow? = null,
    isPopupShadow: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // selectable also reports the selected state to accessibility; onClick must update the
    // caller's state for selected to change.
    Box(
        modifier = modifier
            .panel(shape, border, isBorderOutside, shadow, isPopupShadow, color = color)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

private fun Modifier.panel(
    shape: Shape,
    border: BorderStroke?,
    isBorderOutside: Boolean,
    shadow: Shadow?,
    isPopupShadow: Boolean,
    color: Color = Color.Unspecified,
    brush: Brush? = null,
    alpha: Float = 1f,
): Modifier {
    // A specified color wins over the brush; with neither, no background is drawn
    val background = if (color.isSpecified) Modifier.background(color, shape)
    else if (brush != null) Modifier.background(brush, shape, alpha)
    else Modifier
    // Chain order matters: shadow and border are applied before clip, so clipping to the shape
    // only affects the background and content, not the shadow or border drawn outside it.
    return this
        .let {
            // A null shadow leaves the modifier unchanged; otherwise isPopupShadow is forwarded to
            // the shadow modifier with the panel shape.
            if (shadow != null) return@let it.shadow(shadow, shape, isPopupShadow) else return@let it
        }
        .let {
            // isBorderOutside is passed through to the kite border modifier, and the border
            // follows the same shape as the background.
            if (border != null) return@let it.border(border, shape, isBorderOutside) else return@let it
        }
        .then(background)
        .clip(shape)
}

/**
 * A single shared pointer-input modifier with an empty block and a constant Unit key, so it is
 * never restarted; it makes the panel take part in pointer hit testing without handling any
 * events.
 */
private val EmptyPointerInput = Modifier.pointerInput(Unit) {}
