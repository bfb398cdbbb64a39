/*
 * Declares the measurements and styles a button size supplies: padding, icon size, minimum
 * dimensions, corner shape and text style.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

interface TutuButtonSize {
    val contentPadding: PaddingValues
    val iconSize: Dp
    val minHeight: Dp
    val minWidth: Dp
    val shape: RoundedCornerShape
    val textStyle: TextStyle
}
