package ru.elsator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Downloads one image of a native ad, then runs [onLoaded] on the main thread. */
internal class BitmapLoadTask(
    private val downloader: ImageDownloader,
    private val image: CachedBitmap,
    private val type: String,
    private val onLoaded: () -> Unit
) {
    suspend operator fun invoke() {
        BitmapLoadLambda(image, downloader, type)()
        withContext(Dispatchers.Main) { onLoaded() }
    }
}
