/*
 * Defines keyed access to remotely delivered configuration, typed as string, boolean or long,
 * together with a built-in map of fallback values. RemoteConfigImpl seeds Firebase with
 * getDefaultValuesMap, so a key read before any remote value is active yields the default given
 * here. Most defaults are JSON documents held as strings, so getString returns raw JSON for those
 * keys.
 */
package ru.torbetra.etrains.helpers.remote

interface RemoteConfig {
    /**
     * Triggers both activation of fetched values and a new fetch; how the two are ordered is left
     * to the implementation.
     */
    fun fetchAndActivate()

    /**
     * Keys are the names in getDefaultValuesMap. JSON-valued keys such as schedule_slider and ads
     * are read through this method.
     */
    fun getString(key: String): String

    fun getBoolean(key: String): Boolean

    /**
     * Used for numeric keys such as the three update-time values, whose defaults are written as
     * Int literals.
     */
    fun getLong(key: String): Long

    /**
     * The fallbacks are: three timing values of 15, with no unit given here; a slider whose slides
     * each carry enabled, priority and probability; ad placements, all disabled; an experiment, a
     * tab toggle and a default custom slide, all disabled; an in-app review flow with counts of
     * 30; a card payment switch set on; empty banner lists; and a stations block that syncs every
     * 3 days.
     */
    fun getDefaultValuesMap(): Map<String, Any> = mapOf(
        "schedule_update_time" to 15,
        "widget_update_time" to 15,
        "cache_expire_time" to 15,
        "schedule_slider" to """{
        "enabled":true,
        "position":3,
        "slides":{
            "askFeedback":{
                "enabled":false,
                "priority":1000,
                "probability":100},
            "adventure":{
                "enabled":false,
                "priority":900,
                "probability":100},
            "tariffs":{
                "enabled":true,
                "priority":900,
                "probability":100},
            "yandexTaxi":{
                "enabled":true,
                "priority":700,
                "probability":60},
            "opportunities":{
                "enabled":true,
                "priority":700,
                "probability":40},
            "goldenPass":{
                "enabled":true,
                "priority":1100,
                "probability":100},
            "custom":{
                "enabled":true,
                "priority":1200,
                "probability":100}
        }
    }""",
        "experiment" to """{
    "enabled": false,
    "startDate": "2020-02-05T22:00:00+03:00",
    "expireDate": "2020-02-06T22:00:00+03:00",
    "name": "test_config_ab_test_dont_look_here",
    "variant": "first"
    }""",
        "ads" to """{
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
        }""",
        "covid_2019_tab_enabled" to false,
        "custom_slides" to """{
  "enabled": true,
  "targetedSlides": [],
  "defaultSlide": {
    "enabled": false,
    "startDate": null,
    "expireDate": null,
    "title": "",
    "subtitle": "",
    "imageUrl": null,
    "link": null,
    "openLinkInsideApp": false,
    "webViewTitle": ""
  }
}""",
        "cppk_local_push" to """{
  "enabled": true,
  "startDate": "2021-02-11T23:59:59+03:00",
  "expireDate": "2025-01-01T00:00:00+03:00",
  "additionalStationCodes": []
}""",
        "in_app_review" to """{
        "isNativeOnlyInAppReview": true,
        "appLaunchCountBeforeFirstRateFlow": 30,
        "daysBetweenRateFlowRepeating": 30,
        "appLaunchCountBetweenRateFlows": 30
    }""",
        "order_payment_buttons_config" to """{"isCardPaymentEnable":true}""",
        "banners" to """{
  "mainScreenBanners": [],
  "scheduleScreenBanners": [],
  "ticketsScreenBanners": []
}""",
        "stations" to """{
  "daysBetweenSync": 3,
  "stationsDatabase": "https://cdn.example/static-without-version/etrain/station_data_android.encrypted"
}"""
    )
}
