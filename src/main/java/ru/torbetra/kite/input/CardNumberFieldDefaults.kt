package ru.torbetra.kite.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Значения по умолчанию для [CardNumberField].
 */
public object CardNumberFieldDefaults {

  /** [KeyboardOptions] для [CardNumberField]. */
  public val keyboardOptions: KeyboardOptions =
    KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
}
