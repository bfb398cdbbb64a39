/*
 * Describes a "SetWishList" funnel event of the MINDBOX funnel type, carrying the customer's
 * account id and the hotel's location fields as nested maps.
 */
package ru.torbetra.feed.hotels.core.analytics.favourites.userway.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Keys differ from parameter names: hotelLocationId goes to "arrivalGeoId", hotelName to
 * "arrivalPointName" and cityName to "cityWishList". Only hotelGeoId keeps its own name.
 */
internal class FavouriteWidgetClickMindboxEvent(
    accountId: String,
    hotelGeoId: String,
    hotelLocationId: String,
    hotelName: String,
    cityName: String,
) : AbsFunnelEvent(
    eventName = "SetWishList",
    params = mapOf(
        "customer" to mapOf(
            "ids" to mapOf(
                "userIdTutu" to accountId,
            ),
        ),
        "customerAction" to mapOf(
            "customFields" to mapOf(
                "arrivalGeoId" to hotelLocationId,
                "arrivalPointName" to hotelName,
                "cityWishList" to cityName,
                "hotelGeoId" to hotelGeoId,
            ),
        ),
    ),
    type = EventType.Funnel.Type.MINDBOX
)
