/*
 * Groups one checkbox size's control size, corner radius and both border widths.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.ui.unit.Dp

internal data class CheckboxLayoutParams(
    val size: Dp,
    val borderRadius: Dp,
    val borderWidth: Dp,
    val errorBorderWidth: Dp
)
