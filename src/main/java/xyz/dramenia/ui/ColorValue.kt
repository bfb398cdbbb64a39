package xyz.dramenia.ui

/**
 * A colour given as a packed ARGB int.
 */
data class ColorValue(override val intValue: Int) : FeedbackColor {
    override val hex: String
        get() = toHexString(intValue)
}

/**
 * "#AARRGGBB" of a packed ARGB colour.
 */
fun toHexString(color: Int): String = String.format("#%08X", color)
