/*
 * Coil transformation that rotates each image by a fixed angle, with the angle in the cache key so
 * different rotations are cached separately.
 */
package ru.torbetra.story.presentation.details.ui

import android.graphics.Bitmap
import android.graphics.Matrix

import coil.size.Size
import coil.transform.Transformation

internal class RotateTransformation(private val degree: Float) : Transformation {

    override val cacheKey: String
        get() = "rotate-$degree"

    /**
     * The cache key includes the degree.
     */
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)

        // The result takes the rotated bounding box, so 90 degrees turns a 100x50 input into
        // 50x100.
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
    }
}
