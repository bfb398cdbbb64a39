/*
 * Immutable holder implementing TutuButtonSize with a RoundedCornerShape as its shape, plus text
 * style, icon size, content padding and minimum width and height.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class DefaultTutuButtonSize(
    override val shape: RoundedCornerShape,
    override val textStyle: TextStyle,
    override val iconSize: Dp,
    override val contentPadding: PaddingValues,
    override val minWidth: Dp,
    override val minHeight: Dp
) : TutuButtonSize
