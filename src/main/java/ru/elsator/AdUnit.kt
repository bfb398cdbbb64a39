package ru.elsator

internal class AdUnit(
    val info: ElsatorAdData,
    val id: String?,
    val title: String?,
    val settings: CachedBitmap?,
    val media: Capability,
    val clickUrl: String?,
    val landingUrl: String?,
    val trackingUrl: String?,
    val adFormat: String?,
    val label: String?,
    val juristicInfo: String,
    val events: AdEvents,
    val params: Map<String, Any?>?,
    val extras: Map<String, Any?>?
) : AdSdkModule
