/*
 * Renders a stars field inside ComposableHost and FeedbackFieldColumn, passing its Int results to
 * resultCallback.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
internal fun StarsFieldCompose(resultCallback: (Int) -> Unit) {
    ComposableHost {
        FeedbackFieldColumn {
            starsField(resultCallback)
        }
    }
}
