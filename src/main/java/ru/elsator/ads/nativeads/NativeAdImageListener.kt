/*
 * Reports image loading for a native ad: success with an optional color, or failure.
 */
package ru.elsator.ads.nativeads

interface NativeAdImageListener {
    fun onImageLoaded(color: Int?)
    fun onImageLoadFailed()
}
