package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared default so every overload gives the same corner curve when no smoothness is passed.
 */
private const val DefaultCornerSmoothness = 0.6f

/**
 * Float radii go through CornerSize(Float), which treats them as pixels, not percent or dp.
 */
fun SquircledCornerShape(
    topStart: Float = 0f,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEnd: Float = 0f,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEnd: Float = 0f,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStart: Float = 0f,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
): SquircledCornerShape = SquircledCornerShape(
    CornerSize(topStart),
    topStartSmoothness,
    CornerSize(topEnd),
    topEndSmoothness,
    CornerSize(bottomEnd),
    bottomEndSmoothness,
    CornerSize(bottomStart),
    bottomStartSmoothness,
)

/**
 * Each percent goes through CornerSize(Int), a share of the shape's smaller side, and must lie in
 * 0..100 or CornerSize throws.
 */
fun SquircledCornerShape(
    topStartPercent: Int = 0,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEndPercent: Int = 0,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEndPercent: Int = 0,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStartPercent: Int = 0,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
): SquircledCornerShape = SquircledCornerShape(
    CornerSize(topStartPercent),
    topStartSmoothness,
    CornerSize(topEndPercent),
    topEndSmoothness,
    CornerSize(bottomEndPercent),
    bottomEndSmoothness,
    CornerSize(bottomStartPercent),
    bottomStartSmoothness,
)

/**
 * By default all four corners are selected, so only the corners left out of roundedCorners stay
 * square.
 */
fun SquircledCornerShape(
    size: Dp,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.TopStart + RoundedCorners.TopEnd +
        RoundedCorners.BottomStart + RoundedCorners.BottomEnd,
): SquircledCornerShape = SquircledCornerShape(CornerSize(size), smoothness, roundedCorners)

fun SquircledCornerShape(
    size: Float,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.TopStart + RoundedCorners.TopEnd +
        RoundedCorners.BottomStart + RoundedCorners.BottomEnd,
): SquircledCornerShape = SquircledCornerShape(CornerSize(size), smoothness, roundedCorners)

fun SquircledCornerShape(
    percent: Int,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.TopStart + RoundedCorners.TopEnd +
        RoundedCorners.BottomStart + RoundedCorners.BottomEnd,
): SquircledCornerShape = SquircledCornerShape(CornerSize(percent), smoothness, roundedCorners)

/**
 * Applies [corner] only to the corners selected in [roundedCorners]; the rest stay square.
 */
fun SquircledCornerShape(
    corner: CornerSize,
    smoothness: Float = DefaultCornerSmoothness,
    roundedCorners: RoundedCorners = RoundedCorners.TopStart + RoundedCorners.TopEnd +
        RoundedCorners.BottomStart + RoundedCorners.BottomEnd,
): SquircledCornerShape {
    // A corner gets the size only when every bit of its flag is set in roundedCorners.value;
    // otherwise it is square.
    val topStart = if ((RoundedCorners.TopStart.value and roundedCorners.value) == RoundedCorners.TopStart.value) {
        corner
    } else {
        ZeroCornerSize
    }
    val topEnd = if ((RoundedCorners.TopEnd.value and roundedCorners.value) == RoundedCorners.TopEnd.value) {
        corner
    } else {
        ZeroCornerSize
    }
    val bottomEnd = if ((RoundedCorners.BottomEnd.value and roundedCorners.value) == RoundedCorners.BottomEnd.value) {
        corner
    } else {
        ZeroCornerSize
    }
    // The test is negated here, but the rule matches the other three corners: a missing flag gives
    // ZeroCornerSize.
    val bottomStart =
        if ((roundedCorners.value and RoundedCorners.BottomStart.value) != RoundedCorners.BottomStart.value) {
            ZeroCornerSize
        } else {
            corner
        }
    // The one smoothness value is passed for all four corners, including those set to
    // ZeroCornerSize.
    return SquircledCornerShape(
        topStart,
        smoothness,
        topEnd,
        smoothness,
        bottomEnd,
        smoothness,
        bottomStart,
        smoothness,
    )
}

fun SquircledCornerShape(
    topStart: Dp = 0.dp,
    topStartSmoothness: Float = DefaultCornerSmoothness,
    topEnd: Dp = 0.dp,
    topEndSmoothness: Float = DefaultCornerSmoothness,
    bottomEnd: Dp = 0.dp,
    bottomEndSmoothness: Float = DefaultCornerSmoothness,
    bottomStart: Dp = 0.dp,
    bottomStartSmoothness: Float = DefaultCornerSmoothness,
): SquircledCornerShape = SquircledCornerShape(
    CornerSize(topStart),
    topStartSmoothness,
    CornerSize(topEnd),
    topEndSmoothness,
    CornerSize(bottomEnd),
    bottomEndSmoothness,
    CornerSize(bottomStart),
    bottomStartSmoothness,
)
