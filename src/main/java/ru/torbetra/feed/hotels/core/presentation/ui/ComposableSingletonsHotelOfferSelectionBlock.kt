/*
 * Keeps two composable slot lambdas as single shared instances: one draws a trailing right arrow
 * icon, the other draws nothing.
 */
package ru.torbetra.feed.hotels.core.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

internal object `ComposableSingletons$HotelOfferSelectionBlockKt` {
  /**
   * Its RowScope receiver means it can only be passed to a slot that runs inside a Row.
   */
  internal val `lambda$1295323956`: @Composable RowScope.() -> Unit = {
    Icon(
      Icons.angle_arrow_small_right_outline,
      null
    )
  }

  // Empty slot content
  internal val `lambda$_1089692304`: @Composable (Modifier) -> Unit = {
  }
}
