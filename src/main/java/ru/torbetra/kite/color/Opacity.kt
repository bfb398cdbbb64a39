package ru.torbetra.kite.color

/**
 * Used as alpha, 0.15f is about 38 of 255 (0.15 × 255 = 38.25).
 */
internal object Opacity {
  /**
   * Opacity of the overlay on the low level.
   */
  val overlayOnLow: Float
    get() = 0.15f
}
