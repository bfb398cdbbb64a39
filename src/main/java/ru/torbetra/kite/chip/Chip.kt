/*
 * Provides two chip variants, PrimaryChip and SecondaryChip, that pass every argument straight to
 * BasicChip and differ only in the color set they supply and in the border the secondary one adds.
 * The border comes from secondaryChipBorder, which reads the chip row tokens and the current color
 * scheme, picks a target color and width from the selection flag, animates both toward that
 * target, and returns the resulting stroke wrapped in State. SecondaryChip reads that State's
 * value during its own composition.
 */
package ru.torbetra.kite.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.animation.fadeIn
import ru.torbetra.kite.animation.fadeOut
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.token.ChipRowTokens
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Chips are interactive elements that allow users to make selections, filter content, display information, or trigger actions.
 * They are compact, easy to understand, and efficiently communicate specific choices or categories.
 */
@Composable
public fun PrimaryChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable LabelValueListControlScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ChipSize = LocalChipSize.current,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null
) {
    // No border is passed here, so the primary variant shows selection only through the colors in
    // primaryChipColors.
    BasicChip(
        selected = selected,
        onClick = onClick,
        colors = primaryChipColors,
        chipSize = size,
        enabled = enabled,
        modifier = modifier,
        interactionSource = interactionSource,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        label = label
    )
}

/**
 * Chips are interactive elements that allow users to make selections, filter content, display information, or trigger actions.
 * They are compact, easy to understand, and efficiently communicate specific choices or categories.
 */
@Composable
public fun SecondaryChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable LabelValueListControlScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ChipSize = LocalChipSize.current,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null
) {
    // The border is read with .value during this composition, so each frame of its animation
    // recomposes SecondaryChip and hands BasicChip a new BorderStroke.
    BasicChip(
        selected = selected,
        onClick = onClick,
        colors = secondaryChipColors,
        chipSize = size,
        enabled = enabled,
        modifier = modifier,
        interactionSource = interactionSource,
        border = secondaryChipBorder(selected = selected).value,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        label = label
    )
}

@Composable
private fun getBorderColor(
    componentTokenStruct: ChipRowTokens
): Color {
    val color = LocalColorScheme.current
    // Only ColorScheme.Light picks the light token, and any other scheme falls through to the dark
    // one.
    return if (color == ColorScheme.Light) {
        componentTokenStruct.colorLightChipBorderSecondarySelectedDefault
    } else {
        componentTokenStruct.colorDarkChipBorderSecondarySelectedDefault
    }
}

/**
 * Shorthand for the shared chip border width token, which both branches of secondaryChipBorder
 * use.
 */
private inline val ChipRowTokens.borderWidth get() = layoutChipCommonBorderWidth

@Composable
public fun secondaryChipBorder(
    selected: Boolean
): State<BorderStroke> {
    val componentTokenStruct = LocalComponentTokenProvider.current.chipRowTokens

    val targetBorderColor: Color
    val targetBorderWidth: Dp

    // Both branches target the same token width, so only the color differs: the scheme's selected
    // border color when selected, and fully transparent otherwise.
    if (selected) {
        targetBorderColor = getBorderColor(componentTokenStruct)
        targetBorderWidth = componentTokenStruct.borderWidth
    } else {
        targetBorderColor = Color.Transparent
        targetBorderWidth = componentTokenStruct.borderWidth
    }

    // Selecting animates with the fadeIn spec and deselecting with fadeOut, so the two directions
    // can have different timing.
    val borderColor by animateColorAsState(
        targetValue = targetBorderColor,
        animationSpec = if (selected) {
            fadeIn()
        } else {
            fadeOut()
        },
        label = "Border"
    )

    val borderWidth by animateDpAsState(
        targetValue = targetBorderWidth,
        animationSpec = if (selected) {
            fadeIn()
        } else {
            fadeOut()
        },
        label = "Border"
    )

    // A new BorderStroke is built from the current animated width and color on every call, and
    // rememberUpdatedState keeps one State object whose value is replaced with it.
    return rememberUpdatedState(BorderStroke(borderWidth, borderColor))
}
