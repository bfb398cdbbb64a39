/*
 * Composes a themed outlined text input for the current feedback field, but only when that field
 * has an edit requirement. Typed text is kept in remembered state and handed to resultCallback,
 * while a SliderChangeHandler built on that state is registered in LocalCallback under the field's
 * id. Colours, text size and corner radius come from LocalTheme.
 */
package xyz.dramenia.ui

import android.graphics.Typeface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun editTextField(resultCallback: (String) -> Unit) {
    val state = LocalFeedbackField.current
    // A null edit requirement means the field takes no text, so nothing is composed.
    val requirement = state.edit
    if (requirement != null) {
        val theme = LocalTheme.current
        val isErrorEnabled = LocalDarkTheme.current
        // Single starts one line tall and Multi two; both can grow to at most five lines.
        val minLines = when (requirement.mode) {
            FeedbackFieldMode.Single -> 1
            FeedbackFieldMode.Multi -> 2
        }
        // Keyed on resultCallback, so the wrapper is rebuilt only when a new callback is passed
        // in.
        val onResult = remember(resultCallback) { { text: String -> resultCallback(text) } }
        // Registers the field's value callback under the field id
        val fieldState = LocalFeedbackField.current
        val callbacks = LocalCallback.current
        // Also keyed on resultCallback, so passing a new callback starts the text over from an
        // empty value.
        var valueState = remember(resultCallback) { mutableStateOf("") }
        val valueCallback = remember(valueState, onResult) { SliderChangeHandler(valueState, onResult) }
        // This runs on every composition of this branch, with the id turned into the key string by
        // concatenation.
        callbacks.register("" + fieldState.id, valueCallback)
        // The error outline shows only when the requirement is marked required and the
        // LocalDarkTheme value is true; the theme's pixel sizes are passed as plain sp and dp
        // numbers.
        OutlinedTextField(
            value = valueState.value,
            onValueChange = {
                valueState.value = it
                onResult(it)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                fontSize = theme.bodyTextSize.dimension.pixels().sp,
                fontFamily = FontFamily(theme.bodyTextSize.applyTypeface(Typeface.DEFAULT))
            ),
            placeholder = {
                SliderMessageText(
                    requirement.placeholder,
                    Modifier.fillMaxWidth(),
                    theme.bodyTextSize,
                    theme.mutedTextColor,
                    TextAlign.Start
                )
            },
            isError = state.requirement?.required == true && isErrorEnabled.value,
            maxLines = 5,
            minLines = minLines,
            shape = RoundedCornerShape(theme.cornerRadius.pixels().dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = theme.textColor.toColor(),
                unfocusedTextColor = theme.textColor.toColor(),
                focusedContainerColor = theme.backgroundColor.toColor(),
                unfocusedContainerColor = theme.backgroundColor.toColor(),
                focusedBorderColor = theme.linkColor.toColor(),
                unfocusedBorderColor = theme.dividerColor.toColor(),
                cursorColor = theme.linkColor.toColor(),
                errorBorderColor = theme.dangerOverlayColor.toColor()
            )
        )
    }
}
