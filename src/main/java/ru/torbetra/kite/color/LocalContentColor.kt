package ru.torbetra.kite.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * A CompositionLocal that provides the preferred content [Color].
 */
val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Unspecified }

/**
 * The preferred content [Color].
 */
public val defaultContentColor: Color
  get() = Color.Unspecified
