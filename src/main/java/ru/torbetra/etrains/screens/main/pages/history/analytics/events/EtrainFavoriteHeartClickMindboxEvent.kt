/*
 * Describes the funnel event for a favourite heart click as a fixed name and type plus a nested
 * map of the account id and both station numbers.
 */
package ru.torbetra.etrains.screens.main.pages.history.analytics.events

import ru.torbetra.etrains.analytics.userway.events.EtrainsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Unlike the user-way events, null station numbers stay in this map as null values rather than
 * being left out.
 */
class EtrainFavoriteHeartClickMindboxEvent(
    accountId: String,
    departureStationNumber: Int?,
    arrivalStationNumber: Int?
) : EtrainsFunnelEvent(
    eventName = "SetWishList",
    eventType = EventType.Funnel.Type.MINDBOX,
    paramsMap = mapOf(
        "customer" to mapOf(
            "ids" to mapOf(
                "userIdTutu" to accountId
            ),
            "customerAction" to mapOf(
                "customFields" to mapOf(
                    "arrivalGeoId" to arrivalStationNumber,
                    "departureGeoId" to departureStationNumber
                )
            )
        )
    )
)
