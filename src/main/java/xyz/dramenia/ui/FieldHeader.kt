/*
 * Draws a field's question above its input and its warning below it, both for the field that
 * LocalFeedbackField holds. The footer follows the error state that FieldBase.Content provides
 * through LocalDarkTheme, so the warning appears and vanishes as markError changes that state.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The field's question; a required field's ends with "*". Links in it open through the dialog.
 */
@Composable
internal fun FieldHeader() {
    val field = LocalFeedbackField.current
    // An empty question draws nothing, not even the star of a required field.
    if (field.value.isEmpty()) return
    val theme = LocalTheme.current
    // A missing requirement counts as not required: "Rate us" stays as it is, while a required one
    // becomes "Rate us *".
    val required = field.requirement?.required == true
    FeedbackHtmlText(
        text = if (required) field.value + " *" else field.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        font = theme.headingSize,
        color = theme.textColor,
        linkColor = theme.linkColor,
        onLinkClicked = localTheme.current.onLinkClicked,
    )
}

/**
 * The required field's warning, while the field shows its error.
 */
@Composable
internal fun FieldFooter() {
    val warning = LocalFeedbackField.current.requirement?.warning
    if (LocalDarkTheme.current.value && !warning.isNullOrEmpty()) {
        val theme = LocalTheme.current
        FeedbackText(
            text = warning,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = theme.errorTextColor,
            font = theme.captionSize,
        )
    }
}
