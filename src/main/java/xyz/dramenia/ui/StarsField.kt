package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * Five stars; the answer is the number of stars chosen.
 */
internal class StarsField(field: FeedbackField) : FieldBase(field) {
    private val onStars: (Int) -> Unit = { value -> setAnswer(listOf(value.toString())) }

    @Composable
    override fun OnComposeContent() {
        StarsFieldCompose(onStars)
    }
}
