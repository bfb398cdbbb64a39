package ru.elsator

internal class InAppAdEvent(
    action: String,
    adType: String,
    context: Int,
    mediator: String,
    info: String,
    id: String,
    paymentType: String?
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
         * context is stored as text. PaymentType is added only when it is present.
         */
        put("CD1", context.toString())
        if (paymentType != null) {
            put("PaymentType", paymentType)
        }
    },
    0
)
