package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable

/**
 * Class to define separate form group layout styles.
 */
public object SeparateFormGroupDefaults {
  /**
   * Horizontal arrangement which adapt fields gapping for [FormGroup] `separate` style.
   *
   * @param size Size of [FormGroup]
   */
  @Composable
  public fun horizontalArrangement(size: FormGroupSize): Arrangement.Horizontal =
    Arrangement.spacedBy(size.layoutParams.horizontalGap)

  /**
   * Vertical arrangement which adapt fields gapping for [FormGroup] `separate` style.
   *
   * @param size Size of [FormGroup]
   */
  @Composable
  public fun verticalArrangement(size: FormGroupSize): Arrangement.Vertical =
    Arrangement.spacedBy(size.layoutParams.verticalGap)
}
