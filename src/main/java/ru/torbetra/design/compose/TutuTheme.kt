/*
 * Gives components the color tokens provided by the nearest enclosing TutuTheme call.
 */
package ru.torbetra.design.compose

import androidx.compose.runtime.Composable

object TutuTheme {
    val colors: TutuColors
        @Composable
        get() = LocalTutuColors.current
}
