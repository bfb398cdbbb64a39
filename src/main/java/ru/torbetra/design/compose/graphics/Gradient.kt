package ru.torbetra.design.compose.graphics

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

/**
 * This class holds a list of gradient color stops.
 */
@JvmInline
value class Gradient(
    val colorStops: Pair<ImmutableList<Float>, ImmutableList<Color>>
)
