/*
 * Carries the fixed height a progress bar takes for one size variant.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.ui.unit.Dp

data class ProgressBarLayoutParams(
    val height: Dp,
)
