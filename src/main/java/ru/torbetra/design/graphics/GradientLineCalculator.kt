/*
 * Computes the start and end points of a linear gradient line that passes through the center of a
 * rectangle at a given angle in degrees. The constructor normalizes the angle once.
 * getGradientLineCoordinates projects the half-diagonal of the box onto the angle's direction, so
 * the line's ends reach the farthest corners. Equality and hashing rely on the normalized angle,
 * so calculators for -90 and 270 compare equal.
 */
package ru.torbetra.design.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GradientLineCalculator(angle: Float) {

    private val normalizedAngle: Float
    private val angleInRadians: Float

    init {
        // Maps any angle, negative ones included, into [0, 360). For example, -90 gives -90 + 360
        // = 270, and 450 gives 90.
        normalizedAngle = ((angle % 360F) + 360F) % 360F
        angleInRadians = Math.toRadians(normalizedAngle.toDouble()).toFloat()
    }

    fun getGradientLineCoordinates(size: Size): Pair<Offset, Offset> {
        // Angle between the rectangle's width and its diagonal, for example 45° for a square.
        val angleToWidth = acos(
            size.width / sqrt(size.height.pow(2) + size.width.pow(2))
        )

        // In the second and fourth quadrants the angle is mirrored so that the projection uses the
        // diagonal running the same way as the line.
        val angle = if (
            (normalizedAngle > 90f && normalizedAngle < 180f) ||
            (normalizedAngle > 270f && normalizedAngle < 360f)
        ) PI.toFloat() - angleInRadians else angleInRadians

        // Half the line length. For a 100x100 box at 0° this is cos(-45°) * 141.4 / 2 = 50, and at
        // 45° it is 141.4 / 2 ≈ 70.7.
        val gradientLineLength = abs(
            cos(angle - angleToWidth) *
                sqrt(size.height.pow(2) + size.width.pow(2))
        ) / 2f

        val changeByX = cos(angleInRadians) * gradientLineLength
        val changeByY = sin(angleInRadians) * gradientLineLength

        // The Y offset is negated because screen Y grows downward. At 90° the start is below the
        // center and the finish is above it.
        val start = size.center.plus(Offset(-changeByX, changeByY))
        val finish = size.center.plus(Offset(changeByX, -changeByY))

        return start to finish
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GradientLineCalculator

        if (normalizedAngle != other.normalizedAngle) return false
        if (angleInRadians != other.angleInRadians) return false

        return true
    }

    override fun hashCode(): Int {
        var result = normalizedAngle.hashCode()
        result = 31 * result + angleInRadians.hashCode()
        return result
    }

    override fun toString(): String {
        return "GradientLineCalculator(normalizedAngle=$normalizedAngle, angleInRadians=$angleInRadians)"
    }
}
