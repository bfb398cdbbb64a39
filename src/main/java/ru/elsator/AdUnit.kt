package ru.elsator

/**
 * adFormat is a plain constructor parameter with no val, so it is not kept as a property.
 */
class AdUnit(
    override val info: ElsatorAdData,
    val id: String?,
    val title: String?,
    val settings: CachedBitmap?,
    override val media: Capability,
    val clickUrl: String?,
    val landingUrl: String?,
    val trackingUrl: String?,
    adFormat: String,
    val label: String?,
    val juristicInfo: String,
    override val events: AdEvents,
    val params: LinkedHashMap<String, Any>?,
    override val extras: Map<String, Any>?
) : AdSdkModule
