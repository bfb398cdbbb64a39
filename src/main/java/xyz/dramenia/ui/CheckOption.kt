package xyz.dramenia.ui

/**
 * An option of a radio or check box field, at [index] in its list. Choosing an exceptional option
 * clears the others.
 */
data class CheckOption(
    val id: String,
    val index: Int,
    val text: String,
    val exceptional: Boolean,
)
