/*
 * Builds the analytics event for failed ad event delivery, named ad-send_event_error-in_app with
 * fixed category, action, label and impression value. Ad type, mediator and id go in their own
 * fields; FilterName holds the filled flag as true or false, DeliveryType the error codes'
 * toString, CD1 the place number, CD2 the number of codes and CD3 the error's count.
 */
package ru.elsator

internal class SendEventErrorEvent(
    adType: String,
    mediator: String,
    id: String,
    placeNumber: Int,
    filled: Boolean,
    error: SendEventError) : AnalyticsEvent(
    EVENT_NAME,
    mapOf(
        "EventCategory" to EVENT_CATEGORY_VALUE_AD,
        "EventAction" to EVENT_ACTION_VALUE_SEND_EVENT_ERROR,
        "EventLabel" to EVENT_LABEL_VALUE_IN_APP,
        "EventValue" to EVENT_VALUE_VALUE_IMPRESSION,
        "EventContent" to adType,
        "EventContext" to mediator,
        "FilterName" to filled.toString(),
        "BannerId" to id,
        "DeliveryType" to error.errorCodes.toString(),
        "CD1" to placeNumber.toString(),
        "CD2" to error.errorCodes.size.toString(),
        "CD3" to error.count.toString()
    ),
    0
) {
    companion object {
        private const val EVENT_CATEGORY_VALUE_AD = "ad"
        private const val EVENT_ACTION_VALUE_SEND_EVENT_ERROR = "send_event_error"
        private const val EVENT_LABEL_VALUE_IN_APP = "in_app"
        private const val EVENT_VALUE_VALUE_IMPRESSION = "impression"
        private const val EVENT_NAME = "ad-send_event_error-in_app"
    }
}
