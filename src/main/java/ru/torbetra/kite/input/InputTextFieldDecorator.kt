package ru.torbetra.kite.input

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.runtime.Composable

/**
 * Decorator that hands the inner text field to the given decoration box.
 */
private class InputTextFieldDecorator(
    private val decorationBox: @Composable (@Composable () -> Unit) -> Unit,
) : TextFieldDecorator {
    /**
     * The text itself appears only where decorationBox calls innerTextField; everything else it
     * draws becomes the field's decoration.
     */
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) = decorationBox(innerTextField)
}
