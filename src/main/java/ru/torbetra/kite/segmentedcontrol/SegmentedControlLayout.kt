/*
 * Supplies the container background of the segmented control: a fixed translucent color for the
 * Light scheme and a darker one for any other scheme, both at alpha 153 of 255.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

object SegmentedControlLayout {

    public val background: Color
        @Composable
        get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(red = 229, green = 229, blue = 241, alpha = 153)
        } else {
            Color(red = 46, green = 50, blue = 71, alpha = 153)
        }
}
