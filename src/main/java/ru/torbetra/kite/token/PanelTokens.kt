/*
 * Holds default panel geometry and colors as interface getters, so an implementer gets each value
 * unless it overrides it. Geometry covers five corner radii and three border widths, and colors
 * come in dark and light sets of primary, secondary, tertiary, selected and status tones.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface PanelTokens {
  /**
   * Radii 300 to 700 repeat the dp values of the matching RadiusTokens entries (8, 12, 16, 24,
   * 32), so changing one set alone makes panels stray from that scale.
   */
  public val layout300BorderRadius: Dp
    get() = 8.dp

  public val layout400BorderRadius: Dp
    get() = 12.dp

  public val layout500BorderRadius: Dp
    get() = 16.dp

  public val layout600BorderRadius: Dp
    get() = 24.dp

  public val layout700BorderRadius: Dp
    get() = 32.dp

  public val layoutBorderUnselected: Dp
    get() = 1.dp

  /**
   * Selected and bold unselected borders share 2dp, and the plain unselected border is 1dp.
   */
  public val layoutBorderSelected: Dp
    get() = 2.dp

  public val layoutBorderUnselectedBold: Dp
    get() = 2.dp

  public val colorDarkPrimary: Color
    get() = Color(0xFF33364D)

  public val colorDarkSecondary: Color
    get() = Color(0xFF434765)

  public val colorDarkTertiary: Color
    get() = Color(0xFF434765)

  public val colorDarkSelectedBorder: Color
    get() = Color(0xFF6F5DF6)

  public val colorDarkSelectedBackground: Color
    get() = Color(0xFF6F5DF6)

  public val colorDarkNegative: Color
    get() = Color(0xFFBD3808)

  public val colorDarkPositive: Color
    get() = Color(0xFF16A511)

  public val colorDarkWarning: Color
    get() = Color(0xFFDB7909)

  public val colorDarkBrand: Color
    get() = Color(0xFFCACCFC)

  public val colorLightPrimary: Color
    get() = Color(0xFFFFFFFF)

  public val colorLightSecondary: Color
    get() = Color(0xFFF2F2F7)

  public val colorLightTertiary: Color
    get() = Color(0xFFFFFFFF)

  public val colorLightSelectedBorder: Color
    get() = Color(0xFF6F5DF6)

  public val colorLightSelectedBackground: Color
    get() = Color(0xFF6F5DF6)

  public val colorLightNegative: Color
    get() = Color(0xFFFFEEE8)

  public val colorLightPositive: Color
    get() = Color(0xFFE3FFD2)

  public val colorLightWarning: Color
    get() = Color(0xFFFFF8DB)

  public val colorLightBrand: Color
    get() = Color(0xFFEFF0FF)
}
