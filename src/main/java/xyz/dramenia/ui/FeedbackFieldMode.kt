package xyz.dramenia.ui

/**
 * A text input of one line, or of several.
 */
enum class FeedbackFieldMode {
    Single,
    Multi,
}
