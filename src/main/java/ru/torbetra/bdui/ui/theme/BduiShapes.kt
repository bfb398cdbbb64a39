/*
 * Holds the shared rounded shape with 12 dp corners.
 */
package ru.torbetra.bdui.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

internal object BduiShapes {
    val largeShape = RoundedCornerShape(12.dp)
}
