/*
 * Shows a full-width text field whose text is held in local remembered state, seeded from the
 * model. The label and the presence of a clear button both depend on whether that text is blank.
 * Clearing empties the local text and then notifies the callbacks.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import java.util.UUID
import ru.torbetra.bdui.R
import ru.torbetra.bdui.presentation.callbacks.CallbackStub
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.kite.input.Clear
import ru.torbetra.kite.input.InputControlScope
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.textfield.TextField

@Composable
fun SuggestField(
    uiModel: SuggestFieldUiModel,
    modifier: Modifier = Modifier,
    callbacks: Callbacks
) {
    // Remembered without keys, so it reads uiModel.text (null becomes empty) only on first
    // composition. A later model with different text does not replace it.
    var textField by remember {
        mutableStateOf(uiModel.text.orEmpty())
    }
    // Whitespace-only text counts as blank, so it gets no clear button.
    val trailingIcon: @Composable (InputControlScope.() -> Unit)? = if (textField.isNotBlank()) {
        {
            Clear(
                onClick = remember(callbacks) {
                    {
                        // The local text is reset before the callbacks are notified.
                        textField = ""
                        callbacks.onClearSuggestField()
                    }
                },
                isAlwaysVisible = true
            )
        }
    } else {
        null
    }
    // The click lambda is keyed on callbacks and uiModel, so a new model's uuidElement is reported
    // instead of a stale one.
    TextField(
        text = textField,
        modifier = modifier
            .fillMaxWidth(),
        onClick = remember(callbacks, uiModel) {
            { callbacks.onClickOnSuggestField(uiModel.uuidElement) }
        },
        label = {
            Text(
                text = stringResource(
                    if (textField.isBlank()) {
                        // Chosen with the same blank test as the clear button, so this label never
                        // appears together with that button.
                        R.string.bdui_from_anywhere
                    } else {
                        R.string.bdui_from
                    }
                )
            )
        },
        content = trailingIcon
    )
}

@Preview(showBackground = true)
@Composable
fun SuggestFieldPreview() {
    // Null text makes the preview show the empty state.
    SuggestField(
        uiModel = SuggestFieldUiModel(
            uuidElement = UUID.randomUUID(),
            uuid = UUID.randomUUID(),
            text = null
        ),
        callbacks = CallbackStub()
    )
}
