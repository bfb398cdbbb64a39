package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * A row of smiles; the answer is the chosen smile, 1 (worst) to 5.
 */
internal class SmilesField(field: FeedbackField) : FieldBase(field) {
    private val onSmile: (Int) -> Unit = { value -> setAnswer(listOf(value.toString())) }

    @Composable
    override fun OnComposeContent() {
        SmilesFieldCompose(onSmile)
    }
}
