/*
 * Blurs a bitmap in software with a separable box blur. One pass runs along rows and one along
 * columns, each averaging every channel over radius pixels on both sides, clipped at the edges.
 * The result is a new ARGB_8888 bitmap.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap

/**
 * Blur before Android 12: a box blur of up to 25 px (scaled by [percent]) in the activity's
 * density, run on the pixels.
 */
internal class LegacyBlurEffect(
    private val activityHelper: ActivityHost,
    private val percent: Int,
) : BitmapMutator {
    override fun applyTo(bitmap: Bitmap): Bitmap {
        val density = activityHelper.activity.resources.displayMetrics.density
        // At 100 percent and density 2 the radius is 50 px. At 0 percent it would be 0, so it is
        // raised to 1.
        val radius = (25 * percent / 100f * density).toInt().coerceAtLeast(1)
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, radius, horizontal = true)
        boxBlur(pixels, width, height, radius, horizontal = false)
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // The line is copied first because averages are written back into pixels while later
            // positions in the same line still need the unblurred values.
            for (i in 0 until length) line[i] = pixels[index(l, i, width, horizontal)]
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var n = 0
                // Near an edge the window is cut short and n counts only the pixels summed. With
                // radius 2 at i = 0 the window covers 0..2, so n is 3.
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val c = line[k]
                    a += c ushr 24
                    r += (c shr 16) and 0xff
                    g += (c shr 8) and 0xff
                    b += c and 0xff
                    n++
                }
                pixels[index(l, i, width, horizontal)] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    private fun index(line: Int, i: Int, width: Int, horizontal: Boolean) =
        if (horizontal) line * width + i else i * width + line
}
