package ru.elsator

internal class InAppAdEvent(
    action: String,
    adType: String,
    slot: Int,
    mediator: String,
    info: String,
    id: String,
    bid: String?
) : AnalyticsEvent(
    "ad-$action-in_app",
    buildMap {
        put("EventCategory", "ad")
        put("EventAction", action)
        put("EventLabel", "in_app")
        put("EventContent", adType)
        put("EventContext", mediator)
        put("BannerName", info)
        put("BannerId", id)
        /**
         * slot is stored as text. PaymentType is added only when it is present.
         */
        put("CD1", slot.toString())
        if (bid != null) {
            put("PaymentType", bid)
        }
    },
    0
)
