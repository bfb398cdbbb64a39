/*
 * Provides default size, padding, corner radius and dark and light colors for a small badge in
 * three layout steps, each as an overridable interface getter.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface PimpleTokens {
  public val layout100PaddingHorizontal: Dp
    get() = 0.dp

  public val layout100PaddingBottom: Dp
    get() = 0.dp

  /**
   * Each step's radius is half its size (3 of 6, 8 of 16, 10 of 20), so a square of that size
   * draws as a circle.
   */
  public val layout100BorderRadius: Dp
    get() = 3.dp

  public val layout100Size: Dp
    get() = 6.dp

  public val layout400PaddingHorizontal: Dp
    get() = 4.dp

  public val layout400PaddingBottom: Dp
    get() = 0.dp

  public val layout400BorderRadius: Dp
    get() = 8.dp

  public val layout400Size: Dp
    get() = 16.dp

  public val layout500PaddingHorizontal: Dp
    get() = 4.dp

  public val layout500PaddingBottom: Dp
    get() = 1.dp

  public val layout500BorderRadius: Dp
    get() = 10.dp

  public val layout500Size: Dp
    get() = 20.dp

  public val colorDarkBackground: Color
    get() = Color(0xFFE65220)

  public val colorDarkLabel: Color
    get() = Color(0xFF1A1E2D)

  public val colorLightBackground: Color
    get() = Color(0xFFF05824)

  public val colorLightLabel: Color
    get() = Color(0xFFFFFFFF)
}
