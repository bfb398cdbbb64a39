/*
 * Hosts a smiles feedback field: SmilesFieldColumnContent builds content from the callback, then
 * runs it on the column scope.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
@Composable
internal fun SmilesFieldCompose(resultCallback: (Int) -> Unit) {
    ComposableHost {
        FeedbackFieldColumn {
            SmilesFieldColumnContent(
                resultCallback,
            )(this)
        }
    }
}
