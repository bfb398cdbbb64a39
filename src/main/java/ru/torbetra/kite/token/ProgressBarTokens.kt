/*
 * Defines progress bar track heights and dark and light colors for the track and for negative,
 * positive and warning bars, with Low variants of negative and positive. Implementers inherit
 * these getters and may override them.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface ProgressBarTokens {
  public val layoutBackgroundHeight100: Dp
    get() = 6.dp

  public val layoutBackgroundHeight200: Dp
    get() = 8.dp

  /**
   * Alpha byte 0x26 is about 15% opacity, so the surface beneath shows through the track.
   */
  public val colorDarkBackground: Color
    get() = Color(0x26707495)

  public val colorDarkBarNegative: Color
    get() = Color(0xFFE65220)

  public val colorDarkBarPositive: Color
    get() = Color(0xFF46962C)

  public val colorDarkBarWarning: Color
    get() = Color(0xFFE49C1E)

  public val colorDarkBarNegativeLow: Color
    get() = Color(0xFFFF8861)

  public val colorDarkBarPositiveLow: Color
    get() = Color(0xFF75B85C)

  public val colorLightBackground: Color
    get() = Color(0x267D82A0)

  public val colorLightBarNegative: Color
    get() = Color(0xFFD94311)

  public val colorLightBarPositive: Color
    get() = Color(0xFF48A22B)

  public val colorLightBarWarning: Color
    get() = Color(0xFFFFC725)

  public val colorLightBarNegativeLow: Color
    get() = Color(0xFFFD7344)

  public val colorLightBarPositiveLow: Color
    get() = Color(0xFF7BC95A)
}
