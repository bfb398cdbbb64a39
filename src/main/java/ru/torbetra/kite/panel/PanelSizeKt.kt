/*
 * Turns a PanelSize into a Compose Shape. A private getter reads the size's corner radius from the
 * current component tokens, and shape passes that radius, with the chosen corners, to a squircled
 * corner shape. Both read composition locals, so they only work inside a composable.
 */
package ru.torbetra.kite.panel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.token.LocalComponentTokenProvider

private val PanelSize.radius: Dp
    @Composable
    get() {
        val tokens = LocalComponentTokenProvider.current.panelTokens
        // Any size not listed here, including an invalid one, gets the 700 radius.
        return when (this) {
            PanelSize._300 -> tokens.layout300BorderRadius
            PanelSize._400 -> tokens.layout400BorderRadius
            PanelSize._500 -> tokens.layout500BorderRadius
            PanelSize._600 -> tokens.layout600BorderRadius
            else -> tokens.layout700BorderRadius
        }
    }

/**
 * Panel shape
 *
 * @param cornerRadius - panel corners radius
 */
@Composable
public fun PanelSize.shape(
    cornerRadius: RoundedCorners = RoundedCorners(2) + RoundedCorners(4) + RoundedCorners(8) + RoundedCorners(16),
): Shape {
    return SquircledCornerShape(radius = radius, corners = cornerRadius)
}
