/*
 * Builds a bottom-sheet dialog layout whose only action is one full-width filled button. The
 * string-body overload wraps the body in a roboto15 Text and forwards to the slot overload. The
 * slot overload passes title, modifier and content to TutuBottomSheetDialogWithActionsLayout, with
 * the button as its actions. The button label defaults to a string resource, and the preview
 * renders it inside TutuTheme.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.feed.solution.foundation.R

@Composable
fun DismissibleTutuBottomSheetDialogLayout(
    title: String?,
    body: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(R.string.fdfn_dialog_button_positive),
) {
    // Delegating here keeps the button and layout defined in one place; the plain body string
    // becomes the content slot.
    DismissibleTutuBottomSheetDialogLayout(
        title = title,
        onDismiss = onDismiss,
        modifier = modifier,
        buttonText = buttonText,
        content = {
            Text(body, style = TutuTextStyles.roboto15)
        }
    )
}

@Composable
fun DismissibleTutuBottomSheetDialogLayout(
    title: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(R.string.fdfn_dialog_button_positive),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The button's onClick is onDismiss itself, so what happens on tap, including closing the
    // sheet, is left to the caller.
    TutuBottomSheetDialogWithActionsLayout(
        title = title,
        actions = {
            TutuFilledButton(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(buttonText)
            }
        },
        modifier = modifier,
        content = content
    )
}

@Preview
@Composable
private fun DismissibleTutuBottomSheetDialogLayoutPreview() {
    TutuTheme {
        DismissibleTutuBottomSheetDialogLayout(
            title = "Title",
            body = "Detailed description",
            onDismiss = {},
            buttonText = "Button"
        )
    }
}
