/*
 * Draws an indeterminate circular loader on a Spacer with a fixed 36 dp size. Four animations run
 * on the supplied InfiniteTransition: a stepped cycle counter, a steady base spin, and head and
 * tail angles that grow and then close the arc. drawWithCache works out the stroke geometry once
 * per size. Each frame then draws the track circle and the rotated arc through drawIndicator and
 * drawCircularIndicator, inside a save and restore pair with a scale.
 */
package ru.torbetra.kite.loader

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.abs

/** Размер - 36 dp. */
private val DefaultMinSize = 36.dp

/**
 * The stroke width is the part of the outer radius outside this ratio, which is 20%.
 */
private const val InnerCircleRatio = 0.8f

/** Круговой индикатор загрузки. */
@Composable
fun AbstractLoader(
    modifier: Modifier = Modifier,
    color: Color = AbstractLoaderDefaults.color,
    trackColor: Color = AbstractLoaderDefaults.trackColor,
    transition: InfiniteTransition = rememberInfiniteTransition(),
) {
    // Полный цикл вращения. Каждые 0,2 цикла полёт хвоста сбрасывается, а размер изменяется
    val firstRotation by transition.animateValue(
        initialValue = 0,
        targetValue = RotationsPerCycle,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = RotationsPerCycle * RotationDuration,
                delayMillis = 0,
                easing = LinearEasing,
            ),
        ),
    )

    // Goes linearly from 0° to 286° every 1332 ms, then jumps back to 0°.
    val baseRotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = BaseRotationAngle,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = RotationDuration,
                easing = LinearEasing,
            ),
        ),
    )

    // Both keyframe animations end at this shared angle, so their difference is back to 0 when the
    // period ends.
    val endValue = JumpRotationAngle

    val sweepAngle by transition.animateFloat(
        initialValue = 0f,
        targetValue = endValue,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = RotationDuration
                // The head eases from 0° up to 290° by 666 ms. It holds at 290° for the rest of
                // the period.
                0f at 0 using CircularEasing
                endValue at HeadAndTailAnimationDuration
            },
        ),
    )

    val startAngle by transition.animateFloat(
        initialValue = 0f,
        targetValue = endValue,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = RotationDuration
                // The tail stays at 0° until 666 ms, then eases to 290° by 1332 ms. This closes
                // the arc that the head opened.
                0f at HeadAndTailAnimationDuration using CircularEasing
                endValue at durationMillis
            },
        ),
    )

    // progressSemantics() with no arguments marks the loader as indeterminate progress for
    // accessibility.
    Spacer(
        modifier
            .progressSemantics()
            .size(DefaultMinSize)
            .drawWithCache {
                // For example, a 72 px box gives an outer radius of 36, a stroke of 7.2 and a
                // circle radius of 32.4.
                val outerRadius = size.minDimension / 2f
                val strokeWidth = outerRadius - InnerCircleRatio * outerRadius
                val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                val circleRadius = outerRadius - strokeWidth / 2f
                onDrawBehind {
                    val canvasSize = drawContext.size
                    // The center is captured before scaling, so the scale pivots on the true
                    // middle of the box.
                    val center = center

                    drawContext.canvas.save()
                    // The finally block runs the restore even if drawing throws, so the scale
                    // cannot leak into later drawing.
                    try {
                        drawContext.transform.scale(
                            scaleX = Scale,
                            scaleY = Scale,
                            pivot = center,
                        )

                        drawCircle(
                            color = trackColor,
                            radius = circleRadius,
                            style = stroke,
                        )

                        // Each cycle step moves the start by 216° mod 360. For example, step 2
                        // gives 432 % 360 = 72°.
                        val firstRotation = firstRotation * RotationAngleOffset % 360f
                        // Добавляем размер хвоста
                        val sweep = abs(sweepAngle - startAngle).let {
                            // Keeps a sliver of the arc visible when the head and tail meet.
                            if (it < IndicatorMinSweep) IndicatorMinSweep else it
                        }

                        // The -90° offset puts 0° at the top. For example, step 1 with a base spin
                        // of 143° gives 216 - 90 + 143 = 269°.
                        val currentRotation = firstRotation + StartAngleOffset + baseRotation
                        drawIndicator(
                            startAngle = startAngle + currentRotation,
                            radius = outerRadius,
                            sweep = sweep,
                            color = color,
                            stroke = stroke,
                        )
                    } finally {
                        drawContext.canvas.restore()
                        // Puts back the size that was read before this frame's drawing.
                        drawContext.size = canvasSize
                    }
                }
            },
    )
}

/**
 * Converts half the stroke width into degrees along the radius. For example, 3.6 / 36 = 0.1 rad,
 * which is about 5.73°. Start is shifted forward by this amount unless the cap is Butt.
 */
private fun DrawScope.drawIndicator(
    startAngle: Float,
    radius: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Сдвиг угла, чтобы сместить закругленные концы индикатора в сторону
    val strokeCorrection = if (stroke.cap == StrokeCap.Butt) 0f
    else (stroke.width / 2f / radius * 180f / PI.toFloat())

    drawCircularIndicator(
        startAngle = startAngle + strokeCorrection,
        sweep = sweep,
        color = color,
        stroke = stroke,
        radius = radius,
    )
}

private fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    radius: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Сдвиг прямоугольника для рисования, чтобы центр дуги совпадал с
    // центр круга (radius).
    val inset = stroke.width / 2f
    // The rectangle is inset by half the stroke. This puts the arc's centerline on radius minus
    // half the stroke, which matches the track circle.
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(inset, inset),
        size = Size(radius * 2 - stroke.width, radius * 2 - stroke.width),
        style = stroke,
    )

}

/**
 * The counter target and the multiplier of the full cycle, which is 6660 ms.
 */
private const val RotationsPerCycle = 5

/* миллисекунд */
private const val RotationDuration = 1332

/**
 * 666 ms, the point where the head stops growing and the tail starts moving.
 */
private const val HeadAndTailAnimationDuration = RotationDuration / 2

private const val HeadAndTailDelayDuration = RotationDuration / 2

/** Смещение угла на каждом повороте цикла. */
private const val RotationAngleOffset = 216f

/** Базовый угол вращения. */
private const val BaseRotationAngle = 286f

/** Конечный угол анимаций начала и конца дуги. */
private const val JumpRotationAngle = 290f

/**
 * The smallest sweep in degrees that is drawn.
 */
private const val IndicatorMinSweep = 0.1f

private const val StartAngleOffset = -90f

/**
 * Uses the same control points as Compose's FastOutSlowInEasing.
 */
private val CircularEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/**
 * Applied around the center before drawing, so the track and arc shrink inside the box.
 */
private const val Scale = 0.9285f
