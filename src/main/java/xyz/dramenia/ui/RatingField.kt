package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * A scale on a slider: NPS (0 to 10) or a rating (1 to its count); the answer is the chosen mark.
 */
internal class RatingField(field: FeedbackField) : FieldBase(field) {
    private val onMark: (Int) -> Unit = { value -> setAnswer(listOf(value.toString())) }

    @Composable
    override fun OnComposeContent() {
        SliderFieldCompose(onMark)
    }
}
