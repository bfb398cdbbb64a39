/*
 * InputControl gathers the enabled, error, focus and emptiness states and layout params into one
 * InputControlScope and runs the content lambda on it. InputHint renders hint content through
 * InternalLabelValue with a secondary neutral label color.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.InternalLabelValue
import ru.torbetra.kite.cell.LabelValueStyle

@Composable
public fun InputControl(
    inputIsEmpty: State<Boolean>,
    hasError: Boolean,
    isEnabled: Boolean,
    layoutParams: InputLayoutParams,
    interactionSource: MutableInteractionSource,
    content: @Composable InputControlScope.() -> Unit,
) {
    val isEnabledState = rememberUpdatedState(isEnabled)
    val hasErrorState = rememberUpdatedState(hasError)
    val isFocused = interactionSource.collectIsFocusedAsState()
    // The scope is rebuilt only when inputIsEmpty or layoutParams change. The other states are
    // stable objects whose values update in place, so controls see current flags without a new
    // scope.
    val scope = remember(inputIsEmpty, layoutParams) {
        InputControlScope(
            layoutParams = layoutParams,
            isEnabled = isEnabledState,
            isFocused = isFocused,
            hasError = hasErrorState,
            inputIsEmpty = inputIsEmpty,
        )
    }
    content(scope)
}

@Composable
public fun InputHint(
    style: LabelValueStyle,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    InternalLabelValue(
        content,
        null,
        modifier = modifier,
        style = style,
        labelColor = KiteTheme.colors.contentNeutralSecondary,
    )
}
