/*
 * Sets an 8dp gap and 8dp vertical padding as overridable progress cell defaults.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public interface ProgressCellTokens {
  public val layoutGap: Dp
    get() = 8.dp

  public val layoutPaddingVertical: Dp
    get() = 8.dp
}
