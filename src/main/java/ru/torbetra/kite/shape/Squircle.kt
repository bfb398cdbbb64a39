/*
 * Appends to a Path the closed outline of a rectangle of the given size whose four corners are
 * each drawn as a cubic curve, a circular arc and a second cubic curve, placed by distances read
 * from a SmoothCorner built for that corner's radius and smoothness. Drawing starts on the left
 * edge below the top-left corner and runs clockwise through top-left, top-right, bottom-right and
 * bottom-left, with straight edges between corners, and close() draws the last edge back up the
 * left side. Corners with equal radius and smoothness reuse one SmoothCorner.
 */
package ru.torbetra.kite.shape

import androidx.collection.MutableLongObjectMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import kotlin.math.min

/**
 * Returns the receiver so calls chain; coordinates run from (0,0) at top-left to (size.width,
 * size.height) with y growing downwards.
 */
public fun Path.squircle(
    size: Size,
    topLeft: Float,
    topLeftSmoothness: Float,
    topRight: Float,
    topRightSmoothness: Float,
    bottomLeft: Float,
    bottomLeftSmoothness: Float,
    bottomRight: Float,
    bottomRightSmoothness: Float,
): Path {
    // Half the shorter side, passed to each SmoothCorner; a 100 x 40 size gives 20.
    val maxCornerRadius = min(size.height, size.width) / 2
    // Corners with the same radius and smoothness share one computed SmoothCorner,
    // keyed by the raw bits of both values packed into a Long.
    val cache = MutableLongObjectMap<SmoothCorner>(3)
    // Radius bits fill the high 32 bits and smoothness bits the low 32; the mask stops a negative
    // smoothness from sign-extending over the radius half. Because raw bits are compared, 0f and
    // -0f make distinct keys.
    val topLeftKey = (topLeft.toRawBits().toLong() shl 32) or
            (topLeftSmoothness.toRawBits().toLong() and 0xFFFFFFFFL)
    var corner = cache.getOrPut(topLeftKey) {
        SmoothCorner(
            cornerRadius = topLeft,
            cornerSmoothing = topLeftSmoothness,
            maxCornerRadius = maxCornerRadius
        )
    }
    // The corner is symmetric about its diagonal: it starts anchorPoint1 down the left edge and
    // ends the same distance along the top edge, with the control points mirrored likewise.
    moveTo(0f, corner.anchorPoint1DistanceToFurthestSide)
    cubicTo(
        0f,
        corner.controlPoint1DistanceToFurthestSide,
        0f,
        corner.controlPoint2DistanceToFurthestSide,
        corner.anchorPoint2DistanceToClosestSide,
        corner.anchorPoint2DistanceToFurthestSide
    )
    // The arc lies on the circle inscribed in a square of side 2 * arcSectionRadius set into the
    // corner; the base angles 180, 270, 0 and 90 degrees used in the four corners point at the
    // edge the path arrives from, and the SmoothCorner angles are added to them in radians,
    // measured clockwise in y-down coordinates.
    arcToRad(
        rect = Rect(0f, 0f, corner.arcSectionRadius * 2, corner.arcSectionRadius * 2),
        startAngleRadians = (Math.toRadians(180.0) + corner.arcSectionArcStartAngle).toFloat(),
        sweepAngleRadians = corner.arcSectionArcSweepAngle,
        forceMoveTo = false
    )
    cubicTo(
        corner.controlPoint2DistanceToFurthestSide,
        0f,
        corner.controlPoint1DistanceToFurthestSide,
        0f,
        corner.anchorPoint1DistanceToFurthestSide,
        0f
    )
    val topRightKey = (topRight.toRawBits().toLong() shl 32) or
            (topRightSmoothness.toRawBits().toLong() and 0xFFFFFFFFL)
    corner = cache.getOrPut(topRightKey) {
        SmoothCorner(
            cornerRadius = topRight,
            cornerSmoothing = topRightSmoothness,
            maxCornerRadius = maxCornerRadius
        )
    }
    // Top-right repeats the top-left drawing with each x taken as size.width minus x; bottom-right
    // below mirrors y as well, and bottom-left mirrors only y.
    lineTo(size.width - corner.anchorPoint1DistanceToFurthestSide, 0f)
    cubicTo(
        size.width - corner.controlPoint1DistanceToFurthestSide,
        0f,
        size.width - corner.controlPoint2DistanceToFurthestSide,
        0f,
        size.width - corner.anchorPoint2DistanceToFurthestSide,
        corner.anchorPoint2DistanceToClosestSide
    )
    arcToRad(
        rect = Rect(
            left = size.width - corner.arcSectionRadius * 2,
            top = 0f,
            right = size.width,
            bottom = corner.arcSectionRadius * 2
        ),
        startAngleRadians = (Math.toRadians(270.0) + corner.arcSectionArcStartAngle).toFloat(),
        sweepAngleRadians = corner.arcSectionArcSweepAngle,
        forceMoveTo = false
    )
    cubicTo(
        size.width - 0f,
        corner.controlPoint2DistanceToFurthestSide,
        size.width - 0f,
        corner.controlPoint1DistanceToFurthestSide,
        size.width - 0f,
        corner.anchorPoint1DistanceToFurthestSide
    )
    val bottomRightKey = (bottomRight.toRawBits().toLong() shl 32) or
            (bottomRightSmoothness.toRawBits().toLong() and 0xFFFFFFFFL)
    corner = cache.getOrPut(bottomRightKey) {
        SmoothCorner(
            cornerRadius = bottomRight,
            cornerSmoothing = bottomRightSmoothness,
            maxCornerRadius = maxCornerRadius
        )
    }
    lineTo(size.width, size.height - corner.anchorPoint1DistanceToFurthestSide)
    cubicTo(
        size.width,
        size.height - corner.controlPoint1DistanceToFurthestSide,
        size.width,
        size.height - corner.controlPoint2DistanceToFurthestSide,
        size.width - corner.anchorPoint2DistanceToClosestSide,
        size.height - corner.anchorPoint2DistanceToFurthestSide
    )
    arcToRad(
        rect = Rect(
            left = size.width - corner.arcSectionRadius * 2,
            top = size.height - corner.arcSectionRadius * 2,
            right = size.width,
            bottom = size.height
        ),
        startAngleRadians = (Math.toRadians(0.0) + corner.arcSectionArcStartAngle).toFloat(),
        sweepAngleRadians = corner.arcSectionArcSweepAngle,
        forceMoveTo = false
    )
    cubicTo(
        size.width - corner.controlPoint2DistanceToFurthestSide,
        size.height,
        size.width - corner.controlPoint1DistanceToFurthestSide,
        size.height,
        size.width - corner.anchorPoint1DistanceToFurthestSide,
        size.height
    )
    val bottomLeftKey = (bottomLeft.toRawBits().toLong() shl 32) or
            (bottomLeftSmoothness.toRawBits().toLong() and 0xFFFFFFFFL)
    // As the last corner, nothing reads the cache after it, so a miss builds a SmoothCorner
    // without storing it.
    corner = cache[bottomLeftKey] ?: SmoothCorner(
        cornerRadius = bottomLeft,
        cornerSmoothing = bottomLeftSmoothness,
        maxCornerRadius = maxCornerRadius
    )
    lineTo(corner.anchorPoint1DistanceToFurthestSide, size.height)
    cubicTo(
        corner.controlPoint1DistanceToFurthestSide,
        size.height,
        corner.controlPoint2DistanceToFurthestSide,
        size.height,
        corner.anchorPoint2DistanceToFurthestSide,
        size.height - corner.anchorPoint2DistanceToClosestSide
    )
    arcToRad(
        rect = Rect(
            left = 0f,
            top = size.height - corner.arcSectionRadius * 2,
            right = corner.arcSectionRadius * 2,
            bottom = size.height
        ),
        startAngleRadians = (Math.toRadians(90.0) + corner.arcSectionArcStartAngle).toFloat(),
        sweepAngleRadians = corner.arcSectionArcSweepAngle,
        forceMoveTo = false
    )
    cubicTo(
        0f,
        size.height - corner.controlPoint2DistanceToFurthestSide,
        0f,
        size.height - corner.controlPoint1DistanceToFurthestSide,
        0f,
        size.height - corner.anchorPoint1DistanceToFurthestSide
    )

    // Draws the left edge from the bottom-left corner's end back to the point set by moveTo.
    close()

    return this
}
