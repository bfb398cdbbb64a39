/*
 * Draws filled Material buttons with no elevation or border, in two forms. The single-content form
 * runs inside SingleLineTutuButton, so the size's text style and icon size reach the content. That
 * form also takes its padding, shape and minimum dimensions from the size. The two-content form
 * hands both slots to TutuButtonDuplexLayout inside a Button with no padding, and takes only the
 * shape from the size.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TutuFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: TutuButtonSize = TutuButtonDefaults.largeSize(),
    colors: ButtonColors = TutuButtonDefaults.filledButtonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    // Wrapping the whole Button, rather than only its content, lets the typography override reach
    // the text style Button sets from the theme.
    SingleLineTutuButton(size) {
        // The size's minimum width and height are appended after the caller's modifier as
        // defaults, and they apply only where the incoming constraints leave the size open.
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minWidth = size.minWidth, minHeight = size.minHeight),
            enabled = enabled,
            shape = size.shape,
            colors = colors,
            elevation = null,
            border = null,
            contentPadding = size.contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}

@Composable
fun TutuFilledButton(
    onClick: () -> Unit,
    firstContent: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: TutuButtonDuplexSize = TutuButtonDefaults.extraLargeDuplexSize(),
    colors: ButtonColors = TutuButtonDefaults.filledButtonColors(),
    showDivider: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = size.shape,
        colors = colors,
        border = null,
        elevation = null,
        interactionSource = interactionSource,
        contentPadding = PaddingValues(0.dp),
    ) {
        // Button adds zero padding here, so all inner spacing comes from this layout; firstContent
        // fills its secondaryContent slot.
        TutuButtonDuplexLayout(
            size = size,
            modifier = Modifier,
            secondaryContent = firstContent,
            content = content,
        )
    }
}
