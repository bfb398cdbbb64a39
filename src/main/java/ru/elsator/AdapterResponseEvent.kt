package ru.elsator

class AdapterResponseEvent(
    versionCode: Int,
    adType: String,
    mediatorName: String,
    impressionsCount: Int,
    adIndex: Int,
    loadTime: Long,
    info: ArrayList<*>,
    ids: ArrayList<*>,
    error: Throwable?
) : AnalyticsEvent(
    "response-get-from_adapter_to_sdk",
    buildMap<String, String> {
        /**
         * These are fixed analytics keys reused for other data: for example, load time goes under
         * ButtonLocation and ad index under EventValue.
         */
        put("EventCategory", "response")
        put("EventAction", "get")
        put("EventLabel", "from_adapter_to_sdk")
        put("EventContent", adType)
        put("EventContext", mediatorName)
        put("FilterName", impressionsCount.toString())
        put("EventValue", adIndex.toString())
        put("ButtonLocation", loadTime.toString())
        put("BannerName", info.toString())
        put("BannerId", ids.toString())
        put("CD1", versionCode.toString())
        /**
         * DeliveryType is added only when an error is given; a null message falls back to the
         * error's toString().
         */
        error?.let { put("DeliveryType", it.message ?: it.toString()) }
    },
    0
)
