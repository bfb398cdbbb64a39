package ru.torbetra.kite.navbar

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Backdrop for transparent navigation bars: a vertical gradient fading from mostly opaque
 * black to fully transparent.
 */
object TransparentNavBarDefaults {
    /**
     * The top 40% stays at 0.9 alpha, then fades to fully transparent at the bottom edge.
     */
    val backgroundBrush: Brush = Brush.verticalGradient(
        0.4f to Color.Black.copy(alpha = 0.9f),
        0.65f to Color.Black.copy(alpha = 0.7f),
        0.85f to Color.Black.copy(alpha = 0.4f),
        1f to Color.Transparent,
    )
}
