/*
 * Holds shared keyboard settings for password input: a password keyboard type with autocorrection
 * turned off.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

public object PasswordFieldDefaults {

    /**
     * Настройки для клавиатуры [KeyboardType.Password] с выключенной автокоррекцией.
     */
    public val keyboardOptions: KeyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Password,
    )
}
