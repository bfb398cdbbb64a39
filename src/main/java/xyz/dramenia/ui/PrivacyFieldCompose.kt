/*
 * Composable field column holding a privacy check, given the result callback, followed by a
 * footer.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
internal fun PrivacyFieldCompose(
    resultCallback: (result: Boolean) -> Unit
) = ComposableHost {
    FeedbackFieldColumn {
        PrivacyCheckComponent(resultCallback)
        FieldFooter()
    }
}
