/*
 * Builds a toggle button on top of TutuOutlineButton. The caller owns the checked state: each
 * click only passes the inverted value to onCheckedChange. The checked flag then picks the border
 * and the color set from ShortcutButtonDefaults.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private const val CHECKED_DURATION = 50
private const val UNCHECKED_DURATION = 100

/**
 * Shortcut button that shows a checked state and toggles it on click.
 */
@Composable
public fun ShortcutButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    size: TutuButtonSize,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // When checked there is no border and the filled background stands alone; when unchecked the
    // standard outline is used, which varies with enabled.
    val animatedColor = if (checked) null else TutuButtonDefaults.outlineBorder(enabled)

    TutuOutlineButton(
        onClick = { onCheckedChange(!checked) },
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        size = size,
        border = animatedColor,
        colors = ShortcutButtonDefaults.colors(checked),
        content = content,
    )
}
