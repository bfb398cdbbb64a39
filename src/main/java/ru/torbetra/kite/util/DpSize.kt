package ru.torbetra.kite.util

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/** This size in pixels at [density]. */
fun DpSize.toSize(density: Density): Size = with(density) { toSize() }
