/*
 * Opens the pager at the position of the selected screenshot. indexOf yields -1 when the selection
 * is not in the list.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenshotPreviewLambda(previewState: ScreenshotPreviewState) {
    ScreenshotPreviewPager(previewState.screenshots.indexOf(previewState.selected), previewState.screenshots, previewState.onAction)
}
