/*
 * Opens each shared content URI, decodes it to a bitmap and wraps the results as image data. It
 * appends them to the screenshot field's list, tells the field's listener, and finally calls the
 * field's rotate helper.
 */
package xyz.dramenia.ui

import android.graphics.BitmapFactory
import android.net.Uri

import java.io.FileNotFoundException

class SharedImageLoader internal constructor(
    private val host: ScreenshotField,
    private val contextProvider: ActivityHost
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        uris.map { uri ->
            contextProvider.activity.contentResolver.let { resolver ->
                try {
                    // A null stream or an image BitmapFactory cannot decode gives null here, and
                    // filterNotNull drops it later.
                    resolver.openInputStream(uri)?.use { stream -> BitmapFactory.decodeStream(stream) }
                } catch (e: FileNotFoundException) {
                    // Only a missing file is caught here; that URI is skipped so the rest of the
                    // batch still loads.
                    null
                }
            }
        }.filterNotNull()
            .map { bitmap -> ImageData.ImageDataFactory.fromAttachment(bitmap) }
            .run {
                host.images.addAll(this)
                // The listener gets the whole list after appending, not just the new images, and
                // is called even when nothing decoded.
                host.imagesListener.onImagesChanged(host.images)
            }

        // Runs on every call, including an empty list of URIs.
        host.dialogRotateHelper.rotate(host)
    }
}
