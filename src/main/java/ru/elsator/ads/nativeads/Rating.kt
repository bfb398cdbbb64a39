/*
 * Accepts a rating as a Float, the same type as NativeAdAssets.rating.
 */
package ru.elsator.ads.nativeads

interface Rating {
    fun setRating(rating: Float)
}
