/*
 * Bundles the take, attach, delete and preview click handlers; delete and preview receive the
 * affected ImageData.
 */
package xyz.dramenia.ui

internal data class ScreenshotFieldCallbacks(
    val onTakeClick: () -> Unit,
    val onAttachClick: () -> Unit,
    val onDeleteClick: (ImageData) -> Unit,
    val onPreviewClick: (ImageData) -> Unit,
)
