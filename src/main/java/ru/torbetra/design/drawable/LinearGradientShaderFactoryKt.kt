@file:JvmName("LinearGradientShaderFactoryKt")

package ru.torbetra.design.drawable

import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

/**
 * @param colors цвета градиента последовательно одинаковым отступом друг от друга
 * @param angle [GradientDrawable.setOrientation] и [GradientDrawable.setAngle]
 * @param tileMode [Shader.TileMode] с которым создается [LinearGradient]
 */
fun LinearGradientShaderFactory(
    colors: List<Int>,
    angle: Float = 0f,
    tileMode: Shader.TileMode = Shader.TileMode.CLAMP,
): ShapeDrawable.ShaderFactory = LinearGradientShaderFactory(colors, stops = null, angle = angle, tileMode = tileMode)

/**
 * @param colorStops массив пар, где первое значение (0f..1f) является позицией цвета внутри градиента
 * @param angle [GradientDrawable.setOrientation] и [GradientDrawable.setAngle]
 * @param tileMode [Shader.TileMode] с которым создается [LinearGradient]
 */
fun LinearGradientShaderFactory(
    colorStops: Array<out Pair<Float, Int>>,
    angle: Float = 0f,
    tileMode: Shader.TileMode = Shader.TileMode.CLAMP,
): ShapeDrawable.ShaderFactory = LinearGradientShaderFactory(
    colors = colorStops.map(Pair<Float, Int>::second),
    stops = colorStops.map(Pair<Float, Int>::first),
    angle = angle,
    tileMode = tileMode
)
