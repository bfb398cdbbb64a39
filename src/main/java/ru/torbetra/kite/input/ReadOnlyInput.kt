/*
 * Renders a single-line, read-only text field on top of InputImpl. The caller's text appears
 * inside the decoration box that InputImpl supplies, and a hint becomes its placeholder. Clicks
 * are handled only when onClick is given; otherwise the field is only clipped to its shape and can
 * still take focus. Error and loading states are always off here.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.text.Text

/**
 * Поле только для чтения в виде строки.
 *
 * Если [enabled] равен `false`, поле игнорирует клики.
 */
@Composable
public fun Input(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    inputSize: InputSize = LocalInputSize.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    role: Role? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    hint: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    content: (@Composable InputControlScope.() -> Unit)? = null,
    shape: Shape = InputDefaults.shape(inputSize),
    label: (@Composable () -> Unit)? = null,
) {
    // The same layout parameters set the hint style and are passed to InputImpl, so the hint and
    // the field share one size.
    val inputParams = inputSize.layoutParams
    // inputIsEmpty is wrapped in rememberUpdatedState so InputImpl reads the current emptiness
    // after each recomposition. For example, text "" gives true, so the placeholder can show.
    InputImpl(
        size = inputSize,
        layoutParams = inputParams,
        placeholder = hint?.let { hintContent ->
            @Composable { InputHint(inputParams.hintStyle, content = hintContent) }
        },
        inputIsEmpty = rememberUpdatedState(text.isEmpty()),
        isError = false,
        loading = false,
        // Клик обрабатывается только при переданном [onClick].
        modifier = Modifier
            .clip(shape)
            .let { clipped ->
                if (onClick != null) {
                    // The same interactionSource argument goes to both clickable and InputImpl.
                    // When enabled is false, clickable ignores presses.
                    clipped.clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = enabled,
                        role = role,
                        onClick = onClick,
                    )
                } else {
                    // Without onClick there is no click semantics or indication, only the clip.
                    clipped
                }
            },
        interactionSource = interactionSource,
        enabled = enabled,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        controls = content,
        shape = shape,
        label = label,
    ) { textStyle, _, source, decorationBox ->
        Box(
            modifier = modifier.focusable(interactionSource = source),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            // The caller's modifier is applied to this inner Box through focusable, not to the
            // clipped modifier given to InputImpl.
            decorationBox {
                // The text is limited to one line and cut with an ellipsis, using the textStyle
                // that InputImpl passes in.
                Text(
                    text = text,
                    color = Color.Unspecified,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }
    }
}
