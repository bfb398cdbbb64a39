package xyz.dramenia.ui

/**
 * Captions under the left (negative) and right (positive) end of a rating scale.
 */
data class Settings2(
    val leftMessage: String,
    val rightMessage: String,
)
