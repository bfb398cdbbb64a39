package ru.elsator

/**
 * Событие «ответ отправлен из SDK в приложение».
 */
internal class ResponseSendEvent(sessionId: Int,
                                 adType: String,
                                 adsResponse: LinkedHashMap<String, Any?>,
                                 cards: Int,
                                 filterIds: Int,
                                 websiteIds: Long,
                                 ids: ArrayList<Any?>,
                                 error: Throwable?,
) : AnalyticsEvent(
    "response-send-from_sdk_to_app",
    buildMap {
        /**
         * Values go into generic analytics slots by position, not by meaning. For example, cards
         * is sent as FilterName, filterIds as EventValue and websiteIds as ButtonLocation.
         */
        put("EventCategory", "response")
        put("EventAction", "send")
        put("EventLabel", "from_sdk_to_app")
        put("EventContent", adType)
        put("EventContext", adsResponse.toString())
        put("FilterName", cards.toString())
        put("EventValue", filterIds.toString())
        put("ButtonLocation", websiteIds.toString())
        put("BannerId", ids.toString())
        put("CD1", sessionId.toString())
        /**
         * DeliveryType is present only on error. It falls back to toString when the message is
         * null.
         */
        if (error != null) {
            put("DeliveryType", error.message ?: error.toString())
        }
    }
)
