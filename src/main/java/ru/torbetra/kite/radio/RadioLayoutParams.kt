/*
 * Holds one radio size's dimensions: overall size plus normal and error border widths.
 */
package ru.torbetra.kite.radio

import androidx.compose.ui.unit.Dp

internal data class RadioLayoutParams(
	val size: Dp,
	val borderWidth: Dp,
	val errorBorderWidth: Dp
)
