/*
 * Shows a button for a feedback field; each click reports this field through onUpdateFromButton.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

internal class ButtonField(field: FeedbackField) : FieldBase(field) {
    private val onClick = { fieldListener().onUpdateFromButton(this)  }

    @Composable
    override fun OnComposeContent() {
        ButtonField(onClick)
    }
}
