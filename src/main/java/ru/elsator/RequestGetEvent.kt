/*
 * Analytics event for an ad request from the app, carrying the ad type and the custom dimension as
 * string parameters.
 */
package ru.elsator

internal class RequestGetEvent(customDimension: Int, adType: String) : AnalyticsEvent(
    "request-get-from_app_to_sdk",
    mapOf(
        "EventCategory" to "request",
        "EventAction" to "get",
        "EventLabel" to "from_app_to_sdk",
        "EventContent" to adType,
        "CD1" to customDimension.toString(),
    ),
)
