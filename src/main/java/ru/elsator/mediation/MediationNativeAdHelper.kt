/*
 * Lets native mediation ads fetch images as Bitmaps, find child views by id, unbind a NativeAdView
 * and pick a colour from a bitmap.
 */
package ru.elsator.mediation

import android.graphics.Bitmap
import android.view.View

import kotlin.coroutines.CoroutineContext

import ru.elsator.ads.nativeads.view.NativeAdView

interface MediationNativeAdHelper {

    /**
     * Callers must handle InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun loadImage(
        id: String,
        url: String,
        type: String,
        context: CoroutineContext
    ): Bitmap?

    fun <T : View?> findView(
        view: View,
        id: Int,
        required: Boolean
    ): T?

    fun unbindAd(view: NativeAdView?, onUnbind: (NativeAdView?) -> Unit)
    fun getMainColor(bitmap: Bitmap?): Int
}
