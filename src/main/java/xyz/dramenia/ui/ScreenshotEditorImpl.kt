/*
 * Keeps the edited screenshot as Compose state, starting from a 1×1 placeholder bitmap.
 * applyMutations adds blur and colour-filter effects to the executor's shared list. It then
 * redraws from the source image by applying every listed effect in order.
 */
package xyz.dramenia.ui

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import javax.inject.Inject

internal class ScreenshotEditorImpl @Inject constructor(
    private val screenshotBuilder: ImageProvider,
    private val bitmapMutatorExecutor: BitmapMutatorExecutor,
    private val feedbackActivityHelper: ActivityHost
) : DialogState {

    override val bitmapState: MutableState<ImageBitmap> = mutableStateOf(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmap())

    override fun applyMutations(filter: Int, blur: Int, color: FeedbackColor) {
        bitmapMutatorExecutor.effects.apply {
            // A value outside 1..100, such as 0, adds no effect. On API level S and above
            // BlurEffect is used; below it, LegacyBlurEffect gets the activity helper.
            if (blur in 1..100)
                add(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        BlurEffect(blur)
                    else
                        LegacyBlurEffect(feedbackActivityHelper, blur)
                )
            if (filter in 1..100)
                add(
                    ColorFilterEffect(
                        filter,
                        color
                    )
                )
        }
        // The fold starts from screenshotBuilder.image. If an effect throws, its input bitmap is
        // passed on unchanged, so the other effects still apply.
        bitmapState.value = screenshotBuilder.image.run {
            bitmapMutatorExecutor.effects.fold(this) { acc, bitmapMutator ->
                try {
                    bitmapMutator.applyTo(acc)
                } catch (e: Exception) {
                    acc
                }
            }
        }.asImageBitmap()
    }
}
