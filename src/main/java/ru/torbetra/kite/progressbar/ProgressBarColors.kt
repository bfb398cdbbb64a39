/*
 * Holds the track (background) and fill (bar) colors of a progress bar.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.ui.graphics.Color

data class ProgressBarColors(
    val background: Color,
    val bar: Color,
)
