/*
 * Renders the screenshot field: ScreenshotFieldContent, given the shared screenshot list and the
 * callbacks, sits inside a FeedbackFieldColumn within ComposableHost.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun ScreenshotField(
    callbacks: ScreenshotFieldCallbacks,
    screenshots: SnapshotStateList<ImageData>
) {
    ComposableHost {
        FeedbackFieldColumn {
            ScreenshotFieldContent(screenshots, callbacks)
        }
    }
}
