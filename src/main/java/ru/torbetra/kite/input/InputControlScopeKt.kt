/*
 * Provides a clear button for an input's control area. Clear shows it only when the scope reports
 * non-empty input that is focused or forced visible, then hands drawing to ControlImpl.
 * ControlImpl builds a padded clickable box with an unbounded ripple and tints the icon by hover.
 * Every flag comes from the scope's State objects, so a change recomposes the control.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.layoutParams
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.ripple.ripple

@Composable
public fun InputControlScope.Clear(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    isAlwaysVisible: Boolean = false,
) {
    // Without a caller source, a remembered one keeps hover and click tracking on one source
    // across recompositions; a caller source lets the caller observe the same interactions.
    val controlInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    // Shown only for non-empty input that is focused or forced visible
    if ((isAlwaysVisible || isFocused.value) && !inputIsEmpty.value) {
        ControlImpl(
            icon = Icons.cross_circle,
            onClick = onClick,
            interactionSource = controlInteractionSource,
            modifier = modifier,
        )
    }
}

@Composable
private fun InputControlScope.ControlImpl(
    icon: Icon,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    // Hover is collected from the same source given to clickable, so hovering the box switches the
    // tint from secondary to primary neutral content color.
    val color = if (interactionSource.collectIsHoveredAsState().value) {
        KiteTheme.colors.contentNeutralPrimary
    } else {
        KiteTheme.colors.contentNeutralSecondary
    }
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                enabled = isEnabled.value,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(layoutParams.controlPadding),
    ) {
        // In the error state the icon ignores the inherited color scheme
        CompositionLocalProvider(
            LocalColorScheme provides if (hasError.value) {
                ColorScheme.Light
            } else {
                LocalColorScheme.current
            },
        ) {
            // The icon's side length is the background side of the rich icon size from the scope's
            // layout params, and its tint is the hover color chosen above.
            Icon(
                icon = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        layoutParams.controlRichIconSize
                            .layoutParams
                            .backgroundSideSize,
                    ),
                tint = color,
            )
        }
    }
}
