/*
 * Reads the dialog's screenshot builder image and hands it to the dialog callback, wrapped through
 * ImageData.ImageDataFactory.fromTake.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap

internal class CaptureBitmapAction(val dialog: ScreenshotTakeDialog) : Function0<Unit> {
    override fun invoke() {
        val bitmap: Bitmap = dialog.screenshotBuilder.image
        dialog.callback.invoke(ImageData.ImageDataFactory.fromTake(bitmap))
    }
}
