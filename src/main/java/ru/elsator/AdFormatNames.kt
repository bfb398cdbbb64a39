package ru.elsator

/**
 * AdParamsProvider is a Java interface, so the when needs an else; AdParamsHolder is the instream
 * request.
 */
fun AdParamsProvider.formatName(): String = when (this) {
    is AdSlot -> "native"
    is BannerAdRequest -> "banner"
    is PlacementRequest -> "interstitial"
    is RewardedAdRequest -> "rewarded"
    else -> "instream"
}
