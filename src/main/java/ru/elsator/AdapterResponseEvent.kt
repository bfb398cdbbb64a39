package ru.elsator

class AdapterResponseEvent(
    slotId: Int,
    adType: String,
    mediatorName: String,
    requestedCount: Int,
    adsCount: Int,
    loadTime: Long,
    info: ArrayList<*>,
    ids: ArrayList<*>,
    error: Throwable?
) : AnalyticsEvent(
    "response-get-from_adapter_to_sdk",
    buildMap<String, String> {
        /**
         * These are fixed analytics keys reused for other data: for example, load time goes under
         * ButtonLocation and the ads count under EventValue.
         */
        put("EventCategory", "response")
        put("EventAction", "get")
        put("EventLabel", "from_adapter_to_sdk")
        put("EventContent", adType)
        put("EventContext", mediatorName)
        put("FilterName", requestedCount.toString())
        put("EventValue", adsCount.toString())
        put("ButtonLocation", loadTime.toString())
        put("BannerName", info.toString())
        put("BannerId", ids.toString())
        put("CD1", slotId.toString())
        /**
         * DeliveryType is added only when an error is given; a null message falls back to the
         * error's toString().
         */
        error?.let { put("DeliveryType", it.message ?: it.toString()) }
    },
    0
)
