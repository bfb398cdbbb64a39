/*
 * Wraps Material's OutlinedButton in two overloads that take their look from Tutu size and color
 * defaults. The first overload takes a TutuButtonSize and applies its text style through a
 * MaterialTheme typography override and its icon size through LocalIconSize. It also applies the
 * size's minimum dimensions, shape and padding to the button. The second overload takes a duplex
 * size and sets OutlinedButton's padding to zero. It then lays out both content slots with
 * TutuButtonDuplexLayout.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.icon.LocalIconSize

/**
 * The default border is computed from enabled, so it follows the disabled state unless the caller
 * passes its own. Here border may be null, unlike in the duplex overload.
 */
@Composable
public fun TutuOutlineButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: TutuButtonSize = TutuButtonDefaults.largeSize(),
    border: BorderStroke? = TutuButtonDefaults.outlineBorder(enabled),
    colors: ButtonColors = TutuButtonDefaults.outlineButtonColors(),
    content: @Composable RowScope.() -> Unit,
): Unit =
    MaterialTheme(
        typography = MaterialTheme.typography.copy(
            button = size.textStyle,
        ),
    ) {
        // Icons in content read LocalIconSize, so their size follows the chosen button size
        // without extra arguments.
        CompositionLocalProvider(LocalIconSize provides size.iconSize) {
            // defaultMinSize comes after the caller's modifier, so it only applies where the
            // caller's constraints leave a minimum of zero. A fixed size set by the caller
            // therefore wins over size.minWidth and size.minHeight.
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.defaultMinSize(
                    minWidth = size.minWidth,
                    minHeight = size.minHeight,
                ),
                enabled = enabled,
                interactionSource = interactionSource,
                shape = size.shape,
                border = border,
                colors = colors,
                contentPadding = size.contentPadding,
                content = content,
            )
        }
    }

/**
 * Unlike the first overload, this one sets no typography, icon size or minimum size. A null
 * leadingContent is passed on unchanged as secondaryContent.
 */
@Suppress("LongParameterList")
@Composable
public fun TutuOutlineButton(
    onClick: () -> Unit,
    leadingContent: (@Composable RowScope.() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: TutuButtonDuplexSize = TutuButtonDefaults.extraLargeDuplexSize(),
    border: BorderStroke = TutuButtonDefaults.outlineBorder(enabled),
    colors: ButtonColors = TutuButtonDefaults.outlineButtonColors(),
    stacked: Boolean = true,
    content: @Composable RowScope.() -> Unit,
): Unit =
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = size.shape,
        border = border,
        colors = colors,
        contentPadding = PaddingValues(0.dp),
    ) {
        // The caller's modifier is already on the button, so the layout gets an empty Modifier.
        // The stacked flag reaches the layout as isHeader.
        TutuButtonDuplexLayout(
            size = size,
            modifier = Modifier,
            isHeader = stacked,
            secondaryContent = leadingContent,
            content = content,
        )
    }
