package ru.torbetra.kite.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import ru.torbetra.kite.input.Input
import ru.torbetra.kite.input.InputControlScope
import ru.torbetra.kite.input.InputDefaults
import ru.torbetra.kite.input.InputSize
import ru.torbetra.kite.input.LocalInputSize

/**
 * Kite read-only text field: shows [text] inside an input that cannot be edited.
 */
@Composable
fun TextField(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    content: @Composable (InputControlScope.() -> Unit)? = null,
    size: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    role: Role? = null,
    focusable: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = InputDefaults.shape(size),
) {
    // Arguments are positional and follow Input's order, not this function's: role goes after
    // interactionSource, and leading, trailing and label share a type, so reordering them would
    // swap them silently. content is passed on as Input's controls slot.
    Input(
        text,
        modifier,
        onClick,
        size,
        enabled,
        focusable,
        interactionSource,
        role,
        leading,
        trailing,
        label,
        content = content,
        shape = shape,
    )
}
