/*
 * Adds action and back button composables to NavBarDefaults and TransparentNavBarDefaults, so a
 * nav bar's buttons come from the same defaults object as its colours. Each action button forwards
 * to a circular icon button with its own style. Each back button is the matching action button
 * filled with a left arrow icon and a localized description.
 */
@file:JvmName("NavBarDefaultsKt")

package ru.torbetra.kite.navbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.R
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

/**
 * Forwards to SecondaryNeutralIconButton with CircleShape fixed. The size defaults to
 * LocalButtonSize, so it follows whatever size an enclosing scope provides.
 */
@Composable
public fun NavBarDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = SecondaryNeutralIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    size = size,
    shape = CircleShape,
    interactionSource = source,
    content = content
)

/**
 * Takes the same parameters as the NavBarDefaults variant but draws
 * SpecialContrastLowNeutralIconButton, whose interaction parameter is named source rather than
 * interactionSource.
 */
@Composable
public fun TransparentNavBarDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = SpecialContrastLowNeutralIconButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    size = size,
    shape = CircleShape,
    source = source,
    content = content
)

/**
 * Resolves ActionButton through the NavBarDefaults receiver, so the back button gets the secondary
 * neutral style. The icon's description comes from the modal_header_back string resource.
 */
@Composable
public fun NavBarDefaults.BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null,
) = ActionButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    size = size,
    source = source,
    content = {
        Icon(
            Icons.angle_arrow_small_left_outline,
            stringResource(R.string.modal_header_back),
        )
    }
)

/**
 * Resolves ActionButton against TransparentNavBarDefaults, which gives the low-contrast style with
 * the same arrow icon and description.
 */
@Composable
public fun TransparentNavBarDefaults.BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    source: MutableInteractionSource? = null,
) = ActionButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    size = size,
    source = source,
    content = {
        Icon(
            Icons.angle_arrow_small_left_outline,
            stringResource(R.string.modal_header_back),
        )
    },
)
