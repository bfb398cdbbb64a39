/*
 * Analytics event for a request sent from the SDK to an adapter. The ad type, mediator, numeric
 * value and CD1 are stored as strings.
 */
package ru.elsator

class RequestSentEvent(
    CD1: Int,
    adType: String,
    mediator: String,
    EventValue: Int
) : AnalyticsEvent(
    "request-send-from_sdk_to_adapter", mapOf(
        "EventCategory" to "request",
        "EventAction" to "send",
        "EventLabel" to "from_sdk_to_adapter",
        "EventContent" to adType,
        "EventContext" to mediator,
        "EventValue" to EventValue.toString(),
        "CD1" to CD1.toString(),
    )
)
