package ru.torbetra.kite.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable

/**
 * [Отступы](WindowInsets) по умолчанию для визуальных компонентов: системные панели и вырез экрана.
 */
val WindowInsets.Companion.systemBarsForVisualComponents: WindowInsets @Composable get() {
    // The union takes the larger inset on each side, so content clears both the system bars and
    // the cutout.
    return WindowInsets.systemBars.union(WindowInsets.displayCutout)
}
