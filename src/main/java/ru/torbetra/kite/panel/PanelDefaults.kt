/*
 * Supplies the default panel shape, rebuilt from PanelSize(500) on each composable read.
 */
package ru.torbetra.kite.panel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

object PanelDefaults {

    val shape: Shape
        @Composable
        get() = PanelSize(500).shape()
}
