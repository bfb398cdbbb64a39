package xyz.dramenia.ui

/**
 * Holds the form listener of the shown campaign page.
 */
interface TransformOwner {
    val transformManager: FormListener
}
