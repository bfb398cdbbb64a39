/*
 * Holds the dimensions and optional label text style that Pimple draws with; a null style means no
 * label.
 */
package ru.torbetra.kite.pimple

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class PimpleLayoutParams(
    val size: Dp,
    val paddingHorizontal: Dp,
    val paddingBottom: Dp,
    val borderRadius: Dp,
    val textStyle: TextStyle?,
)
