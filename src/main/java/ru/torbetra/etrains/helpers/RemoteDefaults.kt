/*
 * Default values for configuration entries, one pair of constants per entry: each *_FIELD holds
 * the key string and the matching *_VALUE holds its default. Most defaults are JSON text in raw
 * strings, and a few are plain numbers or booleans. All constants are compile-time values, so
 * reading them needs no setup and no call order.
 */
package ru.torbetra.etrains.helpers

const val CACHE_EXPIRE_TIME_FIELD = "cache_expire_time"
const val CACHE_EXPIRE_TIME_VALUE = 15

/**
 * The key string does not match the constant name, and the entry is off by default.
 */
const val TEMP_INFO_TAB_ENABLED_FIELD = "covid_2019_tab_enabled"
const val TEMP_INFO_TAB_ENABLED_VALUE = false

const val SLIDER_CONFIG_FIELD = "schedule_slider"
/**
 * JSON with a global enabled flag and position, plus a slides map in which every slide has its own
 * enabled flag, priority and probability; two of the seven slides are disabled.
 */
const val SLIDER_CONFIG_VALUE = """{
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
    }"""

const val ADS_FIELD = "ads"
/**
 * Five banner placements, all disabled, each with the same adUnitID, so no banner is enabled
 * unless a fetched value replaces this default.
 */
const val ADS_VALUE = """{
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
        }"""

const val EXPERIMENT_FIELD = "experiment"
/**
 * The experiment is disabled and carries an ISO-8601 start and expiry with an explicit zone
 * offset, a name and a variant label.
 */
const val EXPERIMENT_VALUE =
    """{
    "enabled": false,
    "startDate": "2020-02-05T22:00:00+03:00",
    "expireDate": "2020-02-06T22:00:00+03:00",
    "name": "test_config_ab_test_dont_look_here",
    "variant": "first"
    }"""

const val STATIONS_CONFIG_FIELD = "stations"
/**
 * JSON with the days between syncs and the address of the station data file.
 */
const val STATIONS_CONFIG_VALUE = """{
  "daysBetweenSync": 3,
  "stationsDatabase": "https://cdn.example/static-without-version/etrain/station_data_android.encrypted"
}"""

const val WIDGET_UPDATE_TIME_FIELD = "widget_update_time"
const val WIDGET_UPDATE_TIME_VALUE = 15

const val SCHEDULE_UPDATE_TIME_FIELD = "schedule_update_time"
const val SCHEDULE_UPDATE_TIME_VALUE = 15

const val CPPK_LOCAL_PUSH_SETTINGS_FIELD = "cppk_local_push"
/**
 * Enabled by default within an ISO-8601 start and expiry window, and with no extra station codes.
 */
const val CPPK_LOCAL_PUSH_SETTINGS_VALUE = """{
  "enabled": true,
  "startDate": "2021-02-11T23:59:59+03:00",
  "expireDate": "2025-01-01T00:00:00+03:00",
  "additionalStationCodes": []
}"""

const val CUSTOM_SLIDE_FIELD = "custom_slides"
/**
 * The section is enabled, but targetedSlides is empty and defaultSlide is disabled, so this
 * default has no active slide; fields with no value are JSON null.
 */
const val CUSTOM_SLIDE_VALUE = """{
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
}"""

const val CUSTOM_BANNER_FIELD = "banners"
/**
 * Each of the three screens has an empty banner list.
 */
const val CUSTOM_BANNER_VALUE = """{
  "mainScreenBanners": [],
  "scheduleScreenBanners": [],
  "ticketsScreenBanners": []
}"""

const val APP_REVIEW_CONFIG_FIELD = "in_app_review"
/**
 * All three counts are 30, and only the native review flow is allowed.
 */
const val APP_REVIEW_CONFIG_VALUE =
    """{
        "isNativeOnlyInAppReview": true,
        "appLaunchCountBeforeFirstRateFlow": 30,
        "daysBetweenRateFlowRepeating": 30,
        "appLaunchCountBetweenRateFlows": 30
    }"""

const val ORDER_PAYMENT_BUTTONS_CONFIG_FIELD = "order_payment_buttons_config"
const val ORDER_PAYMENT_BUTTONS_CONFIG_VALUE =
    """{"isCardPaymentEnable":true}"""
