/*
 * Nests ButtonColumnContent, given resultButton, inside FeedbackButtonColumn within
 * ComposableHost.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ButtonField(
    resultButton: () -> Unit
) {
    ComposableHost {
        FeedbackButtonColumn {
            ButtonColumnContent(resultButton)
        }
    }
}
