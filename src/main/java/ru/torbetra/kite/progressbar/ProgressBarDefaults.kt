/*
 * Default size and colors for ProgressBar; both colors come from the positive style, so the
 * defaults match ProgressBarStyle.positive.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ProgressBarDefaults {

    val size: ProgressBarSize = ProgressBarSize._100

    /**
     * Composable getter that reads the style colors on each access, so it can only be read during
     * composition.
     */
    val backgroundColor: Color
        @Composable
        get() = ProgressBarStyle.positive.colors.background

    val barColor: Color
        @Composable
        get() =  ProgressBarStyle.positive.colors.bar
}
