/*
 * Read-only holder for one loaded ad's content, events and parameters, where info, media,
 * juristicInfo and events are required non-null.
 */
package ru.elsator

internal class AdUnit(
    val info: ElsatorAdData,
    val domain: String?,
    val clickUrl: String?,
    val icon: CachedBitmap?,
    val media: AdMedia,
    val title: String?,
    val description: String?,
    val age: String?,
    val actionTitle: String?,
    val adFormat: String?,
    val juristicInfo: String,
    val events: AdEvents,
    val params: Map<String, Any?>?,
    val extras: Map<String, Any?>?
) : AdSdkModule
