/*
 * Builds Gradient values from position-color pairs and makes new ones by recoloring every stop
 * while keeping its position.
 */
package ru.torbetra.design.compose.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import kotlinx.collections.immutable.toImmutableList

fun Gradient(vararg colorStops: Pair<Float, Color>): Gradient {
    val positions = mutableListOf<Float>()
    val colors = mutableListOf<Color>()
    // Keeps positions and colors index-aligned; passing no pairs gives two empty lists.
    colorStops.forEach { (position, color) ->
        positions.add(position)
        colors.add(color)
    }
    return Gradient(positions.toImmutableList() to colors.toImmutableList())
}

fun Gradient.compositeOver(background: Color): Gradient = Gradient(
    colorStops.first to colorStops.second.map { it.compositeOver(background) }
        .toImmutableList()
)

/**
 * Replaces each alpha rather than scaling it, so 0.5f makes opaque and faint stops alike 0.5f.
 */
fun Gradient.copyAlpha(alpha: Float): Gradient =
    Gradient(colorStops.first to colorStops.second.map { it.copy(alpha = alpha) }
        .toImmutableList())
