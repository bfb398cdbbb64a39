package xyz.dramenia.ui

/**
 * A theme colour: its packed ARGB value and its "#AARRGGBB" form.
 */
interface FeedbackColor {
    val intValue: Int
    val hex: String
}
