/*
 * Groups banner settings by screen. The two schedule banners and the platforms banner may be null.
 */
package ru.torbetra.etrains.data.remoteconfig.ads

data class Ads (
    val routeScreenInlineBanner: AdBanner,
    val mainScreenBanner: AdBanner,
    val scheduleScreenBanner: AdBanner?,
    val scheduleScreenInlineBanner: AdBanner?,
    val platformsScreenBanner: AdBanner?,
) {
    /**
     * A null banner counts as disabled through ?: false.
     */
    fun isAnyAdEnabled(): Boolean =
        routeScreenInlineBanner.enabled ||
        mainScreenBanner.enabled ||
        (scheduleScreenBanner?.enabled ?: false) ||
        (scheduleScreenInlineBanner?.enabled ?: false) ||
        (platformsScreenBanner?.enabled ?: false)
}
