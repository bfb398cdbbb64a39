/*
 * Handles a picked image Uri by decoding it into a Bitmap through the activity's ContentResolver
 * and wrapping it as ImageData. It then appends the image to the ScreenshotField's list and
 * notifies the images listener and then the field listener, in that order. A null Uri, a
 * FileNotFoundException, a null stream or data BitmapFactory cannot decode leaves the state
 * untouched.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException

class ImageAttachmentHandler internal constructor(
    private val attachmentState: ScreenshotField,
    private val activityHelper: ActivityHost,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uri?.let {
            val context = activityHelper.getActivity()
            var result: Bitmap? = null
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                result = inputStream?.use { stream -> BitmapFactory.decodeStream(stream) }
            } catch (e: FileNotFoundException) {
            }
            result?.let { bitmap ->
                val image = ImageData.ImageDataFactory.fromAttachment(
                    bitmap
                )
                attachmentState.images.add(image)
                attachmentState.imagesListener.onImagesChanged(attachmentState.images)
                attachmentState.fieldListener().onUpdateFromButton(attachmentState)
            }
        }
    }
}
