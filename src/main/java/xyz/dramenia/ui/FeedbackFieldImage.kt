/*
 * Immutable pair of FeedbackImage values, x2 and x3, with data-class equality and copy.
 */
package xyz.dramenia.ui

data class FeedbackFieldImage(
    val x2: FeedbackImage,
    val x3: FeedbackImage,
)
