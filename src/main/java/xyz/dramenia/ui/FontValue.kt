package xyz.dramenia.ui

import android.graphics.Typeface
import ru.uxfeedback.pub.sdk.UxFbFont

/**
 * A text style of the survey theme: its size, and bold where the font says so.
 */
class FontValue(private val font: UxFbFont) : StyleProvider {
    override fun getPadding(): Int = 0

    override fun applyTypeface(typeface: Typeface): Typeface =
        if (font.bold) Typeface.create(typeface, Typeface.BOLD) else typeface

    override fun getDimension(): Dimension = DensityDimension(font.size)
}
