/*
 * The dialog state used when nothing should appear behind the dialog.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import android.graphics.Bitmap

/**
 * No picture behind the dialog.
 */
internal class DefaultDialogState : DialogState {
    /**
     * A new 1x1 ARGB_8888 bitmap starts fully transparent.
     */
    override val bitmapState: MutableState<ImageBitmap> = mutableStateOf(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).asImageBitmap())

    /**
     * Does nothing, so filter, blur and colour leave the bitmap unchanged.
     */
    override fun applyMutations(filter: Int, blur: Int, color: FeedbackColor) {
    }
}
