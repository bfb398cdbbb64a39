/*
 * The two kinds of native ad, as returned by NativeAd.getType.
 */
package ru.elsator.ads.nativeads

enum class NativeAdType {
    APP, CONTENT
}
