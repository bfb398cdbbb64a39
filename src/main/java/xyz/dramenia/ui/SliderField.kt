/*
 * Wraps the slider content in the host and a field column, passing resultCallback straight to
 * SliderFieldContent.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
internal fun SliderFieldCompose(
    resultCallback: (result: Int) -> Unit,
) {
    ComposableHost {
        FeedbackFieldColumn {
            SliderFieldContent(
                resultCallback = resultCallback,
            )
        }
    }
}
