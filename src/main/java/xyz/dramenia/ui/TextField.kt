package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * A page's title (Header) or text (Text); it takes no answer.
 */
internal class TextField(field: FeedbackField) : FieldBase(field) {
    @Composable
    override fun OnComposeContent() {
        TextFieldComposeLambda()
    }
}
