/*
 * Draws a pill-shaped on/off switch whose knob slides between the start and end of its track.
 * Switch reads sizes from LocalComponentTokenProvider, adds an outside error border when isError
 * is set, and adds a toggle click handler only when onCheckedChange is given. It then passes the
 * built modifier to InternalSwitch. InternalSwitch animates the knob position and both colors,
 * picking each color from checked and enabled through the two SwitchColors helpers.
 */
package ru.torbetra.kite.switch_

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import ru.torbetra.kite.animation.animateAlignmentAsState
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.SwitchTokens

@Composable
public fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (() -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
) {
    val switchTokens = LocalComponentTokenProvider.current.switchTokens
    val colors = switchColors

    val errorModifier = if (isError) {
        modifier.border(
            width = switchTokens.layoutErrorBorderWidth,
            color = colors.errorBorder,
            shape = CircleShape,
            isOutside = true,
        )
    } else {
        modifier
    }
    // With no callback the switch is display-only, with no click or toggle semantics. With a
    // callback, ToggleableState(checked) maps true to On and false to Off, indication is null so
    // no ripple is drawn, and clicks are ignored when enabled is false.
    val modifierWithClickable = if (onCheckedChange != null) {
        errorModifier.triStateToggleable(
            state = ToggleableState(checked),
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onClick = onCheckedChange,
        )
    } else {
        errorModifier
    }
    InternalSwitch(
        checked = checked,
        enabled = enabled,
        colors = colors,
        switchTokens = switchTokens,
        modifier = modifierWithClickable,
    )
}

@Composable
private fun InternalSwitch(
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColors,
    switchTokens: SwitchTokens,
    modifier: Modifier = Modifier,
) {
    // The checked state puts the knob at the end of the track, and animating the alignment makes
    // the knob slide instead of jump.
    val alignment by animateAlignmentAsState(
        if (checked) Alignment.CenterEnd else Alignment.CenterStart,
    )
    val animateColor by animateColorAsState(colors.background(checked, enabled))
    val knobColor by animateColorAsState(colors.knob(checked, enabled))
    // The caller's modifier, including any border and click handler, comes before the size, so
    // these wrap the whole track.
    Box(
        modifier = modifier
            .size(switchTokens.layoutWidth, switchTokens.layoutHeight).background(
                animateColor,
                shape = CircleShape,
            ),
        contentAlignment = alignment,
    ) {
        // The padding, then the square aspect ratio, makes the knob a circle as tall as the track
        // minus padding on both sides. For example, a track 24 high with padding 2 gives a 20 by
        // 20 knob.
        Box(
            modifier = Modifier
                .padding(switchTokens.layoutPadding)
                .aspectRatio(1f)
                .background(
                    color = knobColor,
                    shape = CircleShape,
                ),
        )
    }
}

/**
 * The else branch covers the one remaining case, unchecked and disabled.
 */
private fun SwitchColors.background(isChecked: Boolean, isEnabled: Boolean): Color = when {
    isChecked && isEnabled -> selectedBackground
    isChecked && !isEnabled -> selectedDisabledBackground
    !isChecked && isEnabled -> background
    else -> disabledBackground
}

private fun SwitchColors.knob(isChecked: Boolean, isEnabled: Boolean): Color = when {
    isChecked && isEnabled -> selectedKnob
    isChecked && !isEnabled -> selectedDisabledKnob
    !isChecked && isEnabled -> knob
    else -> disabledKnob
}
