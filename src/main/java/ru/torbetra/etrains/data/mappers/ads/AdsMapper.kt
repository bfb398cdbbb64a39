/*
 * Parses the ads remote-config JSON into Ads, falling back to a built-in config in which every
 * banner is disabled.
 */
package ru.torbetra.etrains.data.mappers.ads

import com.google.gson.Gson

import ru.torbetra.etrains.data.remoteconfig.ads.Ads

/**
 * Each parse creates a new Gson instead of using an injected one.
 */
class AdsMapper: BaseAdsMapper {

    /**
     * There are three outcomes. Valid JSON is parsed as given. JSON that parses to null, such as
     * the literal null, uses the fallback. Blank or malformed input throws into the catch, which
     * parses the same fallback.
     */
    override fun parseAds(data: String): Ads {
        return try {
            require(data.isNotBlank())
            Gson().fromJson(data, Ads::class.java)
                ?: Gson().fromJson(
                    """{
            "routeScreenInlineBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "mainScreenBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "scheduleScreenBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "scheduleRouteInlineBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "platformsScreenBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            }
        }""".trimIndent(),
                    Ads::class.java
                )!!
        } catch (e: Exception) {
            // This is the same fallback as above. If it threw here, the exception would escape
            // parseAds, since nothing catches it.
            Gson().fromJson(
                """{
            "routeScreenInlineBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "mainScreenBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "scheduleScreenBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "scheduleRouteInlineBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            },
            "platformsScreenBanner":{
                "enabled":false,
                "adUnitID":"/6499/example/banner"
            }
        }""".trimIndent(),
                Ads::class.java
            )!!
        }
    }
}
