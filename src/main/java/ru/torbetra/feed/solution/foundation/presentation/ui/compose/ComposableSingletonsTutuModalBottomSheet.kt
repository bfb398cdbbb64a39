/*
 * Holds one fixed Material 3 text composable that takes its color from
 * TutuTheme.colors.blackberry.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.torbetra.design.compose.TutuTheme

internal object ComposableSingletonsTutuModalBottomSheet {
    val modalContent: @Composable () -> Unit = {
        Text(
            color = TutuTheme.colors.blackberry,
            text = "Content"
        )
    }
}
