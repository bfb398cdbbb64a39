/*
 * Defines typed reads of remote config values by key, a call to fetch and activate new values, and
 * default values for known keys. Three time keys default to the number 15. The COVID tab flag
 * defaults to false. The schedule slider, experiment and ads keys default to JSON strings. The
 * custom slides and local push keys default to empty strings. Readers presumably parse the JSON
 * defaults through the string getter.
 */
package ru.torbetra.etrains.helpers.remote

interface IRemoteConfig {
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getString(key: String): String
    /**
     * Returns Unit, so callers cannot learn from this call when fetched values become active.
     */
    fun fetchAndActivate()

    /**
     * A getter, so a new map is built on every access. The numeric defaults are Int literals even
     * though getLong reads Long. The slider JSON holds enabled, position and per-slide enabled,
     * priority and probability. For example, the custom slide has priority 1200 and probability
     * 100. The experiment default is disabled, and both ad banners default to disabled.
     */
    val defaultValuesMap: Map<String, Any>
        get() = mapOf(
            Pair(
                "schedule_update_time",
                15
            ),
            Pair(
                "widget_update_time",
                15
            ),
            Pair(
                "cache_expire_time",
                15
            ),
            Pair(
                "schedule_slider",
                "{\n        \"enabled\":true,\n        \"position\":3,\n        \"slides\":{\n            \"askFeedback\":{\n                \"enabled\":false,\n                \"priority\":1000,\n                \"probability\":100},\n            \"adventure\":{\n                \"enabled\":false,\n                \"priority\":900,\n                \"probability\":100},\n            \"tariffs\":{\n                \"enabled\":true,\n                \"priority\":900,\n                \"probability\":100},\n            \"yandexTaxi\":{\n                \"enabled\":true,\n                \"priority\":700,\n                \"probability\":60},\n            \"opportunities\":{\n                \"enabled\":true,\n                \"priority\":700,\n                \"probability\":40},\n            \"goldenPass\":{\n                \"enabled\":true,\n                \"priority\":1100,\n                \"probability\":100},\n            \"custom\":{\n                \"enabled\":true,\n                \"priority\":1200,\n                \"probability\":100}\n        }\n    }"
            ),
            Pair(
                "experiment",
                "{\n    \"enabled\": false,\n    \"startDate\": \"2020-02-05T22:00:00+03:00\",\n    \"expireDate\": \"2020-02-06T22:00:00+03:00\",\n    \"name\": \"test_config_ab_test_dont_look_here\",\n    \"variant\": \"first\"\n    }"
            ),
            Pair(
                "ads",
                "{\n        \"routeScreenBanner\":{\n            \"enabled\":false,\n            \"adUnitID\":\"/6499/example/banner\"\n            },\n            \"mainScreenBanner\":{\n            \"enabled\":false,\n            \"adUnitID\":\"/6499/example/banner\"\n            }\n        }"
            ),
            Pair(
                "covid_2019_tab_enabled",
                false
            ),
            Pair(
                "custom_slides",
                ""
            ),
            Pair(
                "cppk_local_push",
                ""
            )
        )
}
