package ru.torbetra.kite.radio

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.animation.color
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.selection.SelectionControlColors
import ru.torbetra.kite.selection.selectionControlColors

private const val ActiveBorderFraction = 0.25f

/**
 * CompositionLocal container for the internal size for [Radio].
 *
 * This internal size is applied to the [Radio] components that are descendants of this [CompositionLocal].
 *
 * The default value [RadioSize._500].
 */
val LocalRadioSize = compositionLocalOf { RadioSize._500 }

/**
 * Radio button.
 *
 * @param selected Whether this Radio is selected or not.
 * @param modifier The [Modifier] to be applied to this Radio.
 * @param onClick Called when this radio is clicked.
 * @param size Internal size of this [Radio].
 * @param enabled Whether is this radio is able to be selected or not.
 * @param error Whether this [Radio] shows an error border or not.
 * @param interactionSource to represent Pressed states (Focused, Hovered, etc.) for this [Radio]
 */
@Composable
fun Radio(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: RadioSize = LocalRadioSize.current,
    enabled: Boolean = true,
    error: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) {
    val layoutParams = size.layoutParams

    val colors = selectionControlColors

    // `requiredSize` fixes the size from `size`, even if the parent's constraints differ.
    var internalModifier = modifier
        .requiredSize(layoutParams.size)

    if (error) {
        internalModifier = internalModifier
            .border(
                width = layoutParams.errorBorderWidth,
                color = colors.errorBorder,
                shape = CircleShape,
                true,
            )
    }

    // Without `onClick` the radio has no click handling and no RadioButton role, and is
    // display-only. `indication = null` means no press indication is drawn.
    if (onClick != null) {
        internalModifier = internalModifier
            .selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = null,
            )
    }

    InternalRadio(
        selected = selected,
        colors = colors,
        layoutParams = layoutParams,
        enabled = enabled,
        modifier = internalModifier,
    )
}

@Composable
private fun InternalRadio(
    selected: Boolean,
    enabled: Boolean,
    colors: SelectionControlColors,
    layoutParams: RadioLayoutParams,
    modifier: Modifier,
) {
    // Only `selected` drives the transition. Width and colors animate between the values computed
    // for the old and new selection state.
    val transition = updateTransition(selected)

    // No transitionSpec here, so width uses the default spec while both colors use `color()`.
    val targetBorderSize by transition.animateDp(
        label = "DpAnimation",
    ) {
        layoutParams.activeBorderWidth(selected = it)
    }

    val targetBorderColor by transition.animateColor(
        transitionSpec = { color() },
        label = "ColorAnimation",
    ) {
        colors.activeBorder(selected = it, enabled = enabled)
    }

    val targetIndicatorColor by transition.animateColor(
        transitionSpec = { color() },
        label = "ColorAnimation",
    ) {
        colors.background(selected = it, enabled = enabled)
    }

    // Layers are chained in this order: fill first, then the static border, then the animated
    // border, so the animated ring is added last over the other two.
    val border = modifier.background(
        color = targetIndicatorColor,
        shape = CircleShape,
    )
        .border(
            width = layoutParams.borderWidth,
            color = colors.staticBorder(selected, enabled),
            shape = CircleShape,
        )
        .border(
            width = targetBorderSize,
            color = targetBorderColor,
            shape = CircleShape,
        )

    Box(border)
}

/**
 * Disabled states map to the disabled palette whatever the selection. Selected and enabled uses
 * the checked background.
 */
private fun SelectionControlColors.activeBorder(selected: Boolean, enabled: Boolean): Color {
    return when {
        selected && !enabled -> checkedDisabledBackground
        !selected && !enabled -> disabledBorder
        selected && enabled -> checkedBackground
        else -> border
    }
}

private fun RadioLayoutParams.activeBorderWidth(selected: Boolean): Dp {
    return if (selected) {
        // Selected ring width is a quarter of the radio size, e.g. a 20dp radio gets a 5dp ring;
        // unselected it falls back to the plain border width.
        size * ActiveBorderFraction
    } else {
        borderWidth
    }
}

private fun SelectionControlColors.background(selected: Boolean, enabled: Boolean): Color {
    return when {
        selected && !enabled -> disabledIndicator
        !selected && !enabled -> disabledBackground
        selected && enabled -> indicator
        else -> background
    }
}

/**
 * Returns the static border color for the RadioButton, depending on its state.
 */
private fun SelectionControlColors.staticBorder(
    selected: Boolean,
    enabled: Boolean,
): Color {
    // Only a selected, disabled radio gets a visible static border. Every other state stays
    // transparent.
    return when {
        selected && !enabled -> checkedDisabledBorder
        else -> Color.Transparent
    }
}
