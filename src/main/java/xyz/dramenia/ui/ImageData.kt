/*
 * Holds an attached image as its source, a preview bitmap and encoded bytes, along with factory
 * methods that build one from a bitmap. Both factories shrink a bitmap whose longer side exceeds
 * 1024 pixels and encode the result as WEBP at quality 100. They keep the unscaled bitmap as the
 * preview and differ only in the source they record.
 */
package xyz.dramenia.ui

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

data class ImageData(
    val from: ImageSource,
    val preview: Bitmap,
    val image: ByteArray
) {
    /**
     * Written out so that image is compared by content; a data class would otherwise compare the
     * arrays by reference. preview is compared with Bitmap's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageData) {
            return false
        }
        val otherData = other
        if (from != otherData.from) {
            return false
        }
        if (preview != otherData.preview) {
            return false
        }
        return image.contentEquals(otherData.image)
    }

    /**
     * contentHashCode gives equal hashes for equal contents, matching equals.
     */
    override fun hashCode(): Int {
        return (((from.hashCode() * 31) + preview.hashCode()) * 31) + image.contentHashCode()
    }

    override fun toString(): String {
        return ((("ImageData(from=" + from) + ", preview=" + preview) + ", image=" + image.contentToString()) + ")"
    }

    object ImageDataFactory {
        fun fromAttachment(bitmap: Bitmap): ImageData {
            val source: ImageSource = ImageSource.IMAGE_FROM_STORAGE
            val outputStream = ByteArrayOutputStream()
            // Downscale so that the longer side is at most 1024 px
            val scaled: Float = Math.max(bitmap.width, bitmap.height) / 1024.0f
            val compressed: Bitmap = if (scaled > 1.0f) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scaled).toInt(),
                    (bitmap.height / scaled).toInt(),
                    true
                )
            } else {
                bitmap
            }
            compressed.compress(Bitmap.CompressFormat.WEBP, 100, outputStream)
            val byteArray = outputStream.toByteArray()
            return ImageData(source, bitmap, byteArray)
        }

        fun fromTake(bitmap: Bitmap): ImageData {
            val source: ImageSource = ImageSource.IMAGE_TAKEN_SCREENSHOT
            val outputStream = ByteArrayOutputStream()
            // Downscale so that the longer side is at most 1024 px
            val scaled: Float = Math.max(bitmap.width, bitmap.height) / 1024.0f
            val compressed: Bitmap = if (scaled > 1.0f) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scaled).toInt(),
                    (bitmap.height / scaled).toInt(),
                    true
                )
            } else {
                bitmap
            }
            compressed.compress(Bitmap.CompressFormat.WEBP, 100, outputStream)
            val byteArray = outputStream.toByteArray()
            // As in fromAttachment, the preview is the original bitmap, not the scaled copy that
            // was encoded.
            return ImageData(source, bitmap, byteArray)
        }
    }
}
