/*
 * Adds three Brush factory overloads that build an angled LinearGradient from plain colors, from
 * position-color pairs, or from a Gradient, each defaulting to Clamp tiling.
 */
package ru.torbetra.design.compose.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun Brush.Companion.linearGradient(
    colors: List<Color>,
    angle: Float,
    tileMode: TileMode = TileMode.Clamp
): Brush = LinearGradient(colors, angle = angle, tileMode = tileMode)

/**
 * Splits the pairs into two parallel lists, so the stop at index i places the color at index i.
 */
fun Brush.Companion.linearGradient(
    vararg colorStops: Pair<Float, Color>,
    angle: Float,
    tileMode: TileMode = TileMode.Clamp
): Brush = LinearGradient(
    colorStops.map { it.second },
    colorStops.map { it.first },
    angle = angle,
    tileMode = tileMode
)

fun Brush.Companion.linearGradient(
    gradient: Gradient,
    angle: Float,
    tileMode: TileMode = TileMode.Clamp
): Brush = LinearGradient(
    colors = gradient.colorStops.second,
    stops = gradient.colorStops.first,
    angle = angle,
    tileMode = tileMode
)
