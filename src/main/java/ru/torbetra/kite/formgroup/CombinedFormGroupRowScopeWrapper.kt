/*
 * Adapts a RowScope into a CombinedFormGroupScope: row layout calls go to the wrapped scope, and
 * item shapes are derived from baseShape.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CornerBasedShape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.copy

internal class CombinedFormGroupRowScopeWrapper(
  scope: RowScope,
  override val baseShape: CornerBasedShape
) : CombinedFormGroupRowScope, RowScope by scope {
  private var rectangle: CornerBasedShape? = null

  @Suppress("SpellCheckingInspection")
  override fun itemShape(index: Int, count: Int): CornerBasedShape {
    // A single item keeps baseShape. The first and last items get copies with different
    // RoundedCorners sets. Middle items share one zero-corner copy, cached in rectangle.
    return when {
      count == 1 -> baseShape
      index == 0 -> baseShape.copy(
        RoundedCorners(2) + RoundedCorners(8)
      )

      index == count - 1 -> baseShape.copy(
        RoundedCorners(4) + RoundedCorners(16)
      )

      else -> rectangle ?: baseShape.copy(RoundedCorners(0))
        .also { rectangle = it }
    }
  }
}
