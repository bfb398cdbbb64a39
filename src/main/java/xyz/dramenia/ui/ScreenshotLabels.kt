package xyz.dramenia.ui

/**
 * Captions of a screenshot field's take and attach buttons.
 */
data class ScreenshotLabels(
    val create: String,
    val upload: String,
)
