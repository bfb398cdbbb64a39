package xyz.dramenia.ui

import android.graphics.Bitmap

/**
 * Blurs by [percent] (1..100): the picture is scaled down by up to 16 times and back up with
 * filtering.
 */
internal class BlurEffect(private val percent: Int) : BitmapMutator {
    override fun applyTo(bitmap: Bitmap): Bitmap {
        val factor = 1 + 15 * percent / 100
        val small = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / factor).coerceAtLeast(1),
            (bitmap.height / factor).coerceAtLeast(1),
            true,
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
