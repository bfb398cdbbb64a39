/*
 * Builds an InputControlScope from the input's flags, focus and layout parameters, then hands it
 * to the supplied control composable on each composition.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

private class InputImplContent(
    private val inputIsEmpty: State<Boolean>,
    private val isEnabled: Boolean,
    private val hasError: Boolean,
    private val layoutParams: InputLayoutParams,
    private val interactionSource: MutableInteractionSource,
    private val control: @Composable (InputControlScope) -> Unit,
) {

    @Composable
    operator fun invoke() {
        val hasErrorState = rememberUpdatedState(hasError)
        val isEnabledState = rememberUpdatedState(isEnabled)
        // Reports true while the shared interaction source holds an unfinished focus interaction.
        val isFocusedState = interactionSource.collectIsFocusedAsState()
        // The cache is keyed only on inputIsEmpty and layoutParams. Error, enabled and focus
        // changes reach the cached scope through their State objects, so they do not rebuild it.
        val scope = remember(inputIsEmpty, layoutParams) {
            InputControlScope(
                layoutParams = layoutParams,
                hasError = hasErrorState,
                isFocused = isFocusedState,
                isEnabled = isEnabledState,
                inputIsEmpty = inputIsEmpty
            )
        }
        control(scope)
    }
}
