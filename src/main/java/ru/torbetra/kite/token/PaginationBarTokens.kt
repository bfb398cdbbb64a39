/*
 * Supplies default pagination bar sizes and colors as interface getters that build a new Dp or
 * Color on each read, so an implementer inherits every value and may override any one. Sizes form
 * two groups, layout100 and layout200, each with three item steps and a side width, plus a shared
 * gap and middle width.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface PaginationBarTokens {
  /**
   * In each group the item height equals the item width at the same step, and layout200 is 2dp
   * larger than layout100 (Item200 is 6dp against 4dp).
   */
  public val layoutLayout100Item100Width: Dp
    get() = 2.dp

  public val layoutLayout100Item200Width: Dp
    get() = 4.dp

  public val layoutLayout100Item300Width: Dp
    get() = 6.dp

  public val layoutLayout200Item200Width: Dp
    get() = 6.dp

  public val layoutLayout200Item300Width: Dp
    get() = 8.dp

  public val layoutLayout200Item100Width: Dp
    get() = 4.dp

  public val layoutLayout100Item100Height: Dp
    get() = 2.dp

  public val layoutLayout100Item200Height: Dp
    get() = 4.dp

  public val layoutLayout200Item100Height: Dp
    get() = 4.dp

  public val layoutLayout100Item300Height: Dp
    get() = 6.dp

  public val layoutLayout100SideWidth: Dp
    get() = 42.dp

  public val layoutLayout200Item200Height: Dp
    get() = 6.dp

  public val layoutLayout200Item300Height: Dp
    get() = 8.dp

  public val layoutLayout200SideWidth: Dp
    get() = 50.dp

  public val layoutLayoutGap: Dp
    get() = 8.dp

  public val layoutLayoutMiddleWidth: Dp
    get() = 60.dp

  public val colorDarkDefaultBar: Color
    get() = Color(0xFF6F5DF6)

  public val colorDarkStaticBar: Color
    get() = Color(0xFFF5F5F9)

  /**
   * Alpha byte 0x33 gives about 20% opacity, while the static backgrounds use 0x7F, about 50%.
   */
  public val colorDarkDefaultBackground: Color
    get() = Color(0x33707495)

  public val colorDarkStaticBackground: Color
    get() = Color(0x7FF5F5F9)

  public val colorLightDefaultBar: Color
    get() = Color(0xFF6F5DF6)

  public val colorLightStaticBar: Color
    get() = Color(0xFFFFFFFF)

  public val colorLightDefaultBackground: Color
    get() = Color(0x337D82A0)

  public val colorLightStaticBackground: Color
    get() = Color(0x7FFFFFFF)
}
