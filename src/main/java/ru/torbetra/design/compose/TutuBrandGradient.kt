package ru.torbetra.design.compose

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.graphics.Gradient

@Stable
public object TutuBrandGradient {

    public const val ANGLE: Float = -55f

    public val active: Gradient = Gradient(
        0.00f to Color(0xFF00FFFF),
        0.50f to Color(0xFF0073FF),
        0.75f to Color(0xFFAA5AFF),
        1.00f to Color(0xFFFF416E),
    )

    /**
     * Same colours as active, with the blue and violet stops moved later.
     */
    public val focused: Gradient = Gradient(
        0.00f to Color(0xFF00FFFF),
        0.60f to Color(0xFF0073FF),
        0.80f to Color(0xFFAA5AFF),
        1.00f to Color(0xFFFF416E),
    )

    public val regular: Gradient = Gradient(
        0.00f to Color(0xFF00DCFF),
        0.80f to Color(0xFF0073FF),
        1.00f to Color(0xFFAA5AFF),
        1.00f to Color(0xFFFF416E),
    )

    /**
     * Start events for focus, hover and drag give focused, a press gives active, and any other
     * interaction, releases and exits included, gives regular.
     */
    internal val gradientMapper: (Interaction) -> Gradient = {
        when (it) {
            is FocusInteraction.Focus,
            is HoverInteraction.Enter,
            is DragInteraction.Start -> focused
            is PressInteraction.Press -> active
            else -> regular
        }
    }

}
