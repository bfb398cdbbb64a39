package ru.torbetra.kite.formgroup

import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.input.InputSize

/**
 * One instance per size is cached by the token provider and shared.
 */
internal data class FormGroupLayoutParams(
  val borderWidth: Dp,

  /** This parameter defines spacing between elements in separate form group style. */
  val verticalGap: Dp,

  /** This parameter defines spacing between elements in separate form group style. */
  val horizontalGap: Dp,

  val buttonSize: ButtonSize,
  val inputSize: InputSize
)
