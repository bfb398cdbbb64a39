package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * A comment or e-mail field: question, text input, warning.
 */
@Composable
internal fun CommentContent(resultCallback: (String) -> Unit) {
    FieldHeader()
    editTextField(resultCallback)
    FieldFooter()
}

/**
 * A stars field: question, stars, warning.
 */
@Composable
internal fun starsField(resultCallback: (Int) -> Unit) {
    FieldHeader()
    FeedbackStarsComponent(resultCallback)
    FieldFooter()
}

/**
 * An NPS or rating field: question, slider scale, warning.
 */
@Composable
internal fun SliderFieldContent(resultCallback: (Int) -> Unit) {
    FieldHeader()
    FeedbackSlider(resultCallback)
    FieldFooter()
}
