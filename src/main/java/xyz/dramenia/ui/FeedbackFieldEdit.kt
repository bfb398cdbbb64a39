/*
 * Immutable value pairing a FeedbackFieldMode with a placeholder string.
 */
package xyz.dramenia.ui

internal data class FeedbackFieldEdit(
  val mode: FeedbackFieldMode,
  val placeholder: String
)
