package xyz.dramenia.ui

import android.graphics.Typeface

/**
 * A regular text style of [size] sp.
 */
class TextSizeImpl(private val size: Int) : StyleProvider {
    override fun getPadding(): Int = 0

    override fun applyTypeface(typeface: Typeface): Typeface = typeface

    override fun getDimension(): Dimension = DensityDimension(size)
}
