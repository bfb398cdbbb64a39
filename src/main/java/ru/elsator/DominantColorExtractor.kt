/*
 * Finds a bitmap's dominant color as a color int, or 0 when there is no dominant swatch. A bitmap
 * whose area exceeds 112×112 is first downscaled. Its pixels are then quantized by
 * ColorCutQuantizer with the default palette options. The resulting swatches go to a Palette with
 * six ThemePalette targets, and each target's positive weights are normalized to sum to one before
 * the dominant swatch is read.
 */
package ru.elsator

import android.graphics.Bitmap

internal object DominantColorExtractor {

    @Throws(IllegalArgumentException::class)
    fun dominantColor(bitmap: Bitmap): Int {
        val targets = ArrayList<ThemePalette>()
        val filters = ArrayList<PaletteOptions>()

        // A recycled bitmap cannot be read, so it is rejected before any work is done.
        if (bitmap.isRecycled) {
            throw IllegalArgumentException("Bitmap is not valid")
        }
        filters.add(Palette.DEFAULT_OPTIONS)

        targets.add(ThemePalette.primary)
        targets.add(ThemePalette.secondary)
        targets.add(ThemePalette.tertiary)
        targets.add(ThemePalette.accent)
        targets.add(ThemePalette.surface)
        targets.add(ThemePalette.outline)

        // Если площадь изображения больше максимальной, уменьшаем его.
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val bitmapArea: Int = bitmapWidth * bitmapHeight

        val maxArea = MAX_BITMAP_SIZE * MAX_BITMAP_SIZE
        val scaleRatio =
            if (bitmapArea > maxArea) Math.sqrt(maxArea / bitmapArea.toDouble()) else -1.0
        val bitmapToProcess = if (scaleRatio <= 0) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                Math.ceil((bitmapWidth * scaleRatio)).toInt(),
                Math.ceil(
                    (bitmapHeight * scaleRatio),
                ).toInt(),
                false,
            )
        }

        // Далее, преобразуем изображение в массив пикселей размером w x h и используем их для расчёта палитры
        val pixelsWidth = bitmapToProcess.width
        val pixelsHeight = bitmapToProcess.height
        val pixels = IntArray(pixelsWidth * pixelsHeight)
        // Copies the whole processed bitmap, using a row stride equal to its width.
        bitmapToProcess.getPixels(pixels, 0, pixelsWidth, 0, 0, pixelsWidth, pixelsHeight)
        val filterArray = if (filters.isEmpty()) {
            null
        } else {
            filters.toTypedArray()
        }

        // Создаём квантизатор с фильтрами
        val quantizer = ColorCutQuantizer(pixels, filterArray)

        // Only a scaled copy made here is recycled, after its pixels have been copied; the
        // caller's bitmap is never recycled.
        if (bitmapToProcess !== bitmap) {
            bitmapToProcess.recycle()
        }

        val swatches = quantizer.swatches
        val builder = Palette(swatches, targets)

        // Нормализуем положительные веса каждого таргета
        val targetsLength = targets.size
        for (i in 0 until targetsLength) {
            val target = builder.targets[i] as ThemePalette
            val weights = target.weights
            var max = 0.0f
            for (weight in weights) {
                // Only positive weights are summed and rescaled. For example, [2, 0, -1, 2] sums
                // to 4 and becomes [0.5, 0, -1, 0.5].
                if (weight > 0) {
                    max += weight
                }
            }
            // Targets with no positive weights are skipped, which avoids dividing by zero.
            if (max != 0.0f) {
                val length = target.weights.size
                for (k in 0 until length) {
                    val weight: Float = target.weights[k]
                    if (weight > 0) {
                        target.weights[k] = weight / max
                    }
                }
            }
        }

        // Returns 0 when the palette yields no dominant swatch.
        return builder.dominantSwatch?.color ?: 0
    }

    // Изображение большей площади уменьшается до площади MAX_BITMAP_SIZE x MAX_BITMAP_SIZE пикселей
    private const val MAX_BITMAP_SIZE = 112
}
