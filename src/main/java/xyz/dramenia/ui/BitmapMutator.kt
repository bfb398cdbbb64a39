package xyz.dramenia.ui

import android.graphics.Bitmap

/**
 * One effect on the picture behind a dialog.
 */
interface BitmapMutator {
    fun applyTo(bitmap: Bitmap): Bitmap
}
