/*
 * Draws a clipped, tinted box whose background brightness pulses for as long as it stays in
 * composition, with optional content on top. A produceState coroutine reads each frame's
 * timestamp, folds it into a triangle wave over a fixed cycle, eases the wave and stores the
 * result, which sets the background alpha.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.isActive
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.PanelDefaults
import kotlin.math.abs

private const val LOADING_ANIMATION_MS = 1400

@Composable
fun LoadingBox(
    modifier: Modifier = Modifier,
    color: Color = KiteTheme.colors.overlayNeutral,
    shape: Shape = PanelDefaults.shape,
    propagateMinConstraints: Boolean = false,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable (BoxScope.() -> Unit)? = null,
) {
    // Pulses between 0.5 and 1 once per LOADING_ANIMATION_MS cycle.
    val alphaRatio by produceState(0.5f) {
        // Each call waits for one frame, so the value updates once per frame until the coroutine
        // is cancelled.
        while (isActive) {
            withInfiniteAnimationFrameNanos { nanos ->
                val millis = (nanos / 1_000_000L) % LOADING_ANIMATION_MS
                // Triangle wave: millis 0 gives 1, 700 gives 0, 350 gives 0.5.
                val triangle = abs(1 - millis * 2f / LOADING_ANIMATION_MS)
                // Maps the eased 0..1 value onto 0.5..1.
                value = EaseOut.transform(triangle) * 0.5f + 0.5f
            }
        }
    }
    // Clip and tint come before the caller's modifier, so any padding from the caller falls inside
    // the tinted area.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(color.copy(alpha = alphaRatio * 0.15f))
            .then(modifier),
        contentAlignment = contentAlignment,
        propagateMinConstraints = propagateMinConstraints,
    ) {
        content?.invoke(this)
    }
}

private val EaseOut: Easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

@Composable
@Preview
fun LoadingBoxPreview() {
    KiteTheme {
        LoadingBox()
    }
}
