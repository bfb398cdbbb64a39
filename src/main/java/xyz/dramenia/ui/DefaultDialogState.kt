package xyz.dramenia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap

/**
 * No picture behind the dialog.
 */
internal class DefaultDialogState : DialogState {
    override val bitmapState: MutableState<ImageBitmap> = mutableStateOf(ImageBitmap(1, 1))

    override fun applyMutations(filter: Int, blur: Int, color: FeedbackColor) {
    }
}
