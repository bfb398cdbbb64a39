/*
 * Linear ad data: media files, tracking URL lists per key, and click-through and click-tracking
 * URLs.
 */
package ru.elsator

data class LinearAd(
    val skipOffset: String? = null,
    var mediaFiles: List<MediaFile> = emptyList(),
    var trackingEvents: Map<String, List<String>> = emptyMap(),
    var clickThrough: String? = null,
    var clickTracking: List<String> = emptyList()
)
