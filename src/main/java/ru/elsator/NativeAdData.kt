package ru.elsator

/**
 * juristicInfo is the only text field that is always present.
 */
internal class NativeAdData(
    val info: AdInfo,
    val title: String?,
    val description: String?,
    val domain: String?,
    val warning: String?,
    val juristicInfo: String,
    val ctaText: String?,
    val media: VideoAdMedia,
    val events: AdEvents
) : AdSdkModule
