/*
 * Holds an immutable ButtonBorders value: a border color and a border width for each of the
 * normal, disabled and hovered button states.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
internal data class DefaultButtonBorders(
    override val color: Color,
    override val colorDisabled: Color,
    override val colorHovered: Color,
    override val width: Dp,
    override val widthDisabled: Dp,
    override val widthHovered: Dp
) : ButtonBorders
