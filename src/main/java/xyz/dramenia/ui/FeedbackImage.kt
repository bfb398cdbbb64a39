/*
 * Wraps a nullable Bitmap given at construction and exposes it as a read-only property.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap

class FeedbackImage(url: String, bitmap: Bitmap?) {
    val bitmap: Bitmap?

    init {
        this.bitmap = bitmap
    }
}
