/*
 * Holds a parsed native ad: its info, texts, legal details, click URL, video media and event
 * tracking.
 */
package ru.elsator

internal class NativeAdData(
    val info: AdInfo,
    val title: String?,
    val description: String?,
    val domain: String?,
    val skipOffset: String?,
    val juristicInfo: String,
    val ctaUrl: String?,
    val media: VideoAdMedia,
    val events: AdEvents
) : AdSdkModule
