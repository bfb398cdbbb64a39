/*
 * Starts one IO coroutine per bitmap-and-key pair, each running BitmapLoadLambda with the shared
 * ImageDownloader.
 */
package ru.elsator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LaunchPairsCoroutine(private val pairs: List<Pair<CachedBitmap, String>>, private val client: ImageDownloader) {

    /**
     * Returns right after launching; the loads run concurrently as children of the given scope, so
     * cancelling that scope stops them.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        pairs.forEach { (cachedBitmap, key) ->
            scope.launch(Dispatchers.IO) {
                BitmapLoadLambda(cachedBitmap, client, key)()
            }
        }
    }
}
