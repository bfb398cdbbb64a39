package ru.torbetra.design.drawable

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import androidx.compose.ui.geometry.Size
import ru.torbetra.design.graphics.GradientLineCalculator

/**
 * @param colors цвета градиента последовательно одинаковым отступом друг от друга
 * @param stops массив значений (0f..1f) является позицией цвета внутри градиента
 * @param angle [GradientDrawable.setOrientation] и [GradientDrawable.setAngle]
 * @param tileMode [Shader.TileMode] с которым создается [LinearGradient]
 */
internal class LinearGradientShaderFactory(
    colors: List<Int>,
    stops: List<Float>? = null,
    angle: Float = 0f,
    private val tileMode: Shader.TileMode = Shader.TileMode.CLAMP,
) : ShapeDrawable.ShaderFactory() {

    /**
     * Converted once here so each resize builds a shader without copying the lists again.
     */
    private val colorsArray: IntArray = colors.toIntArray()
    private val stopsArray: FloatArray? = stops?.toFloatArray()

    private val gradientLineCalculator = GradientLineCalculator(angle)

    /**
     * Called on every bounds change, so a new shader matches the current size. When stops is
     * non-null it must be the same length as colors, or LinearGradient throws.
     */
    override fun resize(width: Int, height: Int): Shader {
        val (start, end) = gradientLineCalculator.getGradientLineCoordinates(Size(width.toFloat(), height.toFloat()))
        return LinearGradient(
            start.x,
            start.y,
            end.x,
            end.y,
            colorsArray,
            stopsArray,
            tileMode
        )
    }
}
