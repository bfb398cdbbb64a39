/*
 * Returns an Indication built by ScaleIndicationNodeFactory from press and focus scales. It reuses
 * one shared instance when all three arguments equal their defaults.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.Indication

private val DefaultPopFocusScale = 1.10f
private val DefaultPopPressScale = 0.92f
private val DefaultPop =
  ScaleIndicationNodeFactory(DefaultPopPressScale, DefaultPopFocusScale, enableSoundEffect = true)

fun pop(
  pressScale: Float = DefaultPopPressScale,
  focusScale: Float = DefaultPopFocusScale,
  enableSoundEffect: Boolean = true,
): Indication {
  // The scales are compared with exact Float equality, so only the identical default values reach
  // DefaultPop.
  return if (pressScale == DefaultPopPressScale && focusScale == DefaultPopFocusScale && enableSoundEffect) {
    DefaultPop
  } else {
    ScaleIndicationNodeFactory(pressScale, focusScale, enableSoundEffect = enableSoundEffect)
  }
}
