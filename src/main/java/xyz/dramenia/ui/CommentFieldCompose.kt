/*
 * Wraps CommentContent in a host and a field column, handing it resultCallback unchanged.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
fun CommentFieldCompose(resultCallback: (String) -> Unit) {
    ComposableHost {
        FeedbackFieldColumn(content = { CommentContent(resultCallback) })
    }
}
