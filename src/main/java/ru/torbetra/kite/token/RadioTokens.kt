/*
 * Gives radio sizes, corner radii and border widths in two steps. Each radius is half the size,
 * which makes the control round, and the error borders are 4dp against 1dp.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface RadioTokens {
  public val layout400Size: Dp
    get() = 16.dp

  public val layout400BorderRadius: Dp
    get() = 8.dp

  public val layout400BorderWidth: Dp
    get() = 1.dp

  public val layout400ErrorBorderWidth: Dp
    get() = 4.dp

  public val layout500Size: Dp
    get() = 20.dp

  public val layout500BorderRadius: Dp
    get() = 10.dp

  public val layout500BorderWidth: Dp
    get() = 1.dp

  public val layout500ErrorBorderWidth: Dp
    get() = 4.dp
}
