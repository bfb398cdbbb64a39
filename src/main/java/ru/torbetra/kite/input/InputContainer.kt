/*
 * Draws the framed box of a text input: a row holding an optional left addon, a middle slot that
 * fills the spare width, optional extra content and an optional right addon. Hover and focus are
 * both read from the one interaction source passed in. The row's hoverable modifier feeds hover
 * into that source, but nothing here emits focus, so focus must come from other users of the same
 * source. Border color and width animate toward focused, hovered or default values, and the
 * background animates between error and default colors. When disabled, fixed disabled values are
 * returned with no animation.
 */
package ru.torbetra.kite.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.modifier.border

@Composable
internal fun InputContainer(
    layoutParams: InputLayoutParams,
    colors: InputColors,
    enabled: Boolean,
    isError: Boolean,
    addonLeft: (@Composable () -> Unit)?,
    addonRight: (@Composable () -> Unit)?,
    extra: (@Composable () -> Unit)?,
    interactionSource: MutableInteractionSource,
    containerShape: Shape,
    modifier: Modifier = Modifier,
    middleSection: @Composable (focused: Boolean) -> Unit
) {
    // Kept as State objects and passed down as such, so the border helpers read the current values
    // themselves.
    val hovered = interactionSource.collectIsHoveredAsState()
    val focused = interactionSource.collectIsFocusedAsState()
    val borderStroke by layoutParams.animateBorderStrokeAsState(
        colors = colors,
        enabled = enabled,
        focused = focused,
        hovered = hovered
    )
    val backgroundColor by background(colors = colors, enabled = enabled, isError = isError)

    // Padding comes after border and background in the chain, so it insets only the children and
    // never shrinks the drawn frame. The one minSize value is used for both width and height.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .hoverable(interactionSource, enabled)
            .defaultMinSize(minWidth = layoutParams.minSize, minHeight = layoutParams.minSize)
            .border(
                border = borderStroke,
                shape = containerShape
            )
            .background(backgroundColor, containerShape)
            .padding(
                horizontal = layoutParams.paddingHorizontal,
                vertical = 0.dp
            )
    ) {
        // Each addon gets the addon icon size through the composition local, then a spacer
        // separates it from the middle slot.
        if (addonLeft != null) {
            CompositionLocalProvider(
                LocalRichIconSize provides layoutParams.addonRichIconSize
            ) {
                addonLeft()
            }
            Spacer(Modifier.width(layoutParams.addonLeftPaddingRight))
        }
        // weight(1f) gives this box the width left over after the addons and extra are measured.
        // propagateMinConstraints = false keeps the box's minimum size from being forced onto the
        // middle content.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = layoutParams.inputPaddingHorizontal,
                    vertical = 0.dp
                ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // The middle section gets the current focus state of the input.
            middleSection(focused.value)
        }

        // Extra content sits between the middle slot and the right addon, with no spacer of its
        // own.
        extra?.invoke()

        if (addonRight != null) {
            Spacer(Modifier.width(layoutParams.addonRightPaddingLeft))
            CompositionLocalProvider(
                LocalRichIconSize provides layoutParams.addonRichIconSize
            ) {
                addonRight()
            }
        }
    }
}

/**
 * Shared 150 ms tween used by both the background and border color animations.
 */
private val ColorAnimationSpec = tween<Color>(150)

@Composable
private fun InputLayoutParams.animateBorderStrokeAsState(
    colors: InputColors,
    enabled: Boolean,
    focused: State<Boolean>,
    hovered: State<Boolean>
): State<BorderStroke> {
    val color by border(colors = colors, enabled = enabled, focused = focused, hovered = hovered)
    val width by borderWidth(enabled = enabled, focused = focused, hovered = hovered)

    // A new BorderStroke is built on each recomposition from the two animated values. For example,
    // on focus the width moves from borderWidthDefault to borderWidthFocused over 150 ms while the
    // color fades along with it.
    return rememberUpdatedState(BorderStroke(width, SolidColor(color)))
}

@Composable
private fun background(
    colors: InputColors,
    enabled: Boolean,
    isError: Boolean
): State<Color> {
    // The disabled branch skips animateColorAsState entirely, so a disabled input snaps to its
    // color. On re-enabling, the animation is composed afresh and starts at its target, so there
    // is no fade.
    return if (!enabled) {
        rememberUpdatedState(colors.backgroundDisabled)
    } else {
        animateColorAsState(
            targetValue = if (isError) colors.backgroundError else colors.backgroundDefault,
            animationSpec = ColorAnimationSpec,
            label = "InputBackground"
        )
    }
}

@Composable
private fun border(
    colors: InputColors,
    enabled: Boolean,
    focused: State<Boolean>,
    hovered: State<Boolean>
): State<Color> {
    return if (!enabled) {
        rememberUpdatedState(colors.borderDisabled)
    } else {
        // Focus takes priority over hover: with both true the target is borderFocused. The error
        // flag does not affect the border color.
        animateColorAsState(
            targetValue = if (focused.value) colors.borderFocused
            else if (hovered.value) colors.borderHover
            else colors.borderDefault,
            animationSpec = ColorAnimationSpec,
            label = "InputBorderColor"
        )
    }
}

@Composable
private fun InputLayoutParams.borderWidth(
    enabled: Boolean,
    focused: State<Boolean>,
    hovered: State<Boolean>
): State<Dp> {
    // A disabled input uses the default width rather than a separate disabled width.
    return if (!enabled) {
        rememberUpdatedState(borderWidthDefault)
    } else {
        animateDpAsState(
            targetValue = if (focused.value) borderWidthFocused
            else if (hovered.value) borderWidthHover
            else borderWidthDefault,
            animationSpec = tween(150),
            label = "InputBorderWidth"
        )
    }
}
