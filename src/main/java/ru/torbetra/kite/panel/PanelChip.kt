/*
 * Builds four selectable chip variants on top of Panel, differing in how selection is shown. The
 * primary variants fill the container with a color scheme dependent token when selected, and
 * provide a contrast level through LocalContrast before resolving the content color. The secondary
 * variants keep a fixed container and show selection through the border's color and width. Color
 * and border changes run through colorAnimation and panelBorder with one shared 150 ms tween, and
 * their State values are read at each Panel call.
 */
package ru.torbetra.kite.panel

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.PanelTokens

/**
 * Duration in milliseconds shared by the color and width animations, so a border's color and width
 * finish changing together.
 */
private const val ChipAnimationDuration = 150
private val chipColorAnimationSpec = tween<Color>(durationMillis = ChipAnimationDuration)
private val chipBorderAnimationSpec = tween<Dp>(durationMillis = ChipAnimationDuration)

@Composable
public fun PrimaryOutlinedPanelChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    val panelTokens = LocalComponentTokenProvider.current.panelTokens

    // Unselected is transparent, so only the tertiary border outlines the chip.
    val containerColor = colorAnimation(
        color = if (selected) panelTokens.getPrimarySelectedBakground() else Color.Transparent,
        label = "PrimaryPanelColor"
    )
    // When selected, the border fades to transparent while its width animates to 0.dp, so the
    // filled container replaces the outline instead of being drawn with it.
    val border = panelBorder(
        selected = selected,
        unselectedColor = KiteTheme.colors.borderNeutralTertiary,
        selectedColor = Color.Transparent,
        unselectedWidth = panelTokens.layoutBorderUnselected,
        selectedWidth = 0.dp
    )

    // When selected, only the Dark scheme keeps Low contrast; every other scheme switches to
    // High.
    val contrast = if (selected) getPrimarySelectedContrast() else Contrast.Low

    // The content color is resolved inside this provider, so a color lookup that reads
    // LocalContrast sees the selected-state contrast, and so does everything Panel composes inside
    // it.
    CompositionLocalProvider(LocalContrast provides contrast) {
        val contentColor = colorAnimation(
            color = KiteTheme.colors.contentNeutralPrimary,
            label = "PrimaryPanelContentColor"
        )
        Panel(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = containerColor.value,
            contentColor = contentColor.value,
            border = border.value,
            false,
            interactionSource = source,
            content = content
        )
    }
}

@Composable
public fun PrimaryPanelChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    val panelTokens = LocalComponentTokenProvider.current.panelTokens
    // Unlike the outlined variant, the unselected state has a neutral fill, and the chip never
    // draws a border (border = null below).
    val containerColor = colorAnimation(
        color = if (selected) panelTokens.getPrimarySelectedBakground() else KiteTheme.colors.backgroundNeutral,
        label = "PrimaryPanelColor"
    )

    val contrast = if (selected) getPrimarySelectedContrast() else Contrast.Low

    CompositionLocalProvider(LocalContrast provides contrast) {
        val contentColor = colorAnimation(
            color = KiteTheme.colors.contentNeutralPrimary,
            label = "PrimaryPanelContentColor"
        )
        Panel(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = containerColor.value,
            contentColor = contentColor.value,
            border = null,
            false,
            interactionSource = source,
            content = content
        )
    }
}

@Composable
public fun SecondaryOutlinedPanelChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    val panelTokens = LocalComponentTokenProvider.current.panelTokens
    // Selecting moves the color from the tertiary neutral border to the scheme's selected border
    // color, and animates the width between the two token widths.
    val border = panelBorder(
        selected = selected,
        unselectedColor = KiteTheme.colors.borderNeutralTertiary,
        selectedColor = panelTokens.getSecondarySelectedBorderColor(),
        unselectedWidth = panelTokens.layoutBorderUnselected,
        selectedWidth = panelTokens.layoutBorderSelected
    )

    // The container stays transparent and the content color is not animated, so the border is the
    // only part that changes on selection.
    Panel(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = Color.Transparent,
        contentColor = KiteTheme.colors.contentNeutralPrimary,
        border = border.value,
        false,
        interactionSource = source,
        content = content
    )
}

@Composable
public fun SecondaryPanelChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = PanelDefaults.shape,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) {
    val panelTokens = LocalComponentTokenProvider.current.panelTokens
    // The unselected stroke is 0.dp and transparent; selecting animates the width from 0.dp up to
    // layoutBorderSelected over 150 ms, so the border grows in rather than popping.
    val border = panelBorder(
        selected = selected,
        unselectedColor = Color.Transparent,
        selectedColor = panelTokens.getSecondarySelectedBorderColor(),
        unselectedWidth = 0.dp,
        selectedWidth = panelTokens.layoutBorderSelected
    )

    // The fill is the same in both states; selection shows only through the border.
    Panel(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = KiteTheme.colors.backgroundNeutral,
        contentColor = KiteTheme.colors.contentNeutralPrimary,
        border = border.value,
        false,
        interactionSource = source,
        content = content
    )
}

/**
 * Only ColorScheme.Light picks the light token; every other scheme value falls through to the dark
 * token.
 */
@Composable
private fun PanelTokens.getPrimarySelectedBakground() =
    if (LocalColorScheme.current == ColorScheme.Light) colorLightSelectedBackground else colorDarkSelectedBackground

/**
 * Called only for selected primary chips; unselected callers pass Contrast.Low directly.
 */
@Composable
private fun getPrimarySelectedContrast() =
    if (LocalColorScheme.current == ColorScheme.Dark) Contrast.Low else Contrast.High

/**
 * Same choice as the primary background: Light gets the light border token, and any other scheme
 * gets the dark one.
 */
@Composable
private fun PanelTokens.getSecondarySelectedBorderColor() =
    if (LocalColorScheme.current == ColorScheme.Light) colorLightSelectedBorder else colorDarkSelectedBorder

@Composable
private fun panelBorder(
    selected: Boolean,
    unselectedColor: Color,
    selectedColor: Color,
    unselectedWidth: Dp,
    selectedWidth: Dp
): State<BorderStroke> {
    // Despite its name, this holds the border color picked for the current selection state.
    val containerColor = if (selected) selectedColor else unselectedColor
    val width = if (selected) selectedWidth else unselectedWidth

    val borderColorState = colorAnimation(color = containerColor, label = "PanelBorderColor")
    val borderWidthState = animateDpAsState(
        targetValue = width,
        animationSpec = chipBorderAnimationSpec,
        label = "PanelBorderWidth"
    )

    // Reading both animated values here rebuilds the stroke on each animation frame.
    // rememberUpdatedState hands back a State holding the latest stroke, so callers read .value
    // the same way they do for colorAnimation.
    return rememberUpdatedState(BorderStroke(borderWidthState.value, borderColorState.value))
}

/**
 * Pins every chip color animation to the shared tween; the label only names the animation for
 * tooling.
 */
@Composable
private fun colorAnimation(color: Color, label: String) =
    animateColorAsState(targetValue = color, animationSpec = chipColorAnimationSpec, label = label)
