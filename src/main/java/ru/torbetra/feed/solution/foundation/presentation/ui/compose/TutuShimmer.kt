/*
 * Draws a panel whose fill pulses between a neutral overlay color and a half-transparent copy of
 * it, repeating for as long as it stays on screen. The style and contrast locals are provided
 * first, so the theme color and the panel inside are read under them. The color comes from an
 * infinite transition and is painted by a full-width box inside a Panel with the given shape.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape

/**
 * Shimmer effect for items.
 *
 * @param modifier Set and adjust [Modifier].
 * @param shape Shape of the shimmering panel.
 */
@Composable
fun TutuShimmer(
    modifier: Modifier = Modifier,
    shape: Shape = PanelSize._300.shape(),
) {
    // Every composable inside this block that reads these locals sees OnWhite and Low.
    CompositionLocalProvider(
        LocalStyle provides Style.OnWhite,
        LocalContrast provides Contrast.Low,
    ) {
        // The transition is remembered across recompositions and keeps running while it stays in
        // composition.
        val transition = rememberInfiniteTransition("shimmer")
        val overlayNeutral = KiteTheme.colors.overlayNeutral
        // Pulses between the overlay color and its half-transparent variant
        val shimmer by transition.animateColor(
            initialValue = overlayNeutral,
            targetValue = overlayNeutral.copy(
                alpha = overlayNeutral.alpha / 2,
            ),
            animationSpec = infiniteRepeatable(
                animation = tween(ANIMATION_DURATION),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "shimmer",
        )
        Panel(
            modifier = modifier,
            shape = shape,
        ) {
            // Reading the delegated shimmer value here means this content recomposes on each
            // animation frame.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(shimmer),
            )
        }
    }
}

/**
 * The duration is in milliseconds and covers one direction, so one full cycle takes 1200 ms; with
 * an alpha of 0.4 the fill fades to 0.2 and back.
 */
private const val ANIMATION_DURATION = 600

@Preview
@Composable
private fun SummaryShimmerPreview() {
    // The preview sets a fixed 100 dp size and uses the default shape.
    TutuShimmer(
        modifier = Modifier.requiredSize(100.dp),
    )
}
