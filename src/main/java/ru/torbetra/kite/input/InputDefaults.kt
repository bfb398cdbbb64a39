/*
 * Supplies the default input shape, a squircle whose radius comes from the input size's layout
 * params.
 */
package ru.torbetra.kite.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape

import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape

@Stable
public object InputDefaults {

    @Composable
    public fun shape(
        size: InputSize,
        corners: RoundedCorners = RoundedCorners(2) + RoundedCorners(4) + RoundedCorners(8) + RoundedCorners(16),
    ): Shape {
        return SquircledCornerShape(
            radius = size.layoutParams.borderRadius,
            corners = corners,
        )
    }
}
