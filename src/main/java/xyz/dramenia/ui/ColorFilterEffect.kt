/*
 * Tints a mutable copy of the picture, leaving the input bitmap unchanged.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Lays [color] over the picture at [percent] (1..100) opacity.
 */
internal class ColorFilterEffect(
    private val percent: Int,
    private val color: FeedbackColor,
) : BitmapMutator {
    override fun applyTo(bitmap: Bitmap): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // For example, percent 30 gives 76; the colour's own alpha is dropped and this value is
        // used instead.
        val alpha = 255 * percent / 100
        Canvas(result).drawColor((alpha shl 24) or (color.intValue and 0xffffff))
        return result
    }
}
