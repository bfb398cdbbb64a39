package xyz.dramenia.ui

import android.graphics.Color

/**
 * A colour given as "#RRGGBB" or "#AARRGGBB".
 */
data class ColorSpec(override val hex: String) : FeedbackColor {
    override val intValue: Int
        get() = Color.parseColor(hex)
}
