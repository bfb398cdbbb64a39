package ru.torbetra.kite.tabrow

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

public data class IconTabColors(
    public val defaultLabel: Color,
    public val defaultIcon: Color,
    public val defaultBackground: Color,
    public val selectedLabel: Color,
    public val selectedIcon: Color,
    public val selectedBackground: Color,
    public val hoverLabel: Color,
    public val hoverIcon: Color,
) {
    @Composable
    public fun iconColor(
        animated: Boolean,
        selected: Boolean,
        hovered: Boolean
    ): State<Color> {
        // Selected wins over hovered, so a hovered selected tab keeps its selected colours.
        val targetValue = when {
            selected -> selectedIcon
            hovered -> hoverIcon
            else -> defaultIcon
        }

        return if (animated) {
            // Moves from the previous target to the new one when the selection or hover changes.
            animateColorAsState(targetValue)
        } else {
            // Jumps straight to the target but still returns a State, so callers read both
            // branches the same way.
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    public fun labelColor(
        animated: Boolean,
        selected: Boolean,
        hovered: Boolean
    ): State<Color> {
        val targetValue = when {
            selected -> selectedLabel
            hovered -> hoverLabel
            else -> defaultLabel
        }

        return if (animated) {
            animateColorAsState(targetValue)
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    public fun background(
        animated: Boolean,
        selected: Boolean
    ): State<Color> {
        // Background has no hover colour. A hovered tab keeps its default or selected background.
        val target = if (selected) selectedBackground else defaultBackground

        return if (animated) {
            animateColorAsState(target)
        } else {
            rememberUpdatedState(target)
        }
    }
}
