/*
 * Adapts the mediation native ad helper to local utilities for view lookup, dominant color, image
 * fetching and view cleanup.
 */
package ru.elsator

import android.graphics.Bitmap
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import ru.elsator.ads.nativeads.view.NativeAdView
import ru.elsator.mediation.MediationNativeAdHelper

internal class MediationNativeHelperImpl : MediationNativeAdHelper {
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findView(view: View, id: Int, required: Boolean): T? {
        return ViewUtils.findRequiredView(view, id, required) as T?
    }

    override fun getMainColor(bitmap: Bitmap?): Int {
        // A null bitmap gives 0 as the color.
        return bitmap?.let { DominantColorExtractor.dominantColor(it) } ?: 0
    }

    override fun loadImage(
        id: String,
        url: String,
        type: String,
        context: CoroutineContext
    ): Bitmap? {
        // Blocks the calling thread until fetchData returns, running it in the given context.
        return runBlocking(context) {
            fetchData(id, url, type)
        }
    }

    override fun unbindAd(view: NativeAdView?, callback: (NativeAdView?) -> Unit) {
        // A null view is ignored, and this method then never calls the callback.
        view?.clean(ImageLocals(view, callback))
    }
}
