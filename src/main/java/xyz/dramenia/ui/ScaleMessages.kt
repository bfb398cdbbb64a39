package xyz.dramenia.ui

/**
 * Captions under the left (negative) and right (positive) end of a rating scale.
 */
data class ScaleMessages(
    val leftMessage: String,
    val rightMessage: String,
)
