package xyz.dramenia.ui

/**
 * Data class equality compares these lambdas by reference, so recreated lambdas make otherwise
 * equal instances unequal.
 */
internal data class ScreenshotFieldCallbacks(
    val takeClick: () -> Unit,
    val attachClick: () -> Unit,
    val deleteClick: (ImageData) -> Unit,
    val previewClick: (ImageData) -> Unit,
)
