package ru.torbetra.kite.formgroup

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Recipe scope for combined form group. Provides utility methods such as [itemShape] to define
 * shapes for input fields and button.
 *
 * @property baseShape [CornerBasedShape] which will be used as base shape for defining aggregate
 * input and button shape. For clipping use [Modifier.clip] with this shape.
 */
public interface CombinedFormGroupScope {
  /**
   * When count is 1, the row wrapper returns this shape unchanged from itemShape, so a lone field
   * keeps every corner.
   */
  public val baseShape: CornerBasedShape

  /**
   * Calculates input field / button shape.
   *
   * @param index - index of input
   */
  @Suppress("SpellCheckingInspection")
  public fun itemShape(index: Int, count: Int): CornerBasedShape
}
