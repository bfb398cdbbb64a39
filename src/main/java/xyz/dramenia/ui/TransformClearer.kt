package xyz.dramenia.ui

/**
 * Ends the shown page: its result is submitted.
 */
interface TransformClearer {
    fun clearTransform()
}
