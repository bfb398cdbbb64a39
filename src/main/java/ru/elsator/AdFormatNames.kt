package ru.elsator

/**
 * A when expression without else must be exhaustive, so a new subtype fails to compile until it
 * gets a branch here.
 */
fun AdParamsProvider.formatName(): String = when (this) {
    is AdSlot -> "native"
    is BannerAdRequest -> "banner"
    is PlacementRequest -> "interstitial"
    is RewardedAdRequest -> "rewarded"
    is AdParamsHolder -> "instream"
}
