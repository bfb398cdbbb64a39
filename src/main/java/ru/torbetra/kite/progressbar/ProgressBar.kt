package ru.torbetra.kite.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.graphics.drawLinearIndicator
import ru.torbetra.kite.graphics.drawLinearIndicatorTrack

/**
 * A linear progress bar component that shows the progress of an operation using Kite's design system colors.
 *
 * This component draws a rounded progress bar with:
 * - Rounded corners at both ends
 * - Filled portion in the style's bar color
 * - Themed background track
 * - Size variants
 *
 * @param progress The current progress value, should be between 0f and 1f
 * @param modifier Modifier to be applied to the progress bar. Note that the height is fixed by the component.
 * @param size The size variant of the progress bar. Default: [ProgressBarSize._100]
 * @param style The color style variant to use for defaults. Default: [ProgressBarStyle.positive].
 */
@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressBarSize = ProgressBarDefaults.size,
    style: ProgressBarStyle = ProgressBarStyle.positive,
) {
    // Relies on ProgressBarColors declaring background first, then bar.
    val (background, bar) = style.colors
    ProgressBar(
        progress = progress,
        modifier = modifier,
        size = size,
        barColor = bar,
        backgroundColor = background,
    )
}

/**
 * A linear progress bar component that shows the progress of an operation using Kite's design system colors.
 *
 * This component draws a rounded progress bar with:
 * - Rounded corners at both ends
 * - Filled portion in [barColor]
 * - Background track in [backgroundColor]
 * - Size variants
 *
 * @param progress The current progress value, should be between 0f and 1f
 * @param modifier Modifier to be applied to the progress bar. Note that the height is fixed by the component.
 * @param size The size variant of the progress bar. Default: [ProgressBarSize._100]
 * @param barColor The color of the progress bar.
 * @param backgroundColor The color of the background track.
 */
@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressBarSize = ProgressBarDefaults.size,
    barColor: Color = ProgressBarDefaults.barColor,
    backgroundColor: Color = ProgressBarDefaults.backgroundColor,
) {
    // Out-of-range progress is clamped, so -0.2 draws an empty bar and 1.5 a full one.
    val coercedProgress = progress.coerceIn(0f, 1f)
    val layoutParams = size.layoutParams

    // Dp.Infinity as minimum width makes the bar fill the available width unless the caller
    // constrains it; requiredHeight keeps the size's height even against parent constraints.
    Canvas(
        modifier = modifier
            .defaultMinSize(minWidth = Dp.Infinity)
            .requiredHeight(layoutParams.height),
    ) {
        // Stroke width is the full height of the drawing area
        val strokeWidth = this.size.height
        // The track is drawn before the indicator so the filled part paints over it.
        drawLinearIndicatorTrack(
            indicatorColor = backgroundColor,
            strokeWidth = strokeWidth,
            trackStrokeCap = StrokeCap.Round,
        )
        // The fill runs from the start edge to the clamped fraction; 0.4 fills 40% of the width.
        drawLinearIndicator(
            startFraction = 0f,
            endFraction = coercedProgress,
            color = barColor,
            strokeWidth = strokeWidth,
            strokeCap = StrokeCap.Round,
        )
    }
}
