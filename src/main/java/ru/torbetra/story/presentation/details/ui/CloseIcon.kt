/*
 * Draws a circular, clickable close button with a cross icon and an accessibility description. The
 * overload with nullable colors swaps in default colors and delegates to the overload with
 * non-null colors. That overload renders a RichIcon of size 300 whose click calls onClose with no
 * visual press indication.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icons.Icons
import ru.torbetra.story.R

@Composable
fun CloseIcon(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    iconColor: Color? = null,
) {
    // Missing colors fall back to a white background and a translucent black icon
    val background = backgroundColor ?: run {
        KiteTheme.colors
        Color(255, 255, 255)
    }
    val tint = iconColor ?: run {
        KiteTheme.colors
        Color(0, 0, 0, 204)
    }

    // Both arguments are now non-null Colors, so the call resolves to the more specific non-null
    // overload instead of recursing into this one.
    CloseIcon(onClose, modifier, background, tint)
}

@Composable
fun CloseIcon(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconColor: Color,
) {
    // Remembered so the same interaction source survives recomposition, because this clickable
    // overload needs one when the indication is passed explicitly.
    val interactionSource = remember { MutableInteractionSource() }

    // A null indication suppresses the press ripple, and the whole circle, not only the glyph,
    // receives the click.
    RichIcon(
        modifier = modifier.clickable(interactionSource, null, onClick = { onClose() }),
        size = RichIconSize._300,
        shape = CircleShape,
        backgroundColor = backgroundColor,
        icon = {
            Icon(
                icon = Icons.cross_outline,
                contentDescription = stringResource(R.string.stsn_stories_close_accessibility),
                tint = iconColor,
            )
        },
    )
}
