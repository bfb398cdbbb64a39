package xyz.dramenia.ui

import androidx.compose.runtime.Composable

/**
 * Radio buttons (one option) or check boxes (several); the answer is the chosen options' ids.
 */
internal class OptionsField(field: FeedbackField) : FieldBase(field) {
    private val onSelection: (List<CheckOption>) -> Unit = { options -> setAnswer(options.map { it.id }) }

    @Composable
    override fun OnComposeContent() {
        ComposableHost {
            FeedbackFieldColumn {
                CheckFieldColumnLambda(onSelection)
            }
        }
    }
}
