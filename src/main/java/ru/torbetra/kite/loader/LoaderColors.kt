/*
 * Pairs the left and right colors that a loader style resolves to.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.Color

public data class LoaderColors(
    val leftColor: Color,
    val rightColor: Color
)
