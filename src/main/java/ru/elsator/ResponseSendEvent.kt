package ru.elsator

/**
 * Событие «ответ отправлен из SDK в приложение».
 */
internal class ResponseSendEvent(slotId: Int,
                                 adType: String,
                                 adsResponse: LinkedHashMap<String, Any?>,
                                 requestedAmount: Int,
                                 adsCount: Int,
                                 elapsedMs: Long,
                                 ids: ArrayList<Any?>,
                                 error: Throwable?,
) : AnalyticsEvent(
    "response-send-from_sdk_to_app",
    buildMap {
        /**
         * Values go into generic analytics slots by position, not by meaning. For example,
         * requestedAmount is sent as FilterName, adsCount as EventValue and elapsedMs as ButtonLocation.
         */
        put("EventCategory", "response")
        put("EventAction", "send")
        put("EventLabel", "from_sdk_to_app")
        put("EventContent", adType)
        put("EventContext", adsResponse.toString())
        put("FilterName", requestedAmount.toString())
        put("EventValue", adsCount.toString())
        put("ButtonLocation", elapsedMs.toString())
        put("BannerId", ids.toString())
        put("CD1", slotId.toString())
        /**
         * DeliveryType is present only on error. It falls back to toString when the message is
         * null.
         */
        if (error != null) {
            put("DeliveryType", error.message ?: error.toString())
        }
    }
)
