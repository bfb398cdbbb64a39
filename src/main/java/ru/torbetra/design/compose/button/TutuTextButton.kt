/*
 * Wraps a Material text button so that one size value sets its text style, icon size, shape and
 * inner padding together. The size's text style replaces the theme's button typography, which the
 * text button applies to its content. The icon size is published through a composition local that
 * icons inside the content can read.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.torbetra.design.compose.icon.LocalIconSize

@Composable
public fun TutuTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: TutuButtonSize = TutuButtonDefaults.largeSize(),
    border: BorderStroke? = null,
    colors: ButtonColors = TutuButtonDefaults.textButtonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    // Copying the current typography changes only the button style, so the theme's other text
    // styles stay as they were.
    MaterialTheme(
        typography = MaterialTheme.typography.copy(button = size.textStyle),
    ) {
        CompositionLocalProvider(
            LocalIconSize provides size.iconSize,
        ) {
            // Elevation is null, so the button draws no shadow.
            TextButton(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                interactionSource = interactionSource,
                elevation = null,
                shape = size.shape,
                border = border,
                colors = colors,
                contentPadding = size.contentPadding,
                content = content,
            )
        }
    }
}
