/*
 * Builds the analytics event sent when an ad impression fails, with fixed category, action and
 * label fields.
 */
package ru.elsator

/**
 * BannerName is the error type's lowercased name and FilterName its filterCode() as text, and the
 * custom dimension goes in as CD1.
 */
internal class ImpressionErrorEvent(adType: String, mediator: String, id: String, customDimension: Int, impressionError: AdErrorType) :
    AnalyticsEvent(
        "ad-impression_error-in_app",
        mapOf(
            "EventCategory" to "ad",
            "EventAction" to "impression_error",
            "EventLabel" to "in_app",
            "EventContent" to adType,
            "EventContext" to mediator,
            "BannerId" to id,
            "BannerName" to impressionError.name.lowercase(),
            "FilterName" to impressionError.filterCode().toString(),
            "CD1" to customDimension.toString()
        ),
        0
    )
