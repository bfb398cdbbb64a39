/*
 * Gives popover defaults for two layout steps (tip padding, minimum size and distance) plus one
 * background color per theme, each as an overridable interface getter.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface PopoverTokens {
  public val layout400TipPaddingVertical: Dp
    get() = 8.dp

  public val layout400TipPaddingHorizontal: Dp
    get() = 8.dp

  /**
   * Minimum height and width match within each step, 32dp for 400 and 64dp for 500, so the
   * smallest popover is square.
   */
  public val layout400MinHeight: Dp
    get() = 32.dp

  public val layout400MinWidth: Dp
    get() = 32.dp

  public val layout400Distance: Dp
    get() = 4.dp

  public val layout500TipPaddingVertical: Dp
    get() = 16.dp

  public val layout500TipPaddingHorizontal: Dp
    get() = 16.dp

  public val layout500MinHeight: Dp
    get() = 64.dp

  public val layout500MinWidth: Dp
    get() = 64.dp

  public val layout500Distance: Dp
    get() = 6.dp

  public val colorDarkBackground: Color
    get() = Color(0xFF2E3247)

  public val colorLightBackground: Color
    get() = Color(0xFFFFFFFF)
}
