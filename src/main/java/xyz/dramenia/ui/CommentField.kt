package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * A free text (Comment) or e-mail (Email) input; a blank text is no answer.
 */
internal class CommentField(field: FeedbackField) : FieldBase(field) {
    private val onText: (String) -> Unit = { text -> setAnswer(if (text.isBlank()) emptyList() else listOf(text.trim())) }

    @Composable
    override fun OnComposeContent() {
        CommentFieldCompose(onText)
    }
}
