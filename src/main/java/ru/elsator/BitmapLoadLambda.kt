/*
 * Downloads the bitmap for the image's URL under the given key and stores it on that image.
 */
package ru.elsator

internal class BitmapLoadLambda(
    private val image: CachedBitmap,
    private val downloader: ImageDownloader,
    private val key: String
) {
    suspend operator fun invoke() {
        image.bitmap = downloader.loadBitmap(
            image.url,
            key
        )
    }
}
