/*
 * A ShaderBrush that draws a linear gradient at a given angle, turning that angle into start and
 * end points for each size it must fill. The constructor stores colors, optional stops, angle and
 * tile mode. createShader asks a GradientLineCalculator built from the angle for a point pair and
 * passes it, with the stored values, to LinearGradientShader. Equality and hashing cover every
 * stored value plus the calculator.
 */
package ru.torbetra.design.compose.graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import ru.torbetra.design.graphics.GradientLineCalculator

internal class LinearGradient(
    colors: List<Color>,
    stops: List<Float>? = null,
    angle: Float = 0f,
    tileMode: TileMode = TileMode.Clamp
) : ShaderBrush() {

    private val colors: List<Color>
    private val stops: List<Float>?
    private val tileMode: TileMode
    private val angle: Float

    /**
     * Built once from the constructor angle and reused for every shader this brush creates.
     */
    private val gradientLineCalculator = GradientLineCalculator(angle)

    /**
     * Endpoints come from the size passed in, so a new size gives a new line.
     */
    override fun createShader(size: Size): Shader {
        val spans = gradientLineCalculator.getGradientLineCoordinates(size)
        return LinearGradientShader(
            colors = colors,
            colorStops = stops,
            from = spans.first,
            to = spans.second,
            tileMode = tileMode
        )
    }

    init {
        this.colors = colors
        this.stops = stops
        this.tileMode = tileMode
        this.angle = angle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as LinearGradient

        if (colors != other.colors) {
            return false
        }
        if (stops != other.stops) {
            return false
        }
        if (angle != other.angle) {
            return false
        }
        if (tileMode != other.tileMode) {
            return false
        }
        // Equality here rests on GradientLineCalculator's own equals.
        if (gradientLineCalculator != other.gradientLineCalculator) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        // Null stops add 0, which keeps this consistent with equals treating two null stop lists
        // as equal.
        result = 31 * result + if (stops != null) stops.hashCode() else 0
        result = 31 * result + tileMode.hashCode()
        result = 31 * result + angle.hashCode()
        result = 31 * result + gradientLineCalculator.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinearGradient(colors=$colors, " +
            "stops=$stops, " +
            "tileMode=$tileMode, " +
            "angle=$angle," +
            " gradientLineCalculator=$gradientLineCalculator)"
    }
}
