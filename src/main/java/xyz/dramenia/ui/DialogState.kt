package xyz.dramenia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The picture behind a campaign dialog: the screen under it, with a blur and a colour filter (in
 * percent) applied.
 */
interface DialogState {
    val bitmapState: MutableState<ImageBitmap>

    fun applyMutations(filter: Int, blur: Int, color: FeedbackColor)
}
