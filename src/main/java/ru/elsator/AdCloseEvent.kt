/*
 * Builds the analytics event sent when an ad is closed. The ad type, mediator, banner info, banner
 * id and slot go into fixed analytics keys.
 */
package ru.elsator

internal class AdCloseEvent(
    adType: String,
    slot: Int,
    mediator: String,
    info: String,
    id: String,
    bid: String?,
) : AnalyticsEvent(
    "ad-close-in_app",
    buildMap {
        put("EventCategory", "ad")
        put("EventAction", "close")
        put("EventLabel", "in_app")
        put("EventContent", adType)
        put("EventContext", mediator)
        put("BannerName", info)
        put("BannerId", id)
        put("CD1", slot.toString())
        /**
         * PaymentType is added only when a bid is present.
         */
        if (bid != null) {
            put("PaymentType", bid)
        }
    }
)
