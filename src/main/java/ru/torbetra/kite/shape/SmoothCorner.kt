package ru.torbetra.kite.shape

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Geometry of one smoothed corner, as [squircle] draws it: from the edge, a cubic from anchor 1
 * over control points 1 and 2 to anchor 2, then a circular arc of [arcSectionRadius] and the
 * mirrored cubic. Distances are measured from the corner along the edge ("furthest side") and
 * across it ("closest side"); angles are in radians. [cornerSmoothing] 0 gives a plain rounded
 * corner, 1 the smoothest curve; radius and smoothing shrink to fit [maxCornerRadius].
 */
internal class SmoothCorner(
    cornerRadius: Float,
    cornerSmoothing: Float,
    maxCornerRadius: Float,
) {
    val arcSectionRadius: Float = max(0f, min(cornerRadius, maxCornerRadius))

    private val smoothing: Float =
        if (arcSectionRadius == 0f) 0f
        else min(cornerSmoothing, maxCornerRadius / arcSectionRadius - 1f).coerceIn(0f, 1f)

    /** Length of edge that the corner takes: (1 + smoothing) * radius, at most the maximum. */
    val anchorPoint1DistanceToFurthestSide: Float =
        min((1f + smoothing) * arcSectionRadius, max(0f, maxCornerRadius))

    /** Sweep of the circular part: a quarter turn without smoothing, none at full smoothing. */
    val arcSectionArcSweepAngle: Float = (PI / 2 * (1f - smoothing)).toFloat()

    /** Where the circular part starts, counted from the edge's direction. */
    val arcSectionArcStartAngle: Float = ((PI / 2 - arcSectionArcSweepAngle) / 2).toFloat()

    val anchorPoint2DistanceToClosestSide: Float
    val anchorPoint2DistanceToFurthestSide: Float
    val controlPoint1DistanceToFurthestSide: Float
    val controlPoint2DistanceToFurthestSide: Float

    init {
        val arcSectionLength = sin(arcSectionArcSweepAngle / 2) * arcSectionRadius * sqrt(2f)
        val angleBeta = (PI / 4 * smoothing).toFloat()
        val p3ToP4Distance = arcSectionRadius * tan(arcSectionArcStartAngle / 2)
        val c = p3ToP4Distance * cos(angleBeta)
        val d = c * tan(angleBeta)
        val b = (anchorPoint1DistanceToFurthestSide - arcSectionLength - c - d) / 3f
        val a = 2f * b
        controlPoint1DistanceToFurthestSide = anchorPoint1DistanceToFurthestSide - a
        controlPoint2DistanceToFurthestSide = anchorPoint1DistanceToFurthestSide - a - b
        anchorPoint2DistanceToFurthestSide = anchorPoint1DistanceToFurthestSide - a - b - c
        anchorPoint2DistanceToClosestSide = d
    }
}
