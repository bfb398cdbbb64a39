package ru.elsator

import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

/**
 * Waits for the image downloads of a native ad and tells its image listener about the loaded main
 * image with its dominant colour. A failed main image is reported by applyLoadedImage instead.
 */
internal class ImageJobsAwaitTask(
    private val jobs: List<Job?>,
    private val ownerRef: WeakReference<NativeAdImpl>
) {
    suspend operator fun invoke() {
        jobs.filterNotNull().joinAll()
        withContext(Dispatchers.Main) {
            val owner = ownerRef.get() ?: return@withContext
            owner.assets.image?.bitmap?.let {
                owner.imageLoadingListener?.onImageLoaded(DominantColorExtractor.dominantColor(it))
            }
        }
    }
}
